/*
 * Callbacks for reporting a purchase history record, and a purchase update together with an
 * accompanying string.
 */
package com.zenbelia.android.sara.pro.app.pay;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;

public interface GooglePayListener {


    void onPurchaseHistoryResponse(PurchaseHistoryRecord List);

    void onPayUpdate(Purchase account, String purchases);
}
