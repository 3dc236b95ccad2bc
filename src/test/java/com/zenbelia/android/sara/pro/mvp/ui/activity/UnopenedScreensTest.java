/*
 * Robolectric tests that drive screens against a back end started once for the class. Each test
 * signs in a fresh user and then either starts an activity or hosts a fragment in a plain
 * FragmentActivity. It polls with HomeSession.waitFor until a list shows back-end data, then taps
 * and checks the next started intent or the back end's state. start records its controller in
 * screen, so close in @After tears down whichever activity the test opened. Lists go through
 * list() on every poll, so rows bound since the last check are measured and laid out before they
 * are searched.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.zenbelia.android.sara.pro.BackEndRule;
import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.AnchorHostFragment;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.CallHistoryFragment;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.ExploreFragment;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.StatusAnchorsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens nothing in the app opens yet, started by the host or hosted in an activity. */
@RunWith(RobolectricTestRunner.class)
public class UnopenedScreensTest {
    /**
     * Controller of the activity the current test started, set by start; it stays null when a test
     * opens nothing, which close checks.
     */
    private ActivityController<?> screen;
    /**
     * Signed-in user's JSON; tests read its token and nick_name, and the user-list test replaces
     * it with the last of its extra sign-ins.
     */
    private JsonObject me;

    @BeforeClass
    public static void startBackEnd() {
        BackEndRule.start();
    }

    @Before
    public void signIn() {
        // A new user per test keeps follows, likes and coin spending from earlier tests out of
        // this one's checks.
        me = HomeSession.signInNewUser();
        // Granted before any screen starts, so a screen that checks the permission at creation
        // finds it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void close() {
        if (screen != null) HomeSession.close(screen);
    }

    /**
     * setup() runs the activity through create, start, resume and visible; the controller goes
     * into screen before the activity is returned, so a failing assertion later still gets it
     * closed.
     */
    private <A extends android.app.Activity> A start(Class<A> activity) {
        ActivityController<A> c = Robolectric.buildActivity(activity, new Intent(RuntimeEnvironment.getApplication(), activity)).setup();
        screen = c;
        return c.get();
    }

    /** Hosts the fragment in a plain activity, shown as a pager shows its page. */
    private View host(Fragment fragment) {
        FragmentActivity activity = start(FragmentActivity.class);
        // commitNow adds the fragment synchronously, so its view exists by the time getView is
        // called below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Marks the fragment as the visible page, the hint a pager sets on its current item.
        fragment.setUserVisibleHint(true);
        return fragment.getView();
    }

    private static RecyclerView list(View root, int id) {
        // A wrong id yields null here, and the measure call then fails with a
        // NullPointerException.
        RecyclerView list = root.findViewById(id);
        // An exact 480 by 4000 pixel area is tall enough for many rows to be bound at once, so
        // text from the whole first page can be searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    @Test
    public void userListShowsTheUsersAndPages() {
        // Ten more sign-ins make at least eleven users, and me ends as the newest, whose nick_name
        // should arrive only with a later page.
        for (int i = 0; i < 10; i++) me = HomeSession.signInNewUser();
        UserActivity activity = start(UserActivity.class);
        View root = activity.getWindow().getDecorView();
        // Lina, the name anchor 1001 goes by in these tests, is expected on the first page.
        HomeSession.waitFor("users", () -> HomeSession.shows(list(root, R.id.recyclerview), "Lina"));
        // more than ten users: the newest comes with a later page (GET users since the last id shown)
        HomeSession.waitFor("next page", () -> HomeSession.shows(list(root, R.id.recyclerview), me.get("nick_name").getAsString()));
    }

    @Test
    public void messageHistoryPagesBetweenMessagesAndCalls() {
        MessageHistoryActivity activity = start(MessageHistoryActivity.class);
        View root = activity.getWindow().getDecorView();
        assertTrue(HomeSession.shows(root, "Messages"));
        assertTrue(HomeSession.shows(root, "Calls"));
        ViewPager pager = activity.findViewById(R.id.vp_message_history_view_pager);
        // Item 1 is the second tab, Calls; the wait passes once a CallHistoryFragment among the
        // activity's fragments has resumed.
        pager.setCurrentItem(1);
        HomeSession.waitFor("call history", () -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CallHistoryFragment && f.isResumed()));
    }

    @Test
    public void followedAnchorsShowAndOpenTheirDetail() {
        // The follow is made before the fragment is hosted, so its first load already includes
        // anchor 1001.
        HomeSession.call("POST", "follow/confirm", me.get("token").getAsString(), "{\"user_id\":\"1001\"}");
        View root = host(StatusAnchorsFragment.newInstance());
        // Checked before the list loads: this is the empty-state view's text, not proof that the
        // list is empty.
        assertEquals("Nothing here yet", ((android.widget.TextView) root.findViewById(R.id.txtEmpty)).getText().toString());
        // The reference is kept for the later count and click; each list() call lays the same view
        // out again.
        RecyclerView anchors = list(root, R.id.recyclerView);
        HomeSession.waitFor("followed anchor", () -> HomeSession.shows(list(root, R.id.recyclerView), "Lina"));
        // After the follow shows, the count must settle at exactly one row, so a further page adds
        // nothing.
        HomeSession.waitFor("the empty next page", () -> anchors.getAdapter().getItemCount() == 1);
        anchors.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnchorDetailActivity.class.getName(), detail.getComponent().getClassName());
        // A row click starts AnchorDetailActivity with the anchor's id, 1001, as the int extra
        // "id".
        assertEquals(1001, detail.getIntExtra("id", 0));
    }

    @Test
    public void audiencesOfAHostShow() {
        View root = host(new AnchorHostFragment());
        HomeSession.waitFor("audience", () -> HomeSession.shows(list(root, R.id.recyclerView), "Demo"));
    }

    @Test
    public void exploreFeedLikesAndUnlocks() {
        View root = host(ExploreFragment.newInstance());
        HomeSession.waitFor("feed", () -> HomeSession.shows(list(root, R.id.rec_list), "Sunday in Medellín"));
        // Row 0 is the first feed post, the one with the like button and the private-video strip
        // used below.
        View row = list(root, R.id.rec_list).findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.ll_feed_like).performClick();
        // After the tap, the row's like count reads 13.
        HomeSession.waitFor("like", () -> HomeSession.shows(list(root, R.id.rec_list), "13"));
        // The private video is the first child of a RecyclerView nested inside the feed row.
        View tile = ((RecyclerView) list(root, R.id.rec_list).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.recrtListPrivateVideo)).getChildAt(0);
        assertEquals(View.VISIBLE, tile.findViewById(R.id.iv_locked).getVisibility());
        tile.performClick();
        // The row and tile are looked up again on each poll, because the adapter may rebind the
        // row after the unlock and leave the old tile reference stale.
        HomeSession.waitFor("unlock", () -> ((RecyclerView) list(root, R.id.rec_list).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.recrtListPrivateVideo)).getChildAt(0).findViewById(R.id.iv_locked).getVisibility() == View.INVISIBLE);
        // A new user in these tests starts with 60 coins, so the like and the unlock cost 5 coins
        // together (60 - 55).
        assertEquals(55, HomeSession.call("GET", "user/my/coin", me.get("token").getAsString(), null).get("data").getAsInt());
    }
}
