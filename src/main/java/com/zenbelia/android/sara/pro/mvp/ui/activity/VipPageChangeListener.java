/*
 * Keeps VIPActivity's page indicators in step with the ViewPager. When a page is selected it marks
 * only the matching indicator and redraws the indicator adapter. The scroll callbacks take no
 * action.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import androidx.viewpager.widget.ViewPager;

import timber.log.Timber;

class VipPageChangeListener implements ViewPager.OnPageChangeListener {
    final VIPActivity activity;

    VipPageChangeListener(VIPActivity vipActivity) {
        activity = vipActivity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        Timber.d("onPageSelected page " + i);
        // Indicators are matched to pages by position. Example: page 2 of four indicators gives
        // [false,false,true,false]. A page index past the list's end leaves every indicator
        // unselected.
        for (int j = 0; j < activity.indicatorList.size(); j++) {
            if (j == i)
                activity.indicatorList.get(j).setSelected(true);
            else
                activity.indicatorList.get(j).setSelected(false);
        }
        activity.indicatorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
