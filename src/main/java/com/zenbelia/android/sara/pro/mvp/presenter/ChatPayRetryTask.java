/*
 * Retry action that TextChatPaySubscriber.onError hands to the text chat view. It first reports
 * the failed goods id and order id to the view and shows loading. It then asks the presenter to
 * resubmit the purchase, using the same values stored in the parent subscriber.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayTask;
import com.zenbelia.android.sara.pro.mvp.contract.TextChatContract;

class ChatPayRetryTask implements PayTask {

    final TextChatPaySubscriber parent;

    ChatPayRetryTask(TextChatPaySubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void execute() {
        ((TextChatContract.View) parent.presenter.mRootView).payError(parent.goodsId, parent.purchase.getOrderId());
        ((TextChatContract.View) parent.presenter.mRootView).showLoading(1);
        parent.presenter.handlePurchaseResult(parent.purchase, parent.payload, parent.tradeNo, parent.goodsId);
    }
}
