/*
 * Receives the general product list for VideoChatReceiverProductsSubscriber. It stores the list in
 * the shared billing client holder, then passes it to the presenter's view when a view is
 * attached.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayManager;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;

import io.reactivex.functions.Consumer;

import java.util.List;

class ProductGeneralConsumer implements Consumer<List<ProductGeneral>> {
  final VideoChatReceiverProductsSubscriber outer;

  ProductGeneralConsumer(VideoChatReceiverProductsSubscriber outer) {
    this.outer = outer;
  }

  @Override
  public void accept(List<ProductGeneral> generalProducts) throws Exception {
    // The store happens even when the view is gone, so the billing holder still gets the latest
    // list.
    PayManager.BillingClientHolder.getInstance().setProducts(generalProducts);
    if (outer.presenter.mRootView != null) {
      outer.presenter.mRootView.generalProducts(generalProducts);
    }
  }
}
