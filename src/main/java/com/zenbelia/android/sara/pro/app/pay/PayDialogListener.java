package com.zenbelia.android.sara.pro.app.pay;

import com.android.billingclient.api.O;

/**
 * Click callbacks of the payment dialog: one overload takes a diamond string, two take a detail
 * object.
 */
public interface PayDialogListener {
    void onPayClick(String diamond);
    void onPayClick(O detail);
    void onPayClick(O detail,int skuDetail);
}
