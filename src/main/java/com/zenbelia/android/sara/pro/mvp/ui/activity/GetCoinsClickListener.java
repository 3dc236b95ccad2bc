package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import com.zenbelia.android.sara.pro.mvp.presenter.GetCoinsPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;

/**
 * Handles the week-card purchase click on GetCoinsActivity.
 */
class GetCoinsClickListener implements View.OnClickListener {
  final GetCoinsActivity activity;

  GetCoinsClickListener(GetCoinsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    EventTracker.logGetCoinClick(3, String.valueOf(this.activity.weekCardProduct.getUsd_price()));
    this.activity.amount = this.activity.weekCardProduct.getUsd_price();
    // Resets the error counter so each new purchase attempt starts from zero.
    this.activity.payErrorCount = 0;
    // If qcChargeDisplay is set and an entry of currencies equals getSkuDetails().getPriceCurrencyCode(), the product
    // goes to showPayDialog and the billing flow is skipped. An empty list or no match falls through
    // to launchPurchaseFlow.
    if (this.activity.qcChargeDisplay && this.activity.currencies.size() > 0) {
      for (String currency : this.activity.currencies) {
        if (currency.equals(this.activity.weekCardProduct.getSkuDetails().getPriceCurrencyCode())) {
          this.activity.showPayDialog(this.activity.weekCardProduct);
          return;
        }
      }
    }
    ((GetCoinsPresenter) this.activity.mPresenter).launchPurchaseFlow(this.activity.weekCardProduct.getSkuDetails());
  }
}
