/*
 * Runs one tick of a once-per-second countdown held in the activity's matchRandom. matchHandled
 * stays true while counting, and reaching zero asks HomePresenter for a matched anchor call.
 */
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
        LogUtils.e("随机数：时间：" + activity.matchRandom);
        activity.matchHandled = true;
        activity.matchRandom--;
        // Starting at 3, it reposts after reaching 2 and 1 and makes the request on the third run;
        // a value already at 0 or below matches neither branch.
        if (activity.matchRandom > 0) {
            activity.matchHandler.postDelayed(activity.matchCountdown, 1000);
        } else if (activity.matchRandom == 0){
            activity.matchHandled = false;
            //倒计时结束重置Handler
            activity.matchHandler.removeCallbacks(activity.matchCountdown);
            if (activity.mPresenter != null) {
                ((HomePresenter)activity.mPresenter).requestMatchAnchorCall();
            }
        }
    }
}
