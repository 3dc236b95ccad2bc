/*
 * Robolectric test that blocks anchor 1002 on the back end, opens BlockedListActivity, unblocks
 * her from the row's pop-up, and checks that the screen, the activity's list and the back end all
 * end empty. close clears shared preferences, where the signed-in token is stored, and closes the
 * activity only if the test built it.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.R;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zenbelia.android.sara.pro.BackEndRule;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The blocked list as Settings opens it; unblocking from its pop-up. */
@RunWith(RobolectricTestRunner.class)
public class BlockedListActivityTest {
    private ActivityController<BlockedListActivity> blocked;

    @BeforeClass
    public static void startBackEnd() {
        BackEndRule.start();
    }

    @After
    public void close() {
        SPStaticUtils.clear();
        if (blocked != null) HomeSession.close(blocked);
    }

    @Test
    public void unblockFromThePopUpEmptiesTheList() {
        String token = HomeSession.signInNewUser().get("token").getAsString();
        // The block is made on the back end before the activity is built, so its first load
        // already contains Amira.
        HomeSession.call("POST", "follow/blacklist/add", token, "{\"user_id\":1002}");
        blocked = Robolectric.buildActivity(BlockedListActivity.class).setup();
        BlockedListActivity activity = blocked.get();
        RecyclerView list = activity.findViewById(R.id.rec_list_blocked);
        HomeSession.waitFor("the blocked anchor", () -> HomeSession.shows(list, "Amira"));

        Taps.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_unblock));
        // The pop-up is taken as the latest dialog Robolectric recorded, and its decor view is
        // searched for the unblock row.
        View popUp = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Taps.tap(popUp.findViewById(R.id.rl_unblock));
        HomeSession.waitFor("the empty list", () -> activity.txtEmpty.isShown());
        assertEquals("Nothing here yet", activity.txtEmpty.getText().toString());
        assertTrue(activity.blockedList.isEmpty());
        // The back end's blacklist is queried with the same token to show the unblock reached the
        // server and not just the local list.
        assertEquals(0, HomeSession.call("GET", "follow/blacklist", token, null).getAsJsonArray("data").size());
    }
}
