/*
 * Wraps the billing holder's callback-based SKU query in a Single. When subscribed, it asks for
 * details of the "inapp" products in skus, and SkuDetailsCallbackListener is handed the emitter to
 * end the Single.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.app.pay.PayManager;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

class SkuDetailsSingle implements SingleOnSubscribe<List<SkuDetails>> {

    final ProductIdsToSubSkuDetails parent;
    final List skus;

    SkuDetailsSingle(ProductIdsToSubSkuDetails parent, List skus) {
        this.parent = parent;
        this.skus = skus;
    }

    @Override
    public void subscribe(SingleEmitter<List<SkuDetails>> emitter) throws Exception {
        PayManager.BillingClientHolder.getInstance().querySkuDetails(skus, "inapp", new SkuDetailsCallbackListener(this, emitter));
    }
}
