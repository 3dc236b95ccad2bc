/*
 * Handles the acknowledgement result for one purchase in VideoPlayerPresenter. On OK it sends the
 * purchase's JSON, token and SKU to acknowledgePurchaseOnServer. On any other code it reports a
 * pay error with the SKU and order id, hides loading, and passes payFailure a VideoPlayerPayTask
 * wrapping this listener.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

/**
 * 确认购买后的回调：成功时交给 presenter 处理，失败时通知 View
 */
class VideoPlayerAcknowledgeListener
	implements AcknowledgePurchaseResponseListener {

	final VideoPlayerPresenter presenter;
	final Purchase purchase;
	/**
	 * Kept apart from purchase because VideoPlayerPayTask passes it to onPayUpdate; the OK branch
	 * reads the token from purchase instead.
	 */
	final String purchaseToken;

	VideoPlayerAcknowledgeListener(VideoPlayerPresenter presenter,
		Purchase purchase, String purchaseToken) {
		this.presenter = presenter;
		this.purchase = purchase;
		this.purchaseToken = purchaseToken;
	}

	@Override
	public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
		if (billingResult.getResponseCode()
			== BillingClient.BillingResponseCode.OK) {
			presenter.acknowledgePurchaseOnServer(purchase,
				purchase.getOriginalJson(), purchase.getPurchaseToken(),
				purchase.getSku()
			);
		} else {
			presenter.mRootView.payError(purchase.getSku(),
				purchase.getOrderId()
			);
			presenter.mRootView.hideLoading();
			presenter.mRootView.payFailure(
				new VideoPlayerPayTask(this));
		}
	}
}
