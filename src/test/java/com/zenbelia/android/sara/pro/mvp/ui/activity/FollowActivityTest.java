/*
 * Robolectric tests for FollowActivity, whose type extra picks the list: 0 opens following and 1
 * opens fans. open builds the activity with that extra; follow posts follow/confirm with the id as
 * a quoted string and returns the response code. The first test follows anchor 1001, opens her
 * card from the row, unfollows from the row's button, and checks both the activity's list and the
 * back end. The second starts with an empty fans list, has a second test user follow the signed-in
 * user, and posts followed_list_refresh to make the list reload.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenbelia.android.sara.pro.R;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zenbelia.android.sara.pro.BackEndRule;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.simple.eventbus.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The following and fans lists as the Me tab opens them. */
@RunWith(RobolectricTestRunner.class)
public class FollowActivityTest {
    private ActivityController<FollowActivity> follow;

    @BeforeClass
    public static void startBackEnd() {
        BackEndRule.start();
    }

    @After
    public void close() {
        SPStaticUtils.clear();
        if (follow != null) HomeSession.close(follow);
    }

    private FollowActivity open(int type) {
        follow = Robolectric.buildActivity(FollowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FollowActivity.class).putExtra("type", type)).setup();
        return follow.get();
    }

    private static String follow(String token, int id) {
        return HomeSession.call("POST", "follow/confirm", token, "{\"user_id\":\"" + id + "\"}").get("code").getAsString();
    }

    @Test
    public void followingListsOpensTheCardAndUnfollowsFromTheRow() {
        String token = HomeSession.signInNewUser().get("token").getAsString();
        follow(token, 1001);
        FollowActivity activity = open(0);
        RecyclerView list = activity.findViewById(R.id.rec_list_follow);
        HomeSession.waitFor("the followed anchor", () -> HomeSession.shows(list, "Lina"));

        // A plain click on the row opens the anchor's card; the intent is read from the
        // application because the activity only starts it.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent card = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnchorDetailActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(1001, card.getIntExtra("id", 0));

        // The button inside the same row unfollows instead of opening the card, after which the
        // back end's first page of size 10 must be empty.
        Taps.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_following));
        HomeSession.waitFor("the list without her", () -> activity.followList.isEmpty());
        assertEquals(0, HomeSession.call("GET", "follow/following?page=1&page_size=10", token, null).getAsJsonArray("data").size());
    }

    @Test
    public void fansListRefreshesWhenAFollowChanges() {
        JsonObject me = HomeSession.signInNewUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FollowActivity activity = open(1);
        RecyclerView list = activity.findViewById(R.id.rec_list_follow);
        // Waiting for the refresh to stop before checking the empty label avoids reading it
        // mid-load.
        HomeSession.waitFor("the empty list", () -> !activity.swipeRefreshLayoutFollow.isRefreshing() && activity.findViewById(R.id.txt_empty).isShown());
        assertTrue(HomeSession.shows(activity.findViewById(R.id.txt_empty), "Nothing here yet"));

        // A second user signs in through the test login with a token built from the user's id, for
        // example fan-42 for id 42, and then follows the signed-in user.
        JsonObject fan = HomeSession.call("GET", "auth/login/test?token=fan-" + me.get("id"), null, null);
        follow(fan.get("token").getAsString(), me.get("id").getAsInt());
        // The reload is driven by the tagged EventBus post, true under followed_list_refresh, not
        // by reopening the screen.
        EventBus.getDefault().post(true, "followed_list_refresh");
        HomeSession.waitFor("the new fan", () -> HomeSession.shows(list, fan.get("nick_name").getAsString()));
    }
}
