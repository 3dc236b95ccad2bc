package com.zenbelia.android.sara.pro.mvp.ui.activity;

import androidx.viewpager.widget.ViewPager;

import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;

/**
 * Keeps the bottom navigation in step with the home pager, since HomeNavigationListener leaves the
 * tapped item unchecked, and reports each tab shown.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeActivity activity;

    PageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.bottomNavView.getMenu().getItem(position).setChecked(true);
        EventTracker.logTabBar(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
