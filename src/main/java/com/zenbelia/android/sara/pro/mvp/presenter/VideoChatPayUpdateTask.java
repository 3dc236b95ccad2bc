/*
 * Retry action created when acknowledging a video-chat purchase fails. execute calls onPayUpdate
 * with the stored purchase and token.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayTask;

class VideoChatPayUpdateTask implements PayTask {
    final VideoChatAcknowledgeListener task;

    VideoChatPayUpdateTask(VideoChatAcknowledgeListener task) {
        this.task = task;
    }

    @Override
    public void execute() {
        task.presenter.onPayUpdate(task.purchase, task.purchaseToken);
    }
}
