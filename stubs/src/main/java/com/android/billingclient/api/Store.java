// Stand-in for Google Play Billing: the test-only seam through which a test makes the store pay.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * What the store answers once a test has set BillingClient.store. Only tests under src/test
 * (package com.android.billingclient.api) set it; main code never does, so there the stand-in
 * answers unpaid. Each method left out keeps its unpaid answer. A test makes its purchases with
 * new Purchase(json) / new PurchaseHistoryRecord(json), json holding orderId, productId and
 * purchaseToken; consume and acknowledge then succeed for those tokens.
 */
interface Store {
    /** The purchase a billing flow makes for these details; null means the buyer canceled. */
    default Purchase buy(SkuDetails skuDetails) {
        return null;
    }

    /** The purchases owned now, for queryPurchases. */
    default List<Purchase> owned(String skuType) {
        return Collections.emptyList();
    }

    /** The purchase history, for queryPurchaseHistoryAsync. */
    default List<PurchaseHistoryRecord> history(String skuType) {
        return Collections.emptyList();
    }
}
