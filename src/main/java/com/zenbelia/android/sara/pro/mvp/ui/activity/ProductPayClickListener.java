/*
 * Handles the option chosen in the PayPlus dialog for one product. The choice is logged first.
 * Option 0 asks the text chat presenter for a quick charge, and option 1 dismisses the dialog and
 * starts the billing flow with the product's SKU details.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.app.utils.DesUtils;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;
import com.zenbelia.android.sara.pro.mvp.presenter.TextChatPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.PayPlusDialog;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;

class ProductPayClickListener implements PayPlusDialog.OnPayPlusClickListener {
    final TextChatActivity activity;
    final ProductGeneral product;

    ProductPayClickListener(TextChatActivity activity, ProductGeneral product) {
        this.activity = activity;
        this.product = product;
    }

    @Override
    public void OnItemClickListener(int pos) {
        // The logged position is one-based, so the first option is reported as 1.
        EventTracker.logPaymentPlusClick(pos + 1);

        // Only positions 0 and 1 act; any other position is logged and then ignored.
        switch (pos) {
            case 0:
                // Play Billing gives prices in micros, millionths of a currency unit, and dividing
                // by 10000 gives hundredths, so 4990000 micros becomes 499. That number and the
                // currency code each pass through DesUtils.encrypt before they reach
                // createQuickCharge.
                try {
                    ((TextChatPresenter) activity.mPresenter).createQuickCharge(product.getProduct_id(), DesUtils.encrypt(String.valueOf(
                            Math.round(product.getSkuDetails().getPriceAmountMicros()/10000L))),
                            DesUtils.encrypt(product.getSkuDetails().getPriceCurrencyCode()));
                } catch (Exception e) {
                    // Any exception, including one thrown by encrypt, is only printed, so no
                    // charge request is sent and this branch ends without any other effect.
                    e.printStackTrace();
                }
                break;

            case 1:
                // The dialog is dismissed before the billing flow is launched.
                PayPlusDialog.getInstance().dismiss();
                ((TextChatPresenter) activity.mPresenter).launchBillingFlow(product.getSkuDetails());
                break;
        }
    }
}
