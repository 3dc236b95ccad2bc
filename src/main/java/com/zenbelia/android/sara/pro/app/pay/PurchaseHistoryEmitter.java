/*
 * Subscribing starts one asynchronous history query per SKU type, in-app then subscriptions,
 * against the manager's billing client. Each callback emits its list on success, and a counter
 * shared by the callbacks lets whichever answers last complete the stream.
 */
package com.zenbelia.android.sara.pro.app.pay;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchaseHistoryRecord;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks the store for the purchase history of in-app items and of subscriptions, emits each list
 * that comes back and completes once both have answered.
 */
final class PurchaseHistoryEmitter implements ObservableOnSubscribe<List<PurchaseHistoryRecord>> {

    private static final String[] SKU_TYPES = {BillingClient.SkuType.INAPP, BillingClient.SkuType.SUBS};

    final PurchaseHistoryTask task;

    PurchaseHistoryEmitter(PurchaseHistoryTask task) {
        this.task = task;
    }

    @Override
    public void subscribe(ObservableEmitter<List<PurchaseHistoryRecord>> emitter) {
        // With no billing client the stream completes at once, having emitted nothing.
        BillingClient client = PayManager.getBillingClient(task.manager);
        if (client == null) {
            emitter.onComplete();
            return;
        }
        // Starts at 2. Each callback counts down whether or not its query succeeded, so a failed
        // query never leaves the stream open. The atomic decrement means exactly one callback
        // reaches zero, even when they run on different threads.
        AtomicInteger waiting = new AtomicInteger(SKU_TYPES.length);
        for (String skuType : SKU_TYPES) {
            client.queryPurchaseHistoryAsync(skuType, (billingResult, records) -> {
                // A non-OK response code or a null list emits nothing.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && records != null) {
                    emitter.onNext(records);
                }
                if (waiting.decrementAndGet() == 0) {
                    emitter.onComplete();
                }
            });
        }
    }
}
