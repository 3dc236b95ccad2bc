/*
 * A second retry action for the video player payment flow. Its execute body matches
 * VideoPlayerPayRetryTask's line for line and reads the same four values from its
 * VideoPlayerPaySubscriber.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayTask;
import com.zenbelia.android.sara.pro.mvp.contract.VideoPlayerContract;

class VideoPlayerPayTask2 implements PayTask {
    final VideoPlayerPaySubscriber outer;

    VideoPlayerPayTask2(VideoPlayerPaySubscriber videoPlayerPaySubscriber) {
        this.outer = videoPlayerPaySubscriber;
    }

    @Override
    public void execute() {
        ((VideoPlayerContract.View) this.outer.presenter.mRootView).showLoading();
        // Shows loading, then repeats acknowledgePurchaseOnServer with the values kept by the subscriber.
        this.outer.presenter.acknowledgePurchaseOnServer(this.outer.purchase, this.outer.payload, this.outer.tradeNo, this.outer.goodsId);
    }
}
