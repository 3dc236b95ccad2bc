/*
 * Checks that opening Home after sign-in logs the real-time messaging client in, and that once
 * logged out it stays out until a full hour of scheduler time has passed, then logs in again.
 * RxJava's computation scheduler is replaced by a virtual clock, so the test moves time by hand.
 * Each check fires the actions due on that clock, then reads the client holder's login flag.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.os.Looper;

import com.zenbelia.android.sara.pro.BackEndRule;
import com.zenbelia.android.sara.pro.app.im.agora.AgoraClientHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Signed in, Home fetches the RTM token from the back end, logs the RTM client in, and does so again on schedule. */
@RunWith(RobolectricTestRunner.class)
public class MessagingSignInTest {
    /**
     * Virtual clock handed out for every computation-scheduler request. Its time moves only
     * through advanceTimeBy, so Home's repeating work waits for the test.
     */
    private final TestScheduler clock = new TestScheduler();
    private ActivityController<HomeActivity> home;

    @BeforeClass
    public static void startBackEnd() {
        BackEndRule.start();
    }

    @Before
    public void signedOutClient() {
        // Must be in place before Home is built, so any timer Home schedules lands on the virtual
        // clock. closeHome clears the handler again.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Every test starts logged out. Idling the main looper runs whatever the logout posted
        // there.
        AgoraClientHolder.getInstance().getRtmClient().logout(null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void closeHome() {
        if (home != null) HomeSession.close(home);
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    private boolean loggedInAfterTicks() {
        // Runs only the actions due at the clock's current time, without moving the clock forward.
        clock.triggerActions();
        return AgoraClientHolder.getInstance().isLoggedIn();
    }

    @Test
    public void homeLogsTheMessagingClientInAndAgainAnHourLater() {
        HomeSession.signInNewUser();
        home = HomeSession.openHome();
        HomeSession.waitFor("RTM sign-in", this::loggedInAfterTicks);

        AgoraClientHolder.getInstance().getRtmClient().logout(null);
        shadowOf(Looper.getMainLooper()).idle();
        // 59 minutes is one short of the hour, so the repeat login must not have fired yet. The
        // next minute brings the total to exactly 60.
        clock.advanceTimeBy(59, TimeUnit.MINUTES);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AgoraClientHolder.getInstance().isLoggedIn());

        clock.advanceTimeBy(1, TimeUnit.MINUTES);
        HomeSession.waitFor("RTM sign-in an hour later", this::loggedInAfterTicks);
    }
}
