/*
 * Handles a tap on a coin product in GetCoinsActivity's list. It logs the product's USD price,
 * stores that price as the activity's amount and resets payErrorCount. It then either opens the
 * activity's pay dialog or hands the product's SkuDetails to the presenter's launchPurchaseFlow.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.RecyclerCoinsArrayAdapter;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;

class GetCoinsItemClickListener implements RecyclerCoinsArrayAdapter.OnItemClickListener {
    final GetCoinsActivity activity;
    GetCoinsItemClickListener(GetCoinsActivity activity) { this.activity = activity; }
    @Override
    public void onItemClick(int positioin) {
        // Negative positions are ignored, so nothing is logged, stored or launched.
        if (positioin < 0) return;
        EventTracker.logGetCoinClick(1,String.valueOf(activity.adapter.getItem(positioin).getUsd_price()));
        activity.amount = activity.adapter.getItem(positioin).getUsd_price();
        // Reset on every product choice so each new attempt starts its pay error count from zero.
        activity.payErrorCount = 0;
        ProductGeneral productGeneral = activity.adapter.getItem(positioin);
        // With qcChargeDisplay on, a match between a listed currency and the product's
        // getSkuDetails().getPriceCurrencyCode() value opens the pay dialog. The store purchase flow is skipped in
        // that case.
        if (activity.qcChargeDisplay && activity.currencies.size() > 0) {
            for (String currency : activity.currencies) {
                if (currency.equals(activity.adapter.getItem(positioin).getSkuDetails().getPriceCurrencyCode())) {
                    activity.showPayDialog(productGeneral);
                    return;
                }
            }
        }
        // Reached when qcChargeDisplay is off, the currency list is empty, or no listed currency
        // equals the product's code.
        activity.mPresenter.launchPurchaseFlow(activity.adapter.getItem(positioin).getSkuDetails());
    }
}
