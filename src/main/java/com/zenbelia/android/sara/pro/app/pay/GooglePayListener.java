package com.zenbelia.android.sara.pro.app.pay;

import com.android.billingclient.api.L;
import com.android.billingclient.api.N;

/**
 * Receives purchase history and purchase updates. Implementations must handle both.
 */
public interface GooglePayListener {


    void onPurchaseHistoryResponse(N List);

    void onPayUpdate(L account, String purchases);
}
