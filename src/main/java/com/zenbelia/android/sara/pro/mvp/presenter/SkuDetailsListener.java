/*
 * Bridges a Play Billing SKU-details callback into an RxJava Single that InAppSkuSingle creates.
 * The emitter always receives onSuccess and never onError, so a failed query never ends the Single
 * with an error.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.List;

/*
 * SkuDetailsResponseListener响应体监听接口,拉取SKU商品信息,回调参数sku商品集合 满足emitter发射对象类型,将List<SkuDetails>商品集合
 * 传递给后续Observer.onSuccess(responseList);否则传递Observer.onSuccess(new ArrayList<>())
 * */
class SkuDetailsListener implements SkuDetailsResponseListener {

    final InAppSkuSingle owner;
    final SingleEmitter emitter;

    SkuDetailsListener(InAppSkuSingle inAppSkuSingle, SingleEmitter singleEmitter) {
        this.owner = inAppSkuSingle;
        this.emitter = singleEmitter;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // In Play Billing, response code 0 is OK, and only then is the returned list passed on as
        // given.
        if (billingResult.getResponseCode() == 0) {
            emitter.onSuccess(skuDetailsList);
        } else {
            // Any non-zero code maps to an empty list, so subscribers cannot tell a failed query
            // from one that matched no products.
            emitter.onSuccess(new ArrayList<>());
        }
    }
}
