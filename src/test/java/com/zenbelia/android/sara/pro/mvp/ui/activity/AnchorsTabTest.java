/*
 * Robolectric tests drive Home's Anchors tab against the back end that HomeSession signs into.
 * Each test signs in a fresh user, opens Home into the inherited home field, reaches the page or
 * dialog under test, and asserts on the activity it starts. Pages of the anchors ViewPager are
 * fetched from its FragmentPagerAdapter by position, with 0 used as the hot page and 2 as the
 * online page. The fresh-free offer is read from the static AnchorsFragment.dialog. The
 * side-button test first spends that offer through watchFreeVideo before Home opens.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.AnchorsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The Anchors tab, Home's first page. */
@RunWith(RobolectricTestRunner.class)
public class AnchorsTabTest extends HomeTestBase {
    @Test
    public void hotPageListsAnchorsAndOpensTheDetailCard() {
        HomeSession.signInNewUser();
        home = HomeSession.openHome();
        AnchorsFragment anchors = HomeSession.tab(home.get(), R.id.nav_anchors);
        ViewPager pages = anchors.getView().findViewById(R.id.anchors_view_pager);
        Fragment hot = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0);

        // the first language the anchors speak is chosen: Lina speaks it
        HomeSession.waitFor("hot anchors", () -> HomeSession.shows(hot.getView(), "Lina"));
        // Tapping the first row must start the detail card for that anchor; the id extra defaults
        // to 0 when missing, so 1001 shows Lina's id was passed along.
        HomeSession.tapItem(hot.getView().findViewById(R.id.recyclerView), 0);
        Intent card = HomeSession.started(AnchorDetailActivity.class);
        assertEquals(1001, card.getIntExtra("id", 0));
    }

    @Test
    public void freshFreeAnchorStartsTheInvitationWithHerFreeVideo() {
        // Camera and microphone are granted before the offer is tapped, because the tap goes on to
        // start a video invitation.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        HomeSession.signInNewUser();
        home = HomeSession.openHome();
        // The offer dialog lives in a static field on AnchorsFragment, so the wait checks both
        // that it exists and that it is showing.
        HomeSession.waitFor("fresh-free offer", () -> AnchorsFragment.dialog != null && AnchorsFragment.dialog.isShowing());
        RecyclerView offered = AnchorsFragment.dialog.findViewById(R.id.recyclerView_free);
        // Rows bind after the dialog shows; waiting for a view holder at position 0 keeps tapItem
        // from finding no row to tap.
        HomeSession.waitFor("offered anchors", () -> offered.findViewHolderForAdapterPosition(0) != null);

        HomeSession.tapItem(offered, 0);
        Intent invitation = HomeSession.started(VideoInvitationActivity.class);
        // is_fresh_free defaults to 0 here, so 1 shows the invitation was started as the free one;
        // it must also carry a non-empty video source, and the offer must close once an anchor is
        // picked.
        assertEquals(1, invitation.getIntExtra("is_fresh_free", 0));
        assertFalse(invitation.getStringExtra("video_src").isEmpty());
        assertFalse(AnchorsFragment.dialog.isShowing());
    }

    @Test
    public void onceTheOfferIsUsedTheSideButtonOpensGetCoins() {
        // The new user's free video is spent with the token from sign-in before Home opens, so
        // Home starts with the offer already used.
        HomeSession.watchFreeVideo(HomeSession.signInNewUser().get("token").getAsString());
        home = HomeSession.openHome();
        View side = home.get().findViewById(R.id.iv_side);
        // The method reference polls isShown until the side button appears.
        HomeSession.waitFor("get-coins button", side::isShown);

        Taps.tap(side);
        HomeSession.started(GetCoinsActivity.class);
    }

    @Test
    public void theOnlinePageLoadsItsSecondPageUnderTheFooter() {
        String token = HomeSession.signInNewUser().get("token").getAsString();
        // Both anchors are followed on the back end before Home opens; the online page is then
        // expected to show Lina first and Amira on the next page.
        HomeSession.call("POST", "follow/confirm", token, "{\"user_id\":1001}");
        HomeSession.call("POST", "follow/confirm", token, "{\"user_id\":1002}");
        home = HomeSession.openHome();
        AnchorsFragment anchors = HomeSession.tab(home.get(), R.id.nav_anchors);
        ViewPager pages = anchors.getView().findViewById(R.id.anchors_view_pager);
        View online = ((FragmentPagerAdapter) pages.getAdapter()).getItem(2).getView();

        // with the online filter on, the page asks for pages of one: under Lina's the footer, once in view, loads Amira's
        Taps.tap(online.findViewById(R.id.ll_online_filter));
        pages.setCurrentItem(2);
        HomeSession.waitFor("the first page", () -> HomeSession.shows(online, "Lina"));
        RecyclerView list = online.findViewById(R.id.recyclerView);
        // Scrolling by one full list height brings the footer under the first row into view, which
        // is what starts the load of the second page.
        list.scrollBy(0, list.getHeight());
        HomeSession.waitFor("the second page", () -> HomeSession.shows(online, "Amira"));
    }
}
