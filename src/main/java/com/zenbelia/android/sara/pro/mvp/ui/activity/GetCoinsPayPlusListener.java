/*
 * Handles a row tap in the PayPlusDialog for one ProductGeneral. It logs the tap, then row 0
 * starts a quick charge through the GetCoinsPresenter, and row 1 closes the dialog and opens the
 * purchase flow for the product's SKU details.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.app.utils.DesUtils;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;
import com.zenbelia.android.sara.pro.mvp.presenter.GetCoinsPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.PayPlusDialog;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;

class GetCoinsPayPlusListener implements PayPlusDialog.OnPayPlusClickListener {
    final ProductGeneral general;
    final GetCoinsActivity activity;

    GetCoinsPayPlusListener(GetCoinsActivity activity, ProductGeneral general){
        this.activity = activity;
        this.general = general;
    }

    @Override
    public void OnItemClickListener(int position) {
        // The tap is logged one-based, so row 0 is recorded as 1.
        EventTracker.logPaymentPlusClick(position + 1);
        switch (position){
            case 0:
                // The amount is micros divided by 10000, which gives hundredths. For example,
                // 1,990,000 micros gives 199, and the long division drops any remainder before
                // Math.round. Both amount and currency code pass through DesUtils.encrypt. Any
                // exception in this block is printed and swallowed, and the dialog stays open.
                try {
                    ((GetCoinsPresenter) activity.mPresenter).quickChargeCreate(general.getProduct_id(), DesUtils.encrypt(String.valueOf(Math.round(general.getSkuDetails().getPriceAmountMicros() / 10000L))), DesUtils.encrypt(general.getSkuDetails().getPriceCurrencyCode()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                // The shared dialog from getInstance is closed before the purchase flow starts.
                // Any position other than 0 or 1 is only logged.
                PayPlusDialog.getInstance().dismiss();
                ((GetCoinsPresenter) activity.mPresenter).launchPurchaseFlow(general.getSkuDetails());
                break;
        }
    }

}
