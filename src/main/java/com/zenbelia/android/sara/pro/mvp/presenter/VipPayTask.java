/*
 * Calls onPayUpdate again on the presenter held by a TextChatAcknowledgeListener, passing that
 * listener's stored purchase and purchaseToken.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayTask;

/**
 * 重新执行 {@link TextChatAcknowledgeListener} 对应的购买更新
 */
class VipPayTask implements PayTask {

	/**
	 * The task holds no state of its own; presenter, purchase and token are all read from this
	 * listener when execute runs.
	 */
	final TextChatAcknowledgeListener listener;

	VipPayTask(TextChatAcknowledgeListener listener) {
		this.listener = listener;
	}

	@Override
	public void execute() {
		listener.presenter.onPayUpdate(listener.purchase, listener.purchaseToken);
	}
}
