/*
 * Handles a tap on a coin product: it logs the tap, records the price as the purchase amount,
 * resets the payment error count and picks a payment route. When qcChargeDisplay is on and the
 * product's price currency appears in the activity's currencies list, it opens the activity's own
 * pay dialog. Otherwise it starts the purchase flow through the presenter.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;
import com.zenbelia.android.sara.pro.mvp.presenter.GetCoinsPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;

class SevenDayClickListener implements View.OnClickListener {
    final GetCoinsActivity activity;
    final ProductGeneral product;

    SevenDayClickListener(GetCoinsActivity activity, ProductGeneral product) {
        this.activity = activity;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        EventTracker.logGetCoinClick(2, String.valueOf(product.getUsd_price()));
        activity.amount = product.getUsd_price();
        activity.payErrorCount = 0;
        if (activity.qcChargeDisplay && activity.currencies.size() > 0) {
            // Items are cast to String, so the list must hold currency code strings; the first
            // match returns early and skips the purchase flow.
            for (Object item : activity.currencies) {
                String currency = (String) item;
                if (currency.equals(product.getSkuDetails().getPriceCurrencyCode())) {
                    activity.showPayDialog(product);
                    return;
                }
            }
        }
        ((GetCoinsPresenter) activity.mPresenter).launchPurchaseFlow(product.getSkuDetails());
    }

}
