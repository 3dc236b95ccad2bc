package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.TextChatContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Passes the user's coin balance to the chat view when the server replies with code "0". Other
 * codes are ignored, and errors reach RxErrorHandler through the base class.
 */
class TextChatCoinsSubscriber extends ErrorHandleSubscriber<BaseResponse<Integer>> {
  final TextChatPresenter presenter;

  TextChatCoinsSubscriber(TextChatPresenter presenter, RxErrorHandler errorHandler) {
    super(errorHandler);
    this.presenter = presenter;
  }

  @Override
  public void onNext(BaseResponse<Integer> response) {
    // intValue() unboxes data, so a "0" response must carry a non-null number. The view must also
    // be attached.
    if ("0".equals(response.getCode())) {
      ((TextChatContract.View) this.presenter.mRootView).updateMyCoins(response.getData().intValue());
    }
  }
}
