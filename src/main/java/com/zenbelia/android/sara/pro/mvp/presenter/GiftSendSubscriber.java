package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.TextChatContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftRes;

import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Sends a gift and reports the result for the chat item at position. Loading is shown on subscribe
 * and cleared on completion.
 */
class GiftSendSubscriber extends ErrorHandleSubscriber<BaseResponse<GiftRes>> {

   final TextChatPresenter presenter;
   final int position;

   GiftSendSubscriber(TextChatPresenter presenter, RxErrorHandler handler, int position) {
      super(handler);
      this.presenter = presenter;
      this.position = position;
   }

   @Override
   public void onNext(BaseResponse<GiftRes> response) {
      // The view may detach while the request runs; the response is then dropped.
      if(this.presenter.mRootView != null) {
         ((TextChatContract.View)this.presenter.mRootView).sendGiftResponse(this.position, response);
      }

   }

   /**
    * Only completion clears the indicators shown in onSubscribe. This class adds no onError
    * handling of its own.
    */
   @Override
   public void onComplete() {
      if(this.presenter.mRootView != null) {
         ((TextChatContract.View)this.presenter.mRootView).hideLoading();
      }

      if(this.presenter.mRootView != null) {
         ((TextChatContract.View)this.presenter.mRootView).hideLoading(true);
      }

   }

   @Override
   public void onSubscribe(Disposable disposable) {
      ((TextChatContract.View)this.presenter.mRootView).showLoading(1);
   }
}
