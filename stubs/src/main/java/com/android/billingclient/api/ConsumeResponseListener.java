// Stand-in for Google Play Billing (com.android.billingclient:billing 2.x API shape): no store
// service; BillingClient answers unpaid.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
