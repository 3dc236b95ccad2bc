package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import androidx.viewpager.widget.ViewPager;

import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;

/**
 * Reports each home column shown (0 popular, 1 new, 2 followed), as AnchorsFragment does for the
 * first one.
 */
class AnchorsPageChangeListener implements ViewPager.OnPageChangeListener {
    final AnchorsFragment fragment;

    AnchorsPageChangeListener(AnchorsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        EventTracker.logHomeColumn(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
