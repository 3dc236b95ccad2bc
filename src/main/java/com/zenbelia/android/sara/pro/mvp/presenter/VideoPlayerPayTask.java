/*
 * Calls the presenter's onPayUpdate again through the stored listener, giving its purchase and
 * passing its purchaseToken as the second argument.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayTask;

/**
 * 重新执行 {@link VideoPlayerAcknowledgeListener} 对应的购买更新
 */
class VideoPlayerPayTask implements PayTask {
	final VideoPlayerAcknowledgeListener listener;

	VideoPlayerPayTask(VideoPlayerAcknowledgeListener listener) {
		this.listener = listener;
	}

	@Override
	public void execute() {
		listener.presenter.onPayUpdate(listener.purchase,
			listener.purchaseToken
		);
	}
}
