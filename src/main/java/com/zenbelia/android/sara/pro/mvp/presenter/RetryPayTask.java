/*
 * Retry action for a failed consume: execute replays onPayUpdate on the video player presenter
 * with the handler's original purchase and token.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayTask;

class RetryPayTask implements PayTask {
    final ConsumeResponseHandler parent;

    RetryPayTask(ConsumeResponseHandler handler) {
        parent = handler;
    }

    @Override
    public void execute() {
        parent.presenter.onPayUpdate(parent.purchase, parent.token);
    }
}
