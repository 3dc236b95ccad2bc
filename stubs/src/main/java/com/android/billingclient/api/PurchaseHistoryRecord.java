// Stand-in for Google Play Billing (com.android.billingclient:billing 2.x API shape): no store
// service; main code never gets one (only a test's BillingClient.store makes them).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The latest purchase of one SKU, read from the store's JSON (productId, purchaseToken).
 */
public class PurchaseHistoryRecord {
    private final String originalJson;
    private final JSONObject json;

    PurchaseHistoryRecord(String jsonPurchaseInfo) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken", json.optString("token"));
    }

    public String getSku() {
        return json.optString("productId");
    }
}
