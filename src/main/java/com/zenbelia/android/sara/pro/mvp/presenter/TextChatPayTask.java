/*
 * A retry action given to the text chat view. execute shows loading with argument 1, then sends
 * the purchase again to handlePurchaseResult with the payload, trade number and goods id kept by
 * TextChatPaySubscriber.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayTask;
import com.zenbelia.android.sara.pro.mvp.contract.TextChatContract;

class TextChatPayTask implements PayTask {
    final TextChatPaySubscriber outer;

    TextChatPayTask(TextChatPaySubscriber textChatPaySubscriber) {
        this.outer = textChatPaySubscriber;
    }

    @Override
    public void execute() {
        ((TextChatContract.View) this.outer.presenter.mRootView).showLoading(1);
        this.outer.presenter.handlePurchaseResult(this.outer.purchase, this.outer.payload, this.outer.tradeNo, this.outer.goodsId);
    }
}
