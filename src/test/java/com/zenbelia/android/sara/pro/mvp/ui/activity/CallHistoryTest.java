/*
 * Robolectric tests for the Calls page of Home's Messages tab and for CallHistoryDetailActivity.
 * One test records a 45-second call to anchor 1001 on the back end by pinning the back end's
 * clock. It then follows that call from the list row to the detail screen and on to a new video
 * invitation. The other tests check the empty label for a new user, and that calling an offline
 * user shows a toast and starts nothing. callsPage switches the Messages pager to position 1 and
 * waits for that fragment's view. close tears down whichever activities a test built.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenbelia.android.sara.pro.BackEndRule;
import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.server.State;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.LongSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Calls page of the Messages tab and the call history with one user. */
@RunWith(RobolectricTestRunner.class)
public class CallHistoryTest {
    private ActivityController<HomeActivity> home;
    private ActivityController<CallHistoryDetailActivity> detail;

    @BeforeClass
    public static void backEnd() {
        BackEndRule.start();
    }

    @After
    public void close() {
        if (detail != null) HomeSession.close(detail);
        if (home != null) HomeSession.close(home);
    }

    @Test
    public void callsListTheirDurationAndTheDetailStartsAnotherCall() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The call is recorded on the back end before Home opens, so the Calls page's first load
        // lists it as 00:45.
        callLinaFor45Seconds(HomeSession.signInNewUser().get("token").getAsString());
        home = HomeSession.openHome();
        View calls = callsPage();
        HomeSession.waitFor("the call", () -> HomeSession.shows(calls, "Lina") && HomeSession.shows(calls, "00:45"));

        HomeSession.tapItem(calls.findViewById(R.id.rec_list_call_history), 0);
        Intent opened = HomeSession.started(CallHistoryDetailActivity.class);
        assertEquals(1001, opened.getIntExtra("id", 0));

        // The intent the row started is turned into a real activity so the detail screen itself
        // can be checked.
        detail = Robolectric.buildActivity(CallHistoryDetailActivity.class, opened).setup();
        View screen = detail.get().getWindow().getDecorView();
        HomeSession.waitFor("the calls with Lina", () -> HomeSession.shows(screen, "00:45") && HomeSession.shows(screen, "Active now"));
        assertTrue(HomeSession.shows(screen, "ID:1001"));
        Taps.tap(detail.get().findViewById(R.id.iv_call_detail_videochat));
        assertEquals(1001, HomeSession.started(VideoInvitationActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void aNewUserSeesNoCalls() {
        HomeSession.signInNewUser();
        home = HomeSession.openHome();
        View calls = callsPage();
        HomeSession.waitFor("the empty label", () -> HomeSession.shows(calls, "No calls yet"));
    }

    @Test
    public void anOfflineUserIsNotCalled() {
        HomeSession.signInNewUser();
        // The detail screen is built directly for user 1003 through newIntent; tapping the video
        // button must then fail with a toast and start nothing.
        detail = Robolectric.buildActivity(CallHistoryDetailActivity.class,
                CallHistoryDetailActivity.newIntent(RuntimeEnvironment.getApplication(), 1003, "Priya", null, true, false)).setup();
        Taps.tap(detail.get().findViewById(R.id.iv_call_detail_videochat));

        assertEquals("Request failed.", HomeSession.toast());
        // getNextStartedActivity returns null when nothing was started, so no invitation was
        // opened.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private View callsPage() {
        Fragment messages = HomeSession.tab(home.get(), R.id.nav_messages);
        ViewPager pages = messages.getView().findViewById(R.id.vp_message_history_view_pager);
        // The pager's adapter appears only after the Messages fragment loads, so it is waited on
        // before switching pages.
        HomeSession.waitFor("the message pages", () -> pages.getAdapter() != null);
        pages.setCurrentItem(1);
        Fragment calls = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1);
        // The calls fragment's view may still be null right after the page switch, so it is polled
        // until it exists.
        HomeSession.waitFor("the calls page", () -> calls.getView() != null);
        return calls.getView();
    }

    /** A call as the two apps and the back end make it: prepared, started, ended 45 s later. */
    private static void callLinaFor45Seconds(String token) {
        // The running back end's state holds a replaceable clock that the video endpoints read.
        State state = BackEndRule.start().state;
        LongSupplier clock = state.clock;
        // The current time is read once, so both lambdas close over the same instant. Prepare and
        // start see start, and end sees start + 45, which gives a 45-second call that the list
        // shows as 00:45.
        long start = clock.getAsLong();
        try {
            state.clock = () -> start;
            int id = HomeSession.call("POST", "video/prepare", token, "{\"called_user_account\":1001}").getAsJsonObject("data").get("order_id").getAsInt();
            HomeSession.call("POST", "video/start", token, "{\"video_id\":" + id + "}");
            state.clock = () -> start + 45;
            HomeSession.call("POST", "video/end", token, "{\"video_id\":" + id + "}");
        } finally {
            // The finally restores the real clock even if a request fails, so later calls in the
            // run see real time.
            state.clock = clock;
        }
    }
}
