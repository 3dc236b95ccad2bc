/*
 * Error callback for the message-deletion Single. It only logs the throwable under the presenter's
 * TAG, so a failed delete reaches neither the view nor the caller's success path.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.functions.Consumer;

class MessagesDeleteErrorConsumer implements Consumer<Throwable> {
    final MessagesPresenter presenter;

    MessagesDeleteErrorConsumer(MessagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LogUtils.eTag(presenter.TAG, "del Throwable:" + throwable);
    }
}
