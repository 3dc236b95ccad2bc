package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayTask;

/**
 * Retry action. It reruns onPayUpdate with the request's purchase and purchaseToken, read when
 * execute runs.
 */
class RetryPayUpdateTask implements PayTask {
  final RetryPayUpdateRequest source;

  RetryPayUpdateTask(RetryPayUpdateRequest source) {
    this.source = source;
  }

  @Override
  public void execute() {
    this.source.presenter.onPayUpdate(this.source.purchase, this.source.purchaseToken);
  }
}
