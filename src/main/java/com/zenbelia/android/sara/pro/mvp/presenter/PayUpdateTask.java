/*
 * A retry action that replays a purchase update: execute calls the presenter's onPayUpdate again
 * with the purchase and type string kept by the wrapped VideoChatConsumeResponseListener.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayTask;

class PayUpdateTask implements PayTask {
    final VideoChatConsumeResponseListener outer;

    PayUpdateTask(VideoChatConsumeResponseListener videoChatConsumeResponseListener) {
        this.outer = videoChatConsumeResponseListener;
    }

    @Override
    public void execute() {
        this.outer.presenter.onPayUpdate(this.outer.purchase, this.outer.purchaseToken);
    }
}
