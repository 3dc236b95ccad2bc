/*
 * Wraps an in-app SKU details query as an RxJava Single source: each subscription asks the
 * PayManager billing client holder for the stored ids with type "inapp", and hands the emitter to
 * a SkuDetailsListener.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.app.pay.PayManager;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

class InAppSkuSingle implements SingleOnSubscribe<List<SkuDetails>> {

    final SkuQueryFunction owner;
    final List skuIds;

    InAppSkuSingle(SkuQueryFunction v, List list) {
        owner = v;
        skuIds = list;
    }

    @Override
    public void subscribe(SingleEmitter<List<SkuDetails>> emitter) throws Exception {
        PayManager.BillingClientHolder.getInstance().querySkuDetails(skuIds, "inapp", new SkuDetailsListener(this, emitter));
    }
}
