/*
 * Source for a Single of SKU details. On each subscription it asks the billing holder for in-app
 * details of the SKU list it holds, and SkuDetailsEmitterListener2 completes the Single when
 * billing answers.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.app.pay.PayManager;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

class SkuDetailsSubscribe implements SingleOnSubscribe<List<SkuDetails>> {
    final GoodsQueryFunction owner;
    final List skus;

    SkuDetailsSubscribe(GoodsQueryFunction goodsQueryFunction, List skus) {
        this.owner = goodsQueryFunction;
        this.skus = skus;
    }

    @Override
    public void subscribe(SingleEmitter<List<SkuDetails>> emitter) throws Exception {

        // The product type is fixed to "inapp", so subscription SKUs in the list are queried as
        // in-app items.
        PayManager.BillingClientHolder.getInstance().querySkuDetails(skus, "inapp", new SkuDetailsEmitterListener2(this, emitter));
    }
}
