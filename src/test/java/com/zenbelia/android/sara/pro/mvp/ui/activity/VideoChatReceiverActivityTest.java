/*
 * Drives the in-call screen against anchor 1001. setUp swaps RxJava's computation scheduler for a
 * TestScheduler before any screen exists, so the timers the call creates run on virtual time.
 * pass(n) then moves those timers exactly n seconds and runs the main looper. openCall signs in a
 * new user, sets user_type, prepares the call on the back end and opens the screen with the intent
 * the invitation screen would build. It waits for the first charge and lets the remote user join.
 * Tests that move the back end's clock rely on tearDown to put the saved clock back.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.zenbelia.android.sara.pro.BackEndRule;
import com.zenbelia.android.sara.pro.R;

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

import java.util.concurrent.TimeUnit;
import java.util.function.LongSupplier;

import io.agora.rtc.RtcEngine;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * In call: a user (60 coins) in a call with anchor 1001 (60 coins a minute), opened as the invitation screen
 * opens it; the call's clocks run on a test scheduler, the back end's clock is moved by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoChatReceiverActivityTest {
    /**
     * Virtual clock shared by every computation-scheduler timer; it starts at 0 and moves only
     * through pass.
     */
    private final TestScheduler time = new TestScheduler();
    /**
     * The back end's own clock, saved so that tearDown can restore it after a test replaces it.
     */
    private LongSupplier serverClock;
    private ActivityController<VideoChatReceiverActivity> screen;

    @BeforeClass
    public static void startBackEnd() {
        BackEndRule.start();
    }

    @Before
    public void setUp() {
        // Every request for a computation scheduler now returns the same TestScheduler, so it must
        // be set before openCall creates the call's timers.
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
        serverClock = BackEndRule.start().state.clock;
    }

    @After
    public void tearDown() {
        BackEndRule.start().state.clock = serverClock;
        if (screen != null) HomeSession.close(screen);
        // Reset last, so the screen is closed while the test scheduler is still installed.
        RxJavaPlugins.reset();
    }

    private void openCall(int userType) {
        JsonObject me = HomeSession.signInNewUser();
        // 0 is used in the user tests and 1 in the host test; the screen reads this preference.
        SPStaticUtils.put("user_type", userType);
        // The back end creates the call order with 1001, and its order_id and caller_agora_token
        // go into the screen's intent.
        JsonObject call = HomeSession.call("POST", "video/prepare", me.get("token").getAsString(), "{\"called_user_account\":1001}").getAsJsonObject("data");
        // The last argument is the per-minute price, 60, equal to the user's whole balance.
        Intent intent = VideoChatReceiverActivity.createIntent(RuntimeEnvironment.getApplication(), 1001,
                call.get("order_id").getAsInt(), call.get("caller_agora_token").getAsString(), 60);
        screen = Robolectric.buildActivity(VideoChatReceiverActivity.class, intent).setup();
        // the first minute is charged at the start: 0 coins and 60 s left
        HomeSession.waitFor("call started", () -> "0".contentEquals(text(R.id.tv_rest_coin)));
        // Simulates the anchor joining; idling runs the callbacks posted to the main thread.
        RtcEngine.remoteUserJoins(1001);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CharSequence text(int id) {
        return ((TextView) screen.get().findViewById(id)).getText();
    }

    private void pass(int seconds) {
        // Timer emissions may post work to the main thread, so the looper is idled after each
        // advance.
        time.advanceTimeBy(seconds, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void hangingUpEndsTheCallAndOpensScoring() {
        openCall(0);
        pass(5);
        // After 5 virtual seconds, the shown time ends in "05".
        assertTrue(text(R.id.tv_time_count_down).toString().endsWith("05"));
        screen.get().findViewById(R.id.btn_hang_up).performClick();
        HomeSession.waitFor("call ended", () -> screen.get().isFinishing());
        Intent scoring = next();
        assertEquals(ScoringActivity.class.getName(), scoring.getComponent().getClassName());
        assertEquals(1001, scoring.getIntExtra("anchor_id", 0));
    }

    @Test
    public void theCallEndsWhenTheCoinsRunOut() {
        openCall(0);
        // the back end's clock keeps time with the call's, so its heartbeats agree with the screen
        long start = serverClock.getAsLong();
        // The back end now reads start plus virtual seconds; after pass(58), for example, its
        // heartbeats see start + 58.
        BackEndRule.start().state.clock = () -> start + time.now(TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.ll_count_down).getVisibility());
        // The paid minute lasts 60 s: at 58 s the call is still on, and one more second ends it.
        pass(58);
        assertFalse(screen.get().isFinishing());
        pass(1);
        assertTrue(screen.get().isFinishing());
        assertEquals(ScoringActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aHeartbeatThatCannotChargeTheNextMinuteEndsTheCall() {
        openCall(0);
        long start = serverClock.getAsLong();
        // The clock is pinned 61 s past the start, so the first heartbeat within these 10 s finds
        // the paid minute over while the user has 0 coins left.
        BackEndRule.start().state.clock = () -> start + 61;
        pass(10);
        HomeSession.waitFor("call ended", () -> screen.get().isFinishing());
    }

    @Test
    public void aHostsCallDoesNotEndWithTheCoins() {
        openCall(1);
        // A host's call is still running 61 s in, past the minute that the user's coins covered.
        pass(61);
        assertFalse(screen.get().isFinishing());
    }

    @Test
    public void thePanelsStartHiddenAndSendAndChargeDoTheirJobs() {
        openCall(0);
        for (int id : new int[]{R.id.btn_text, R.id.iv_charge, R.id.btn_hang_up}) Taps.colour(screen.get().findViewById(id));
        assertEquals(View.GONE, screen.get().findViewById(R.id.rl_text).getVisibility());
        assertEquals(View.GONE, screen.get().findViewById(R.id.ll_gift).getVisibility());
        Taps.tap(screen.get().findViewById(R.id.btn_text));
        EditText field = screen.get().findViewById(R.id.edt_text);
        field.setText("hello");
        Taps.tap(screen.get().findViewById(R.id.send_text));
        // A send clears the text field.
        assertEquals("", field.getText().toString());
        Taps.tap(screen.get().findViewById(R.id.iv_charge));
        // The charge button opens a dialog.
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
