// Stand-in for Google Play Billing (com.android.billingclient:billing 2.x API shape): no store
// service; BillingClient answers unpaid.
package com.android.billingclient.api;

/**
 * A response code (BillingClient.BillingResponseCode).
 */
public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
