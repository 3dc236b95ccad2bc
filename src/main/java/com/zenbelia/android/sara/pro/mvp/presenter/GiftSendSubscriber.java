package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.TextChatContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftRes;

import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Sends a gift and reports the result for the chat item at position. Loading is shown on subscribe
 * and cleared on completion or error.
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
    * Completion clears the indicators shown in onSubscribe; onError clears them the same way
    * after the handler's own error handling.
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
   public void onError(Throwable t) {
      super.onError(t);
      onComplete();
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      ((TextChatContract.View)this.presenter.mRootView).showLoading(1);
   }
}
