/*
 * Runs one tick of a once-per-second countdown held in sideRandom. sideHandled stays true while
 * counting, and reaching zero calls requestUserCoin on HomePresenter.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.mvp.presenter.HomePresenter;
import com.blankj.utilcode.util.LogUtils;

class HomeSideCountdownRunnable implements Runnable {
    final HomeActivity activity;

    HomeSideCountdownRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LogUtils.e("side随机数：时间：" + activity.sideRandom);
        activity.sideHandled = true;
        activity.sideRandom--;
        // Starting at 2, it reposts once and calls the presenter on the second run; a null
        // presenter skips that call but the countdown still ends.
        if (activity.sideRandom > 0) {
            activity.sideHandler.postDelayed(activity.sideCountdown, 1000);
        } else if (activity.sideRandom == 0) {
            activity.sideHandled = false;
            //倒计时结束重置Handler
            activity.sideHandler.removeCallbacks(activity.sideCountdown);
            if (activity.mPresenter != null) {
                ((HomePresenter) activity.mPresenter).requestUserCoin();
            }
        }
    }
}
