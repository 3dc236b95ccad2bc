/*
 * Turns a bottom-navigation tap into a ViewPager page change, mapping five menu item ids to pages
 * 0 through 4.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

class HomeNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    final HomeActivity activity;

    HomeNavigationListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Ids not listed here leave the current page unchanged.
        switch (item.getItemId()) {
            case 2131297078:
                activity.viewPager.setCurrentItem(0);
                break;
            case 2131297083:
                activity.viewPager.setCurrentItem(1);
                break;
            case 2131297079:
                activity.viewPager.setCurrentItem(2);
                break;
            case 2131297077:
                activity.viewPager.setCurrentItem(3);
                break;
            case 2131297076:
                activity.viewPager.setCurrentItem(4);
                break;
        }
        // Returning false tells BottomNavigationView not to mark the tapped item as selected
        // itself.
        return false;
    }
}
