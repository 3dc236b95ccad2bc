/*
 * Handles a tap on a coin product in GetCoinsActivity. It logs the click with the product's USD
 * price, writes that price and a zeroed error count into the activity, and then opens either the
 * PayPlus dialog or the presenter's billing purchase flow.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;
import com.zenbelia.android.sara.pro.mvp.presenter.GetCoinsPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;

class ProductClickListener implements View.OnClickListener {
  final GetCoinsActivity activity;
  final ProductGeneral product;

  ProductClickListener(GetCoinsActivity activity, ProductGeneral product) {
    this.activity = activity;
    this.product = product;
  }

  @Override
  public void onClick(View v) {
    EventTracker.logGetCoinClick(2, String.valueOf(product.getUsd_price()));
    activity.amount = product.getUsd_price();
    // Each new purchase attempt starts from zero recorded failures.
    activity.payErrorCount = 0;
    // When quick charge is shown and the SKU's getPriceCurrencyCode() value is in currencies, the PayPlus dialog
    // replaces the billing flow.
    if (activity.qcChargeDisplay && activity.currencies.size() > 0) {
      // Example: with currencies ["BRL"] and a BRL SKU, the dialog opens and the method returns. A
      // USD SKU falls through to launchPurchaseFlow.
      for (String s : activity.currencies) {
        if (s.equals(product.getSkuDetails().getPriceCurrencyCode())) {
          activity.showPayDialog(product);
          return;
        }
      }
    }
    ((GetCoinsPresenter) activity.mPresenter).launchPurchaseFlow(product.getSkuDetails());
  }
}
