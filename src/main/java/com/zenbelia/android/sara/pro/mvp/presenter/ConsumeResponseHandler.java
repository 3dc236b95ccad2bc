/*
 * Handles the billing library's answer to consuming a purchase for the video player presenter. A
 * success code sends the purchase's JSON, token and SKU to the presenter for server
 * acknowledgement. Any other code reports the error, hides loading and offers a retry task that
 * replays the payment update.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.zenbelia.android.sara.pro.mvp.contract.VideoPlayerContract;

class ConsumeResponseHandler implements ConsumeResponseListener {
    final VideoPlayerPresenter presenter;
    final Purchase purchase;
    /**
     * Kept only for the retry path; the success path reads the token from the purchase itself.
     */
    final String token;

    ConsumeResponseHandler(VideoPlayerPresenter presenter, Purchase purchase, String token) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.token = token;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        int resultCode = billingResult.getResponseCode();
        // Zero is the billing library's OK response code; every other code, including user
        // cancellation, takes the failure branch.
        if(resultCode == 0){
            presenter.acknowledgePurchaseOnServer(
                    purchase,
                    purchase.getOriginalJson(),
                    purchase.getPurchaseToken(),
                    purchase.getSku());
        }else{
            ((VideoPlayerContract.View) presenter.mRootView).payError(purchase.getSku(), purchase.getOrderId());
            ((VideoPlayerContract.View) presenter.mRootView).hideLoading();
            ((VideoPlayerContract.View) presenter.mRootView).payFailure(new RetryPayTask(this));
        }
    }
}
