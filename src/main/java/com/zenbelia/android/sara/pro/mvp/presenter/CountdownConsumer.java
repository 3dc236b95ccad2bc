/*
 * Forwards each countdown tick value to the video receiver view's onTimeInterval, logging it
 * first.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.VideoChatReceiverContract;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.functions.Consumer;

class CountdownConsumer implements Consumer<Long> {
    private final VideoChatReceiverPresenter presenter;

    CountdownConsumer(VideoChatReceiverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Long along) throws Exception {
        LogUtils.eTag("startCountdownTimeInterval", "along : " + along);
        // Ticks that arrive after the view is detached are logged but otherwise dropped, so no
        // call is made on a null view.
        if (presenter.mRootView == null) {
            return;
        }
        ((VideoChatReceiverContract.View) (presenter.mRootView)).onTimeInterval(along);
    }
}
