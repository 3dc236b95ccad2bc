/*
 * Tests the outgoing call from Home to anchor 1001. setUp grants camera and microphone, signs in a
 * user with 60 coins, opens Home and waits for the RTM sign-in. call(price) starts the invitation
 * as an anchor card does and builds the screen from the intent that was captured. Tests then
 * answer through RtmClient.answerLocalInvitation, or hang up, and check CallManager's state, the
 * started intents and any dialogs. tearDown closes both screens, releases the CallManager
 * singleton, and resets RxJava plugins because one test replaces the io scheduler.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zenbelia.android.sara.pro.app.call.session.CallInvitationHolder;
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
import org.robolectric.shadows.ShadowToast;

import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RtmClient;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Outgoing call: from Home to anchor 1001 (price 60); the anchor answers through the RTM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VideoInvitationActivityTest {
    /**
     * Home is opened in setUp for every test and closed in tearDown without a null check.
     */
    private ActivityController<HomeActivity> home;
    /**
     * Set by call; stays null in a test that never calls it.
     */
    private ActivityController<VideoInvitationActivity> screen;

    @BeforeClass
    public static void startBackEnd() {
        BackEndRule.start();
    }

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        HomeSession.signInNewUser(); // 60 coins
        home = HomeSession.openHome();
        // The invitation goes out over RTM, so every call waits for this sign-in first.
        HomeSession.waitFor("RTM sign-in", () -> AgoraClientHolder.getInstance().isLoggedIn());
    }

    @After
    public void tearDown() {
        if (screen != null) HomeSession.close(screen);
        HomeSession.close(home);
        // CallManager is a singleton, released so that the next test does not start from this
        // call's state.
        CallManager.getInstance().release();
        RxJavaPlugins.reset();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the call as an anchor card does and waits until the invitation is out. */
    private void call(int price) {
        VideoInvitationActivity.startInvitation(home.get(), 1001, price, "Lina", null);
        // startInvitation only records a started intent; the activity is built from that intent
        // here.
        Intent intent = next();
        assertEquals(VideoInvitationActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(VideoInvitationActivity.class, intent).setup();
    }

    @Test
    public void anAcceptedCallOpensTheCallScreen() {
        call(60);
        HomeSession.waitFor("invitation sent", () -> CallManager.getInstance().getState() == CallManager.State.INVITING);
        assertEquals("1001", CallManager.getInstance().getPeerId());
        // back on the screen the coins are read again (within idle), yet no second order or invitation is made
        LocalInvitation sent = CallInvitationHolder.getInvitation();
        // The io scheduler is made trampoline, so the coin read on resume runs synchronously
        // inside the idle below.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Pausing and resuming acts as leaving the screen and coming back to it.
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The same invitation object means resuming sent no new invitation.
        assertSame(sent, CallInvitationHolder.getInvitation());
        // The anchor accepts, with an empty response.
        RtmClient.answerLocalInvitation(true, "");
        shadowOf(Looper.getMainLooper()).idle();
        Intent inCall = next();
        assertEquals(VideoChatReceiverActivity.class.getName(), inCall.getComponent().getClassName());
        // The call screen gets the anchor id, the price, and the order id and token from the
        // invitation's order.
        assertEquals(1001, inCall.getIntExtra("remote_user_id", 0));
        assertEquals(60, inCall.getIntExtra("price", 0));
        assertTrue(inCall.getIntExtra("videoID", 0) > 0);
        assertTrue(inCall.getStringExtra("videoToken").length() > 0);
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void tooFewCoinsOffersARechargeInsteadOfCalling() {
        // A price of 100 is more than the user's 60 coins, so a recharge dialog opens and no
        // invitation is sent.
        call(100);
        HomeSession.waitFor("recharge offer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(CallManager.State.IDLE, CallManager.getInstance().getState());
    }

    @Test
    public void aHostCallsWhateverTheCoins() {
        // With user_type 1, the same price of 100 still sends the invitation.
        SPStaticUtils.put("user_type", 1);
        call(100);
        HomeSession.waitFor("invitation sent", () -> CallManager.getInstance().getState() == CallManager.State.INVITING);
    }

    @Test
    public void aRefusedCallSaysSoAndCloses() {
        call(60);
        HomeSession.waitFor("invitation sent", () -> CallManager.getInstance().getState() == CallManager.State.INVITING);
        // The anchor refuses, with response "0".
        RtmClient.answerLocalInvitation(false, "0");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().isFinishing());
        assertTrue(ShadowToast.showedCustomToast(screen.get().getString(2131755435), android.R.id.message));
        assertEquals(CallManager.State.IDLE, CallManager.getInstance().getState());
        // No call screen is started after a refusal.
        assertNull(next());
    }

    @Test
    public void hangingUpCancelsTheInvitation() {
        call(60);
        HomeSession.waitFor("invitation sent", () -> CallManager.getInstance().getState() == CallManager.State.INVITING);
        screen.get().findViewById(2131296691).performClick();
        HomeSession.waitFor("screen closed", () -> screen.get().isFinishing());
        // Hanging up marks the local call as canceled and returns the manager to IDLE.
        assertTrue(CallManager.getInstance().isLocalCallCanceled());
        assertEquals(CallManager.State.IDLE, CallManager.getInstance().getState());
    }
}
