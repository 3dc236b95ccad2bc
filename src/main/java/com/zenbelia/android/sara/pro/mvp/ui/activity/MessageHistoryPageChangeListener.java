package com.zenbelia.android.sara.pro.mvp.ui.activity;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;

/**
 * Page 0 is the message list and 1 the call history; each page loads and counts its own view when
 * it becomes visible, so a page change is only logged here.
 */
class MessageHistoryPageChangeListener implements ViewPager.OnPageChangeListener {
    final MessageHistoryActivity activity;

    MessageHistoryPageChangeListener(MessageHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        LogUtils.d("MessageHistoryActivity", "onPageSelected page " + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
