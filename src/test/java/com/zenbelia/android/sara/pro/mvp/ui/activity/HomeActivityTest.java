package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.app.AlertDialog;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenbelia.android.sara.pro.BackEndRule;
import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.AnchorsFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J7: Home as the app opens it after sign-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private ActivityController<HomeActivity> home;

    @BeforeClass
    public static void backEnd() {
        BackEndRule.start();
    }

    @After
    public void closeHome() {
        if (home != null) HomeSession.close(home);
        AnchorsFragment.dialog = null;
    }

    @Test
    public void tabsSwitchAndTheFreshFreeOfferShows() {
        org.robolectric.shadows.ShadowLog.stream = System.out; // DEBUG
        HomeSession.signInNewUser();
        home = HomeSession.openHome();
        HomeActivity activity = home.get();

        HomeSession.waitFor("fresh-free offer", () -> AnchorsFragment.dialog != null && AnchorsFragment.dialog.isShowing());
        AlertDialog offer = AnchorsFragment.dialog;
        assertTrue(HomeSession.shows(offer.getWindow().getDecorView(), "Free video for new friends"));

        BottomNavigationView nav = activity.findViewById(R.id.bottom_nav_view);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(5, nav.getMenu().size());
        nav.setSelectedItemId(nav.getMenu().getItem(4).getItemId());
        assertEquals(4, pager.getCurrentItem());
        pager.setCurrentItem(2);
        assertTrue(nav.getMenu().getItem(2).isChecked());

        activity.onBackPressed();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }
}
