/*
 * Click callbacks from a payment dialog, identifying the chosen product by a string or by
 * SkuDetails.
 */
package com.zenbelia.android.sara.pro.app.pay;

import com.android.billingclient.api.SkuDetails;

public interface PayDialogListener {
    void onPayClick(String diamond);
    void onPayClick(SkuDetails detail);
    void onPayClick(SkuDetails detail,int skuDetail);
}
