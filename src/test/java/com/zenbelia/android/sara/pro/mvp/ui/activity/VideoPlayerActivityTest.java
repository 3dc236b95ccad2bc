/*
 * Tests the recorded-video screen. play() fetches the first fresh-free anchor from maa/ffal,
 * registers its video as 5 s long with ShadowMediaPlayer, and opens it through VideoRouter as the
 * offer does. It builds the activity from the started intent and waits until the start charge is
 * done. Balances are read from the back end's user/my/coin, not from the screen. The tests cover a
 * free first video that ends in scoring, a paid second video with a gift beyond the balance, and
 * the panel buttons.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.FreshFreeEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftResponse;
import com.zenbelia.android.sara.pro.mvp.ui.widget.image.route.VideoRouter;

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
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recorded video: anchor 1001's video (7001, 20 coins) opened through the router as the fresh-free offer does. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    /**
     * The current player screen; play() replaces it, so a second play() needs the first screen
     * closed beforehand.
     */
    private ActivityController<VideoPlayerActivity> screen;
    private String token;

    @BeforeClass
    public static void startBackEnd() {
        BackEndRule.start();
    }

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Camera permission and the camera feature are both set so the screen's camera paths run.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        token = HomeSession.signInNewUser().get("token").getAsString(); // 60 coins
    }

    @After
    public void tearDown() {
        if (screen != null) HomeSession.close(screen);
    }

    private int coins() {
        return HomeSession.call("GET", "user/my/coin", token, null).get("data").getAsInt();
    }

    /** Plays the first fresh-free anchor's video (5 s long) as the offer opens it; waits for the start charge. */
    private void play() {
        JsonObject anchor = HomeSession.call("GET", "maa/ffal", token, null).getAsJsonObject("data").getAsJsonArray("anchors").get(0).getAsJsonObject();
        FreshFreeEntity.AnchorsBean bean = new Gson().fromJson(anchor, FreshFreeEntity.AnchorsBean.class);
        // MediaInfo(5000, 0): the video lasts 5000 ms and becomes ready with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(bean.getVideo_src()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        // The router only starts an intent; it is captured next and the activity is built from it.
        VideoRouter.getInstance().openVideoPlayer(bean);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        // Ready once status is 0, enabled is false and videoStartTask is still pending on the
        // screen's handler.
        HomeSession.waitFor("start charged", () -> screen.get().status == 0 && !screen.get().enabled && screen.get().handler.hasCallbacks(screen.get().videoStartTask));
    }

    @Test
    public void aFreshUserWatchesFreeAndEndsInScoring() {
        play();
        // The first video is free for a fresh user, so the balance stays at 60.
        assertEquals(60, coins());
        TextView rest = screen.get().findViewById(R.id.tv_rest_coin);
        HomeSession.waitFor("the balance shown", () -> "60".contentEquals(rest.getText())); // its own request
        // Six seconds outlasts the 5 s video, so it ends and scoring is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent scoring = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ScoringActivity.class.getName(), scoring.getComponent().getClassName());
        // The scoring screen gets 2 as its isAnchor extra.
        assertEquals(2, scoring.getIntExtra("isAnchor", 0));
    }

    @Test
    public void theNextVideoIsPaidAndAGiftBeyondTheCoinsOffersCoins() {
        play();
        // The first screen is closed before the second play, so screen holds only the new one.
        HomeSession.close(screen);
        play();
        // The second video costs 20 coins: 60 - 20 = 40.
        assertEquals(40, coins());
        GiftResponse kiss = new Gson().fromJson("{\"id\":2,\"worth\":50}", GiftResponse.class);
        // Called directly with no view: a gift worth 50 against 40 coins must open the lack-coins
        // dialog.
        screen.get().onItemClick(null, 0, kiss, 0);
        HomeSession.waitFor("lack-coins dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void thePanelsStartHiddenAndEachButtonDoesItsJob() {
        play();
        VideoPlayerActivity player = screen.get();
        assertEquals(View.GONE, player.findViewById(R.id.rl_text).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.ll_gift).getVisibility());
        for (int id : new int[]{R.id.btn_text, R.id.btn_switch_camera, R.id.iv_recharge, R.id.btn_hang_up}) Taps.colour(player.findViewById(id));
        assertEquals("Send", ((TextView) player.findViewById(R.id.textSendView)).getText().toString());

        Taps.tap(player.findViewById(R.id.btn_text));
        // Opening the text panel hides btn_list.
        assertEquals(View.GONE, player.findViewById(R.id.btn_list).getVisibility());
        ((EditText) player.findViewById(R.id.edt_text)).setText("hello");
        Taps.tap(player.findViewById(R.id.textSendView));
        assertEquals("", ((EditText) player.findViewById(R.id.edt_text)).getText().toString());

        // two cameras and a preview surface: a switch moves the preview to camera 0, the next one back to camera 1
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowCamera.addCameraInfo(1, new Camera.CameraInfo());
        // A preview surface is set, so a camera switch has somewhere to show the preview.
        player.surfaceView.getCameraSurfaceView().setSurfaceTexture(new SurfaceTexture(0));
        Taps.tap(player.findViewById(R.id.btn_switch_camera));
        Taps.tap(player.findViewById(R.id.btn_switch_camera));
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());

        Taps.tap(player.findViewById(R.id.iv_recharge));
        // The recharge button opens a dialog.
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Taps.tap(player.findViewById(R.id.btn_hang_up));
        // Hang up finishes the screen at once, with no wait.
        assertTrue(player.isFinishing());
    }
}
