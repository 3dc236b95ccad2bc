/*
 * Seeds coins and gifts through the back end, then checks the Rankings tab. The charm page must
 * put the top receiver first, show Daily and Weekly, keep the leading name readable, and open the
 * receiver's detail card. The givers page must list the signed-in giver. A second test checks that
 * a host tapping the charm leader starts no detail screen. Pages come from the rank ViewPager's
 * FragmentPagerAdapter, and HomeTestBase supplies home and its cleanup.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.zenbelia.android.sara.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Rankings tab, charm (gifts received) and top givers of the day. */
@RunWith(RobolectricTestRunner.class)
public class RankingsTabTest extends HomeTestBase {
    @Test
    public void charmAndGiverRanksShowTheTopThreeAndTheList() {
        JsonObject giver = HomeSession.signInNewUser();
        String token = giver.get("token").getAsString();
        // A random purchase token makes each consume request distinct, so the same product can be
        // credited on every run.
        HomeSession.call("POST", "recharge/google/consume", token, "{\"productId\":\"coins_600\",\"purchaseToken\":\"" + UUID.randomUUID() + "\"}");
        // Two gifts of id 3 go to anchor 1003, against one gift of id 1 to each other anchor. This
        // puts 1003 at the top of the charm rank.
        give(token, 1003, 3);
        give(token, 1003, 3);
        for (int anchor : new int[]{1001, 1002, 1004}) give(token, anchor, 1);
        home = HomeSession.openHome();
        ViewPager ranks = HomeSession.<Fragment>tab(home.get(), R.id.nav_rank).getView().findViewById(R.id.rank_view_pager);

        // Page 0 of the pager is the charm rank and page 1 the givers rank.
        Fragment charm = ((FragmentPagerAdapter) ranks.getAdapter()).getItem(0);
        TextView first = charm.getView().findViewById(R.id.tv_name_first);
        HomeSession.waitFor("charm rank", () -> first.isShown() && "Priya".contentEquals(first.getText()));
        assertTrue(HomeSession.shows(charm.getView(), "Daily") && HomeSession.shows(charm.getView(), "Weekly"));
        // the top names, a VIP's here and a plain user's among the givers, read against what is under them
        assertTrue(Taps.contrast(first) >= 3);
        RecyclerView rest = charm.getView().findViewById(R.id.rank_list);
        assertTrue(rest.getAdapter().getItemCount() >= 1);
        charm.getView().findViewById(R.id.iv_header_first).performClick();
        // The leader's avatar opens the detail card with its id, 1003 as seeded above.
        assertEquals(1003, HomeSession.started(AnchorDetailActivity.class).getIntExtra("id", 0));

        // Switches the pager to the givers page before that page's view is read.
        ranks.setCurrentItem(1);
        Fragment givers = ((FragmentPagerAdapter) ranks.getAdapter()).getItem(1);
        HomeSession.waitFor("giver rank", () -> HomeSession.shows(givers.getView(), giver.get("nick_name").getAsString()));
        assertTrue(Taps.contrast(givers.getView().findViewById(R.id.tv_name_first)) >= 3);
    }

    @Test
    public void aHostOpensNoCardFromTheCharmRank() {
        // A new user seeds one charm entry so the page has a leader. Then the fixture host account
        // signs in and opens Home.
        give(HomeSession.signInNewUser().get("token").getAsString(), 1002, 1);
        HomeSession.signIn("lina");
        home = HomeSession.openHome();
        ViewPager ranks = HomeSession.<Fragment>tab(home.get(), R.id.nav_rank).getView().findViewById(R.id.rank_view_pager);
        View charm = ((FragmentPagerAdapter) ranks.getAdapter()).getItem(0).getView();
        HomeSession.waitFor("charm rank", () -> charm.findViewById(R.id.tv_name_first).isShown());

        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        charm.findViewById(R.id.iv_header_first).performClick();
        HomeSession.waitFor("the tap handled", () -> true);
        // Every start after the tap is checked, and none may be the detail screen. A tap that
        // starts nothing also passes.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(AnchorDetailActivity.class.getName(), i.getComponent().getClassName());
        }
    }

    private static void give(String token, int anchor, int gift) {
        // Code "0" from the back end marks a successful gift. Any other code fails the test at the
        // gift that caused it.
        assertEquals("0", HomeSession.call("POST", "giftGive", token, "{\"gift_id\":" + gift + ",\"to_uid\":" + anchor + "}").get("code").getAsString());
    }
}
