/*
 * Robolectric tests for HomeActivity after sign-in, using the inherited home field. They cover the
 * fresh-free offer leading through the video invitation to the video player, and the five-tab bar
 * kept in step with the ViewPager, including its label colours. They also cover back moving the
 * task to the background, the side and match countdowns once the offer is spent, a week card's
 * reward dialog, and an expired token sending the user to LoginActivity with the stored token
 * cleared. Countdowns and delayed work are driven by idling the main looper for set durations.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.imuxuan.floatingview.FloatingView;
import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.AnchorsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home as the app opens it after sign-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends HomeTestBase {
    @Test
    public void tabsSwitchAndTheFreshFreeOfferShows() {
        HomeSession.signInNewUser();
        home = HomeSession.openHome();
        HomeActivity activity = home.get();

        HomeSession.waitFor("fresh-free offer", () -> AnchorsFragment.dialog != null && AnchorsFragment.dialog.isShowing());
        AlertDialog offer = AnchorsFragment.dialog;
        assertTrue(HomeSession.shows(offer.getWindow().getDecorView(), "Free video for new friends"));

        // a host picked from the offer is one whose free video the invitation goes on to play
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        HomeSession.tapItem(offer.findViewById(R.id.recyclerView_free), 0);
        // The invitation is built from the intent the offer started; the loop idles the looper one
        // second at a time until the invitation finishes, after which the video player must have
        // been started.
        ActivityController<VideoInvitationActivity> invitation = Robolectric.buildActivity(VideoInvitationActivity.class,
                HomeSession.started(VideoInvitationActivity.class)).setup();
        HomeSession.waitFor("the invitation's end", () -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return invitation.get().isFinishing();
        });
        HomeSession.close(invitation);
        HomeSession.started(VideoPlayerActivity.class);

        BottomNavigationView nav = activity.findViewById(R.id.bottom_nav_view);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(5, nav.getMenu().size());
        // Selecting the fifth bar item must move the pager to index 4, and moving the pager to 2
        // must check the third item, so the bar and pager follow each other both ways.
        nav.setSelectedItemId(nav.getMenu().getItem(4).getItemId());
        assertEquals(4, pager.getCurrentItem());
        pager.setCurrentItem(2);
        assertTrue(nav.getMenu().getItem(2).isChecked());
        // each tab's label shows on the bar and reads against it, the chosen tab's apart from the others'
        TextView chosen = nav.findViewById(R.id.nav_rank).findViewById(com.google.android.material.R.id.largeLabel);
        TextView other = nav.findViewById(R.id.nav_plaza).findViewById(com.google.android.material.R.id.smallLabel);
        assertTrue(chosen.isShown() && other.isShown());
        // Both labels must reach a contrast of 3 or more and use different text colours.
        assertTrue(Taps.contrast(chosen) >= 3 && Taps.contrast(other) >= 3);
        assertNotEquals(chosen.getCurrentTextColor(), other.getCurrentTextColor());

        activity.onBackPressed();
        // Back on Home must move the task to the background instead of finishing the activity.
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void onceTheOfferIsUsedTheCountdownsRingASideCallThenTheAutoInvitation() {
        HomeSession.watchFreeVideo(HomeSession.signInNewUser().get("token").getAsString());
        home = HomeSession.openHome();
        // Both countdowns must be drawn, above 0, before the clock moves, or the idle below would
        // run before any timer exists.
        HomeSession.waitFor("countdowns set", () -> home.get().matchRandom > 0 && home.get().sideRandom > 0);

        // the side countdown (464 to 630 s in the config) rings a floating call with an online anchor
        ShadowLooper.idleMainLooper(631, TimeUnit.SECONDS);
        HomeSession.waitFor("side call", () -> FloatingView.get().getView() != null);
        // a refused coin request waits for the next side countdown instead of asking again at once
        home.get().onGetUserCoinFail("100201");
        assertTrue(home.get().sideRandom >= 464);

        // the match countdown (745 to 1026 s for the first calls) opens the auto invitation
        ShadowLooper.idleMainLooper(400, TimeUnit.SECONDS);
        Intent invitation = HomeSession.started(AutoVideoInvitationActivity.class);
        assertTrue(invitation.getIntExtra("id", 0) > 1000);
        assertNull(FloatingView.get().getView());
    }

    @Test
    public void aWeekCardShowsItsDailyReward() {
        String token = HomeSession.signInNewUser().get("token").getAsString();
        // A week_card purchase is consumed on the back end with a random purchase token before
        // Home opens, so Home starts with the card active.
        HomeSession.call("POST", "recharge/google/consume", token, "{\"productId\":\"week_card\",\"purchaseToken\":\"" + UUID.randomUUID() + "\"}");
        home = HomeSession.openHome();

        // Any shown dialog may hold the reward, so all shown dialogs are searched and not only the
        // latest one.
        HomeSession.waitFor("reward dialog", () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> HomeSession.shows(d.getWindow().getDecorView(), "Reward for hour 1: 100 coins")));
    }

    @Test
    public void anExpiredSessionSignsOutToLogin() {
        HomeSession.signInNewUser();
        // Overwriting the stored token after sign-in makes Home start with an expired session;
        // Home must then open LoginActivity and empty user_token.
        SPStaticUtils.put("user_token", "expired");
        home = HomeSession.openHome();

        HomeSession.started(LoginActivity.class);
        assertTrue(SPStaticUtils.getString("user_token").isEmpty());
    }
}
