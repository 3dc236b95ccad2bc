package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.mvp.presenter.HomePresenter;
import com.blankj.utilcode.util.LogUtils;

class HomeCountdownRunnable implements Runnable{
    final HomeActivity activity;

    HomeCountdownRunnable(HomeActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        LogUtils.e("随机数：时间：" + activity.countdown);
        // Marked running on every tick and cleared only when the count hits exactly zero.
        activity.countdownRunning = true;
        activity.countdown--;
        if (activity.countdown > 0) {
            activity.countdownHandler.postDelayed(activity.countdownRunnable, 1000);
        } else if (activity.countdown == 0){
            activity.countdownRunning = false;
            //倒计时结束重置Handler
            activity.countdownHandler.removeCallbacks(activity.countdownRunnable);
            // Skipped when the presenter is already gone.
            if (activity.mPresenter != null) {
                ((HomePresenter)activity.mPresenter).requestMatchAnchorCall();
            }
        }
    }
}
