package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayTask;

/**
 * Retry action. It reruns onPayUpdate with the listener's purchase and orderId (the sku type), read when
 * execute runs.
 */
class RetryPayUpdateTask implements PayTask {
  final VipAcknowledgeListener source;

  RetryPayUpdateTask(VipAcknowledgeListener source) {
    this.source = source;
  }

  @Override
  public void execute() {
    this.source.presenter.onPayUpdate(this.source.purchase, this.source.orderId);
  }
}
