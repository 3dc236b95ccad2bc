/*
 * Builds a row of small dot ImageViews inside a given LinearLayout and keeps them in step with a
 * ViewPager as its page-change listener. The constructor adds count dots and marks the first one
 * selected. onPageSelected then re-marks whichever dot matches the new page. The dots list is the
 * state shared between these two steps, and the scroll callbacks do nothing.
 */
package com.zenbelia.android.sara.pro.mvp.ui.listener;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.zenbelia.android.sara.pro.R;

import java.util.ArrayList;
import java.util.List;

public class DotIndicatorListener implements ViewPager.OnPageChangeListener {

    private int count;//小圆点的总个数

    /**
     * Dots in the order they were added, so index i is the dot for every page whose position
     * modulo count is i.
     */
    private List<ImageView> dots;

    private int selectedIndicator;//选中的小圆点Drawable的id

    private int unselectedIndicator;//未选中的小圆点Drawable的id

    /**
     * Dots are appended to pointLayout, which is not cleared first, so building twice on one
     * layout leaves two sets of dots.
     */
    public DotIndicatorListener(Context context, LinearLayout pointLayout, int dotNum) {

        this.count = dotNum;
        dots = new ArrayList<>();
        selectedIndicator = R.drawable.shape_point_select;
        unselectedIndicator = R.drawable.shape_point_unselect;

        for (int i = 0; i < count; i++) {
            ImageView img = new ImageView(context);
            // 创建布局管理
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // LayoutParams take raw pixel values, so these margins and the 15 by 15 size are not
            // converted from dp.
            mParams.leftMargin = 10;
            mParams.rightMargin = 10;
            mParams.height = 15;//点的高度
            mParams.width = 15;//点的宽度

            //设置圆点初始状态
            if (i == 0)
                img.setBackgroundResource(selectedIndicator);
            else
                img.setBackgroundResource(unselectedIndicator);

            // 添加点到布局中
            pointLayout.addView(img, mParams);
            // 把这个点加到集合中
            dots.add(img);
        }
    }


    //重写事件
    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }


    @Override
    public void onPageSelected(int position) {
        // 判断当前位置是被模上哪一个点,给哪一个点换上被选中的状态
        for (int i = 0; i < count; i++) {
            // The modulo lets more pages than dots wrap around. With 3 dots, page 4 gives 4 % 3 =
            // 1, which selects the second dot. With count 0 the loop never runs.
            if (position % count == i) {
                dots.get(i).setBackgroundResource(selectedIndicator);
            } else {
                // 把其他点换为未被选中状态
                dots.get(i).setBackgroundResource(unselectedIndicator);
            }
        }
    }

    //重写事件
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
