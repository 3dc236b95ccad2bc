/*
 * Exercises the profile editor against the test back end. It covers text edits through a
 * text-input screen, the gender, birthday and country pickers, the avatar upload, and the review
 * path for a host's text change. Screens started for a result are run by answer. answer builds the
 * started activity from its intent, lets the test act on it, then returns its result code and
 * intent to the profile. Each change is checked on screen and through the user-info endpoint.
 * Stored preferences are cleared after each test.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blongho.country_data.World;
import com.google.gson.JsonObject;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing my profile as the Me tab opens it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    private ActivityController<ProfileActivity> profile;

    @BeforeClass
    public static void startBackEnd() {
        BackEndRule.start();
    }

    @After
    public void close() {
        SPStaticUtils.clear();
        if (profile != null) HomeSession.close(profile);
    }

    private ProfileActivity open() {
        // setup() takes the activity through create, start and resume and makes it visible, as
        // when the Me tab opens it.
        profile = Robolectric.buildActivity(ProfileActivity.class).setup();
        return profile.get();
    }

    /** Runs the screen the profile started for a result and hands its answer back. */
    private static <T extends Activity> void answer(ProfileActivity activity, Class<T> screen, java.util.function.Consumer<T> use) {
        // Takes the next pending for-result start. The tap that triggered it must have been the
        // one expected, or the class check below fails.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        ActivityController<T> opened = Robolectric.buildActivity(screen, started.intent).setup();
        use.accept(opened.get());
        // The child must finish itself after the caller's action, so its result code and intent
        // are set by then.
        assertTrue(opened.get().isFinishing());
        // Hands the child's result back to the profile, which matches it to the request code it
        // used for that intent.
        shadowOf(activity).receiveResult(started.intent, shadowOf(opened.get()).getResultCode(), shadowOf(opened.get()).getResultIntent());
        // The child is closed so its lifecycle does not run on into the next step.
        HomeSession.close(opened);
    }

    private static JsonObject me(JsonObject login) {
        // Reads the saved profile with the login's id and token, so assertions check the server
        // and not the screen.
        return HomeSession.call("GET", "user/info/get?uid=" + login.get("id"), login.get("token").getAsString(), null).getAsJsonObject("data");
    }

    @Test
    public void textFieldsGenderBirthdayAndCountryAreSavedAndShown() {
        JsonObject login = HomeSession.signInNewUser();
        ProfileActivity activity = open();
        assertEquals(login.get("nick_name").getAsString(), activity.tvNickname.getText().toString());
        for (String label : new String[]{"Photo", "Nickname", "Gender", "Birthday", "About me", "Greeting", "Country"}) {
            assertTrue(label, HomeSession.shows(activity.getWindow().getDecorView(), label));
        }

        Taps.tap(activity.findViewById(R.id.rl_nickname));
        answer(activity, TextInputActivity.class, input -> {
            TextView count = input.findViewById(R.id.tv_textCount);
            // The counter shows the current length over the 22-character cap.
            assertEquals(activity.tvNickname.length() + "/22", count.getText().toString());
            EditText text = input.findViewById(R.id.et_content);
            text.setText("");
            // 26 letters are appended. The 22-character limit keeps the first 22, A through v, and
            // the counter reads 22/22.
            text.append("Abcdefghijklmnopqrstuvwxyz");
            assertEquals("Abcdefghijklmnopqrstuv", text.getText().toString());
            assertEquals("22/22", count.getText().toString());
            // The view with this id carries the Save label on the text-input screen, and tapping
            // it saves.
            assertEquals("Save", ((TextView) input.findViewById(R.id.view_short_video)).getText().toString());
            Taps.tap(input.findViewById(R.id.view_short_video));
        });
        HomeSession.waitFor("the new name", () -> "Abcdefghijklmnopqrstuv".equals(activity.tvNickname.getText().toString()));
        assertEquals("Abcdefghijklmnopqrstuv", me(login).get("nick_name").getAsString());

        Taps.tap(activity.findViewById(R.id.rl_gender));
        Taps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_female));
        HomeSession.waitFor("female", () -> "Female".equals(activity.tvGender.getText().toString()));

        Taps.tap(activity.findViewById(R.id.rl_birthday));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so month 2 is March. The values 1999, 2, 5 show as
        // 1999-03-05.
        picker.updateDate(1999, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HomeSession.waitFor("the birthday", () -> "1999-03-05".equals(activity.tvBirthday.getText().toString()));

        // Location permissions are granted before the row is tapped. The next step expects the
        // country screen to have been started for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Taps.tap(activity.findViewById(R.id.rl_location));
        answer(activity, SelectCountryActivity.class, select -> {
            ((EditText) select.findViewById(R.id.et_search_country)).setText("Japan");
            RecyclerView list = select.findViewById(R.id.rec_list_country);
            // The row index comes from the presenter's own lookup, so the test does not depend on
            // where Japan falls in the list.
            int at = ((com.zenbelia.android.sara.pro.mvp.presenter.SelectCountryPresenter) select.mPresenter).findCountryIndex("Japan");
            list.scrollToPosition(at);
            // Idling lays out the scrolled list, so a view holder exists at that position.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            list.findViewHolderForAdapterPosition(at).itemView.performClick();
            Taps.tap(select.findViewById(R.id.btn_back));
        });
        HomeSession.waitFor("the country", () -> "Japan".equals(activity.tvCountry.getText().toString()));
        JsonObject saved = me(login);
        // Female was picked above, and the back end stores it as gender 2.
        assertEquals(2, saved.get("gender").getAsInt());
        assertEquals("1999-03-05", saved.get("birthday").getAsString());
        assertEquals("Japan", saved.get("nationality").getAsString());
    }

    @Test
    public void theCountryListHoldsEachCountryOnceAfterTheScreenComesBack() {
        HomeSession.signInNewUser();
        ProfileActivity activity = open();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Taps.tap(activity.findViewById(R.id.rl_location));
        ActivityController<SelectCountryActivity> select = Robolectric.buildActivity(SelectCountryActivity.class, shadowOf(activity).getNextStartedActivityForResult().intent).setup();
        // Cycles the screen through pause, stop, restart, start and resume. Afterwards the list
        // must still hold exactly one row per country, World.getAllCountries().size(), with no
        // rows added again on the way back.
        select.pause().stop().restart().start().resume();
        RecyclerView list = select.get().findViewById(R.id.rec_list_country);
        assertEquals(World.getAllCountries().size(), list.getAdapter().getItemCount());
        HomeSession.close(select);
    }

    @Test
    public void pickedAvatarIsUploadedAndSaved() throws Exception {
        JsonObject login = HomeSession.signInNewUser();
        ProfileActivity activity = open();
        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // Both paths point at the same temp file, so whichever one the screen reads leads to it.
        media.setAndroidQToPath(photo.getPath());
        // Feeds a one-photo picker result under request code 102 directly, without opening the
        // picker.
        activity.onActivityResult(102, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        // The upload counts as done once a portrait value lands in stored preferences. The
        // server's portrait must then equal that value.
        HomeSession.waitFor("the stored portrait", () -> !SPStaticUtils.getString("user_portrait").isEmpty());
        assertEquals(SPStaticUtils.getString("user_portrait"), me(login).get("portrait").getAsString());
    }

    @Test
    public void aHostsChangeGoesToReviewAndACancelledEditSendsNothing() {
        JsonObject login = HomeSession.signInNewUser();
        SPStaticUtils.put("user_type", 1);
        ProfileActivity activity = open();
        // A cancelled result with no intent must send nothing. The about_me check at the end
        // relies on this.
        activity.onActivityResult(0, Activity.RESULT_CANCELED, null);
        // Result code 1 with a text extra under request code 1 is saved as the greeting. For a
        // host the review dialog follows.
        activity.onActivityResult(1, 1, new Intent().putExtra("text", "Hello there"));
        HomeSession.waitFor("the review notice", () -> ShadowDialog.getLatestDialog() != null
                && HomeSession.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.audit_failed_dialog)));
        assertEquals("Hello there", me(login).get("greeting").getAsString());
        assertTrue(!me(login).has("about_me") || me(login).get("about_me").getAsString().isEmpty());
    }
}
