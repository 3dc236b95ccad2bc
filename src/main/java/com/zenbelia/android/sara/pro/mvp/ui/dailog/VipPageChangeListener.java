/*
 * Keeps the VIP dialog's page indicators in step with the banner pager. When a page is selected,
 * only the indicator at that index is marked selected and the indicator adapter is told to redraw.
 * The scroll and state callbacks do nothing.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import androidx.viewpager.widget.ViewPager;

import timber.log.Timber;

class VipPageChangeListener implements ViewPager.OnPageChangeListener {

    final VIPDailog dailog;

    VipPageChangeListener(VIPDailog dailog) {
        this.dailog = dailog;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // 滚动中
    }

    @Override
    public void onPageSelected(int position) {
        Timber.d("onPageSelected page " + position);
        // 选中page回调
        for(int i = 0; i < dailog.indicatorList.size(); i++){
            // For example, selecting page 2 of 4 leaves only indicator 2 selected and clears 0, 1
            // and 3.
            if(i == position){
                dailog.indicatorList.get(i).setSelected(true);
            }else{
                dailog.indicatorList.get(i).setSelected(false);
            }
        }
        // Without this notify, the indicator list would keep showing the old selection.
        dailog.indicatorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // page 状态改变回调
    }
}
