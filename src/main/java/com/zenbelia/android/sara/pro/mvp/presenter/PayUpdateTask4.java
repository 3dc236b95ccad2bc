/*
 * Retry action that reruns onPayUpdate with the listener's purchase and productId, both read when
 * execute runs.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayTask;

class PayUpdateTask4 implements PayTask {
  final TextChatConsumeListener source;

  PayUpdateTask4(TextChatConsumeListener source) {
    this.source = source;
  }

  @Override
  public void execute() {
    this.source.presenter.onPayUpdate(this.source.purchase, this.source.productId);
  }
}
