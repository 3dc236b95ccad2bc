/*
 * Robolectric tests for AutoVideoInvitationActivity as started for anchor 1002. setUp grants
 * camera and microphone, signs in, stores durTime as 31 in shared preferences, registers the test
 * on the EventBus, opens Home, calls the static start with Home as context, and builds the
 * activity from the intent that start fired. The subscriber counts CountdownFinishedEvent posts
 * into countdownsFinished, so each test can check how often the countdown was reported. tearDown
 * unregisters before closing both screens, and time is advanced by idling the main looper.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.event.CountdownFinishedEvent;

import com.zenbelia.android.sara.pro.BackEndRule;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Auto invitation: the ringing screen Home's matching opens for anchor 1002, ringing for the configured 31 s. */
@RunWith(RobolectricTestRunner.class)
public class AutoVideoInvitationActivityTest {
    private ActivityController<HomeActivity> home;
    private ActivityController<AutoVideoInvitationActivity> screen;
    private int countdownsFinished;

    /**
     * The simple EventBus finds this private method through the annotation once register(this)
     * runs in setUp; each post adds one to the count.
     */
    @Subscriber
    private void onCountdownFinished(CountdownFinishedEvent event) {
        countdownsFinished++;
    }

    @BeforeClass
    public static void startBackEnd() {
        BackEndRule.start();
    }

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        HomeSession.signInNewUser();
        // durTime must be stored before the screen is built; the time-out test depends on 31 s,
        // with the screen still open at 30 s and finished by 32 s.
        SPStaticUtils.put("durTime", 31);
        EventBus.getDefault().register(this);
        home = HomeSession.openHome();
        AutoVideoInvitationActivity.start(home.get(), 1002, "Amira", null);
        // The intent is taken from the application and handed to buildActivity, so the built
        // screen gets exactly the extras start put on it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        screen = Robolectric.buildActivity(AutoVideoInvitationActivity.class, intent).setup();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        HomeSession.close(screen);
        HomeSession.close(home);
    }

    @Test
    public void itRingsAndAnsweringOffersTheRecharge() {
        assertTrue(HomeSession.shows(screen.get().getWindow().getDecorView(), screen.get().getString(R.string.Talking_with, "Amira")));
        screen.get().findViewById(R.id.answer_call).performClick();
        // Idling the main looper runs the work the click posted before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.get().isFinishing());
    }

    @Test
    public void endingClosesItAndReportsTheCountdown() {
        screen.get().findViewById(R.id.end_call).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().isFinishing());
        // Exactly one event is expected when the call is ended by hand.
        assertEquals(1, countdownsFinished);
    }

    @Test
    public void itClosesByItselfWhenTheTimeIsUp() {
        // 30 s is under the 31 s ring time, so the screen must still be open; two more seconds
        // take it past 31 s, so it must have finished itself and posted the event once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(screen.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(screen.get().isFinishing());
        assertEquals(1, countdownsFinished);
    }
}
