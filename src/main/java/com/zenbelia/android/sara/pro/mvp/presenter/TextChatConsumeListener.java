/*
 * Handles the consume result for one purchase in TextChatPresenter. On OK it passes the purchase's
 * JSON, token and SKU to handlePurchaseResult. On any other code it reports a pay error and hands
 * payFailure a PayUpdateTask4 built from this listener.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

/**
 * 消耗购买后的回调：成功时交给 presenter 处理，失败时通知 View
 */
class TextChatConsumeListener implements ConsumeResponseListener {
	final TextChatPresenter presenter;
	final Purchase purchase;
	final String productId;

	TextChatConsumeListener(TextChatPresenter presenter, Purchase purchase, String productId) {
		this.presenter = presenter;
		this.purchase = purchase;
		this.productId = productId;
	}

	@Override
	public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
		if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
			// Token and SKU come from the stored purchase, not from the purchaseToken argument of
			// this callback.
			presenter.handlePurchaseResult(purchase,
				purchase.getOriginalJson(),
				purchase.getPurchaseToken(),
				purchase.getSku()
			);
		} else {
			// Order matters for the view: the error is reported with the SKU and order id, loading
			// is hidden, and only then does payFailure get the task.
			presenter.mRootView.payError(purchase.getSku(), purchase.getOrderId());
			presenter.mRootView.hideLoading();
			presenter.mRootView.payFailure(new PayUpdateTask4(this));
		}
	}
}
