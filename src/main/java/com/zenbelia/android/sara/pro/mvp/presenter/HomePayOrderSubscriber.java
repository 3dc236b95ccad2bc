/*
 * Handles the server's reply to a home-screen consume request for one order. A "0" code records an
 * event and passes the order on to the billing holder. Any other code, or a transport error, shows
 * a pay failure to the view together with a retry task built from this subscriber. The subscriber
 * keeps orderNo, productId and payMethod so the retry can resend them.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.app.pay.PayManager;
import com.zenbelia.android.sara.pro.mvp.contract.HomeContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.ConsumeRes;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HomePayOrderSubscriber extends ErrorHandleSubscriber<BaseResponse<ConsumeRes>> {
  final HomePresenter presenter;

  final String orderNo;

  final String productId;

  final String payMethod;

  HomePayOrderSubscriber(HomePresenter presenter, RxErrorHandler errorHandler, String orderNo,
      String productId, String payMethod) {
    super(errorHandler);
    this.presenter = presenter;
    this.orderNo = orderNo;
    this.productId = productId;
    this.payMethod = payMethod;
  }

  @Override
  public void onNext(BaseResponse<ConsumeRes> response) {
    // Only the string "0" counts as success; a null code falls to the failure branch.
    if ("0".equals(response.getCode())) {
      if (response.getData() != null) {
        // The event name is "home_" plus the order number, for example "home_A1" for order A1. It
        // is skipped when data is null.
        EventCounter.getInstance().recordEvent("home_" + this.orderNo);
      }
      // Runs for every "0" response, so the data handed on may be null.
      PayManager.BillingClientHolder.getInstance().onConsumeSuccess(this.orderNo, this.productId, response.getData());
    } else if (this.presenter.mRootView != null) {
      ((HomeContract.View) this.presenter.mRootView).payFailure(new PayRetryTask(this));
    }
  }

  /**
   * RxJava calls either onComplete or onError, not both, so this hideLoading covers only a normal
   * finish.
   */
  @Override
  public void onComplete() {
    if (this.presenter.mRootView != null) {
      ((HomeContract.View) this.presenter.mRootView).hideLoading();
    }
  }

  @Override
  public void onError(Throwable throwable) {
    // The base class passes the error to RxErrorHandler first; only then is the view offered a
    // retry.
    super.onError(throwable);
    if (this.presenter.mRootView != null) {
      ((HomeContract.View) this.presenter.mRootView).payFailure(new HomePayRetryTask(this));
    }
  }
}
