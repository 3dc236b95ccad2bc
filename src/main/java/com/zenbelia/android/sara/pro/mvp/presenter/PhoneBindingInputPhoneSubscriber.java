/*
 * Handles the reply to a phone-binding send-code request. It logs the raw response, moves the view
 * to the next step on a "0" code, and otherwise shows a message resolved from the code. The view
 * is used without a null check, so it must still be attached when the response arrives. Errors go
 * to RxErrorHandler through the base class.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingInputPhoneContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class PhoneBindingInputPhoneSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
  final PhoneBindingInputPhonePresenter presenter;

  PhoneBindingInputPhoneSubscriber(PhoneBindingInputPhonePresenter presenter,
      RxErrorHandler errorHandler) {
    super(errorHandler);
    this.presenter = presenter;
  }

  @Override
  public void onNext(BaseResponse<String> response) {
    // Logs the response's toString under the presenter's TAG.
    Log.i(this.presenter.TAG, "requestSendCode: res:" + response.toString());
    // A non-"0" code, or a null one, takes the message branch.
    if ("0".equals(response.getCode())) {
      ((PhoneBindingInputPhoneContract.View) this.presenter.mRootView).goToNext();
    } else {
      ((PhoneBindingInputPhoneContract.View) this.presenter.mRootView).showMessage(response.getMsgByCode(this.presenter.mAppManager.getCurrentActivity(), response.getCode()));
    }
  }
}
