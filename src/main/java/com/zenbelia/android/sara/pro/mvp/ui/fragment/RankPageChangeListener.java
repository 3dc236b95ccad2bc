package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;

/**
 * Page 0 is the charming ranking and 1 the giver ranking; RankTabSelectedListener reports the tab
 * chosen, so a page change is only logged here.
 */
class RankPageChangeListener implements ViewPager.OnPageChangeListener {
    final RankTabFragment fragment;

    RankPageChangeListener(RankTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        LogUtils.d("RankTabFragment", "onPageSelected page " + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
