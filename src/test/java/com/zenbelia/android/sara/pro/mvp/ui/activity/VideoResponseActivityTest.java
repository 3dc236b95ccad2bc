/*
 * Drives an incoming video call into a running Home screen. setUp signs in two new accounts and
 * keeps the first as the caller. ring has that caller prepare a call order at the back end and
 * deliver it through RtmClient to the account whose user_id is stored. Each test then takes the
 * activity Home started from next, builds it from that intent, and checks one of the answer
 * screen's paths: accept, refuse, cancel or too few coins. Two tests instead stop Home and check
 * the notification posted in its place. tearDown closes Home and releases CallManager, whose state
 * the assertions read.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.zenbelia.android.sara.pro.app.call.session.CallManager;
import com.zenbelia.android.sara.pro.app.im.agora.AgoraClientHolder;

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

import io.agora.rtm.RtmClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Answering a call and its notification: the far side calls through the RTM stand-in while Home is open. */
@RunWith(RobolectricTestRunner.class)
public class VideoResponseActivityTest {
    private ActivityController<HomeActivity> home;
    private JsonObject caller;

    @BeforeClass
    public static void startBackEnd() {
        BackEndRule.start();
    }

    @Before
    public void setUp() {
        // Granted before Home opens, so every screen built later in the test already holds camera
        // and microphone permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        caller = HomeSession.signInNewUser();
        // The result is not kept: the called side is reached later only through the stored user_id
        // and user_token.
        HomeSession.signInNewUser();
        home = HomeSession.openHome();
        // Tests ring through RTM, so setUp returns only once the client reports it is logged in.
        HomeSession.waitFor("RTM sign-in", () -> AgoraClientHolder.getInstance().isLoggedIn());
    }

    @After
    public void tearDown() {
        HomeSession.close(home);
        CallManager.getInstance().release();
    }

    /** The caller prepares a call to this user at the back end and rings through RTM. */
    private void ring() {
        // video/prepare returns the call order, and its data gives order_id and the token the
        // called side joins with.
        JsonObject call = HomeSession.call("POST", "video/prepare", caller.get("token").getAsString(),
                "{\"called_user_account\":" + SPStaticUtils.getInt("user_id") + "}").getAsJsonObject("data");
        // The invitation content is the order id and the called token joined by a comma; for
        // example, order 3 gives "3," followed by the token.
        RtmClient.deliverRemoteInvitation(caller.get("id").getAsString(),
                call.get("order_id").getAsInt() + "," + call.get("called_agora_token").getAsString(), "call");
        // Idling the main looper runs whatever the invitation posted there, so the started
        // activity or the notification exists when ring returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next() {
        // Robolectric hands out each started activity once, in start order, and gives null when
        // none is left, so a null result means nothing new was started since the last call.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void acceptingAnIncomingCallOpensTheCall() {
        ring();
        Intent response = next();
        assertEquals(VideoResponseActivity.class.getName(), response.getComponent().getClassName());
        ActivityController<VideoResponseActivity> screen = Robolectric.buildActivity(VideoResponseActivity.class, response).setup();
        HomeSession.waitFor("caller shown", () -> HomeSession.shows(screen.get().getWindow().getDecorView(), caller.get("nick_name").getAsString()));
        // Accept is tapped only after userCoin is above zero, so the screen has read a balance to
        // check the call against.
        HomeSession.waitFor("coins read", () -> screen.get().userCoin > 0);
        // accepting and refusing draw in two colours
        assertNotEquals(Taps.colour(screen.get().findViewById(2131296691)), Taps.colour(screen.get().findViewById(2131296644)));
        screen.get().findViewById(2131296644).performClick();
        // Accepting finishes the answer screen and starts VideoChatReceiverActivity, which carries
        // the caller's id as remote_user_id and leaves CallManager IN_CALL.
        HomeSession.waitFor("call opened", () -> screen.get().isFinishing());
        Intent call = next();
        assertEquals(VideoChatReceiverActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(caller.get("id").getAsInt(), call.getIntExtra("remote_user_id", 0));
        assertEquals(CallManager.State.IN_CALL, CallManager.getInstance().getState());
        HomeSession.close(screen);
    }

    /** The response screen as Home opens it for a ringing call. */
    private ActivityController<VideoResponseActivity> answerScreen() {
        ring();
        // next here consumes the intent for the answer screen, so a later next only sees what that
        // screen itself starts.
        ActivityController<VideoResponseActivity> screen = Robolectric.buildActivity(VideoResponseActivity.class, next()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void tooFewCoinsOffersARechargeInsteadOfAnswering() {
        // 60 - 50 = 10 coins left, under the 30 a minute
        HomeSession.call("POST", "giftGive", SPStaticUtils.getString("user_token"), "{\"gift_id\":2,\"to_uid\":1001}");
        ActivityController<VideoResponseActivity> screen = answerScreen();
        // The gift is paid with the stored user_token, so the called user's balance is what drops,
        // and the screen must have read the lowered value before the tap.
        HomeSession.waitFor("coins read", () -> screen.get().userCoin == 10);
        screen.get().findViewById(2131296644).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Too few coins leaves the invitation unanswered: a dialog shows, CallManager stays
        // RECEIVE_INVITE and no call screen is started.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(CallManager.State.RECEIVE_INVITE, CallManager.getInstance().getState());
        assertNull(next());
        HomeSession.close(screen);
    }

    @Test
    public void refusingAnswersTheInvitationAndCloses() {
        ActivityController<VideoResponseActivity> screen = answerScreen();
        // Refusing answers the invitation, finishes the screen and returns CallManager to IDLE.
        screen.get().findViewById(2131296691).performClick();
        HomeSession.waitFor("screen closed", () -> screen.get().isFinishing());
        assertEquals(CallManager.State.IDLE, CallManager.getInstance().getState());
        HomeSession.close(screen);
    }

    @Test
    public void aCancelledInvitationClosesTheScreen() {
        ActivityController<VideoResponseActivity> screen = answerScreen();
        // The caller withdrawing the invitation must close the screen without any tap.
        RtmClient.cancelRemoteInvitation();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().isFinishing());
        assertEquals(CallManager.State.IDLE, CallManager.getInstance().getState());
        HomeSession.close(screen);
    }

    private static Notification notification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The call notification is looked up under id 9999, and null means none is posted.
        return shadowOf(manager).getNotification(9999);
    }

    @Test
    public void inTheBackgroundACallIsANotificationThatOpensTheApp() {
        // Pausing and stopping Home puts the app in the background, where a ring posts a
        // notification instead of starting the answer screen.
        home.pause().stop();
        ring();
        assertNull(next());
        // Tapping the notification opens SplashActivity, not the answer screen directly.
        Intent open = shadowOf(notification().contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        // Back in the foreground, Home removes the notification and starts the answer screen for
        // the call that is still ringing.
        home.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(notification());
        assertEquals(VideoResponseActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aCallCancelledInTheBackgroundTakesItsNotification() {
        home.pause().stop();
        ring();
        assertNotNull(notification());
        // Cancelling while the app is in the background must take the notification down.
        RtmClient.cancelRemoteInvitation();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(notification());
    }
}
