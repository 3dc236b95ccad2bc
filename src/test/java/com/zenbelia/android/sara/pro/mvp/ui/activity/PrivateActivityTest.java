/*
 * Walks a host through the private-media screen against the test back end. The steps are the empty
 * state, the upload sheet, the upload with its success notice, and deletion through a confirm
 * dialog. The picker never runs. Its result is built with PictureSelector and passed to
 * onActivityResult under the same request code the sheet started it with. Each step is checked on
 * screen and also on the server through the private/my endpoint.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonArray;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenbelia.android.sara.pro.R;

import com.zenbelia.android.sara.pro.BackEndRule;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A host uploads and deletes private media, as the Me tab opens the screen. */
@RunWith(RobolectricTestRunner.class)
public class PrivateActivityTest {
    private ActivityController<PrivateActivity> screen;

    @BeforeClass
    public static void startBackEnd() {
        BackEndRule.start();
    }

    @After
    public void close() {
        SPStaticUtils.clear();
        if (screen != null) HomeSession.close(screen);
    }

    private static View withText(View root, String text) {
        // Depth-first search of the view tree for the first TextView whose text equals the given
        // text exactly. It returns null when nothing in the tree matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static JsonArray mine(String token, int status) {
        // Lists this user's private items with the given status straight from the back end. The
        // test passes status 0 only.
        return HomeSession.call("GET", "private/my?status=" + status, token, null).getAsJsonArray("data");
    }

    @Test
    public void hostUploadsAPickedPhotoAndDeletesIt() throws Exception {
        String token = HomeSession.signInNewUser().get("token").getAsString();
        // Stored before the screen is built, so the screen can read it while starting.
        SPStaticUtils.put("user_type", 1);
        screen = Robolectric.buildActivity(PrivateActivity.class).setup();
        PrivateActivity activity = screen.get();
        HomeSession.waitFor("the empty list", () -> activity.findViewById(R.id.empty_txt).isShown());
        for (String text : new String[]{"Public", "Private", "Nothing here yet"}) assertTrue(text, HomeSession.shows(activity.getWindow().getDecorView(), text));

        Taps.tap(activity.findViewById(R.id.rl_add_private));
        HomeSession.waitFor("the upload sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Taps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_upload_photo));
        // The photo option starts the picker for a result with request code 102. That code is
        // reused when the result is fed back below.
        assertEquals(102, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        File photo = File.createTempFile("private", ".jpg");
        // Three bytes are written so a non-empty file exists at the path handed to the screen.
        Files.write(photo.toPath(), new byte[]{4, 5, 6});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        activity.onActivityResult(102, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        RecyclerView list = activity.findViewById(R.id.rect_list_private_media);
        HomeSession.waitFor("the uploaded photo", () -> list.getAdapter().getItemCount() == 1);
        // The item the back end now holds was stored with type 0 by the photo path.
        assertEquals(0, mine(token, 0).get(0).getAsJsonObject().get("type").getAsInt());
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(HomeSession.shows(notice.getWindow().getDecorView(), activity.getString(R.string.uploading_success)));
        notice.dismiss();

        // Runs the work posted after the dismiss, so the list's view holders exist before one is
        // looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Taps.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_delete_board));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // The confirm button is located by its visible label, the delete string, rather than by
        // id.
        Taps.tap(withText(confirm.getWindow().getDecorView(), activity.getString(R.string.delete)));
        HomeSession.waitFor("the deleted photo", () -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, mine(token, 0).size());
        // The empty text shows again once the last item is gone.
        assertTrue("the empty text is back", activity.findViewById(R.id.empty_txt).isShown());
    }
}
