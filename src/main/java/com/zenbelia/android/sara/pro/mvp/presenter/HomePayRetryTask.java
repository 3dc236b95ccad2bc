/*
 * Retry action for a failed home pay request. It shows loading and then calls acknowledgePurchase3
 * again with the values the subscriber saved.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayTask;
import com.zenbelia.android.sara.pro.mvp.contract.HomeContract;

class HomePayRetryTask implements PayTask {
  final HomePayOrderSubscriber task;

  HomePayRetryTask(HomePayOrderSubscriber task) {
    this.task = task;
  }

  @Override
  public void execute() {
    ((HomeContract.View) this.task.presenter.mRootView).showLoading();
    // The argument order is payMethod, productId, orderNo. The view must be attached, because
    // showLoading is called on mRootView directly.
    this.task.presenter.acknowledgePurchase3(this.task.payMethod, this.task.productId, this.task.orderNo);
  }
}
