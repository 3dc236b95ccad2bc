/*
 * Passes a list of billing SkuDetails to the view's updateWeekCardPrice, reaching it through the
 * presenter held by GetCoinsProductsSubscriber2; if no view is attached, the list is dropped.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.SkuDetails;

import io.reactivex.functions.Consumer;

import java.util.List;

class WeekCardPriceConsumer implements Consumer<List<SkuDetails>> {
  final GetCoinsProductsSubscriber2 outer;

  WeekCardPriceConsumer(GetCoinsProductsSubscriber2 outer) {
    this.outer = outer;
  }

  @Override
  public void accept(List<SkuDetails> list) throws Exception {
    if (outer.presenter.mRootView != null) {
      outer.presenter.mRootView.updateWeekCardPrice(list);
    }
  }
}
