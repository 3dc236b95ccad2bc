/*
 * Minimal contract for a payment dialog that can be shown and dismissed.
 */
package com.zenbelia.android.sara.pro.app.pay;

public interface PayDialogAPI {

    void show();
    void dismiss();
}
