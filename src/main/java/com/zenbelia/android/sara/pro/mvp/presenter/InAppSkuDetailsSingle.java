/*
 * Wraps the billing holder's callback-based SKU query in a Single. When subscribed, it asks for
 * details of the one-time ("inapp") products listed in skus. SkuDetailsEmitterListener is handed
 * the emitter and uses it to end the Single.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.app.pay.PayManager;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

class InAppSkuDetailsSingle implements SingleOnSubscribe<List<SkuDetails>> {

    final ProductIdsToSkuDetails parent;
    final List skus;

    InAppSkuDetailsSingle(ProductIdsToSkuDetails parent, List skus) {
        this.parent = parent;
        this.skus = skus;
    }

    @Override
    public void subscribe(SingleEmitter<List<SkuDetails>> emitter) throws Exception {
        PayManager.BillingClientHolder.getInstance().querySkuDetails(skus, "inapp", new SkuDetailsEmitterListener(this, emitter));
    }
}
