// Stand-in for Google Play Billing (com.android.billingclient:billing 2.x API shape): no store
// service; BillingClient answers unpaid.
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecordList);
}
