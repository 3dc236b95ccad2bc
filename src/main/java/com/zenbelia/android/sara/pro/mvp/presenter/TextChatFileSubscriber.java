/*
 * Reports the outcome of a chat file request to the view, keyed by fileId so the view can match
 * the reply to the right file. Success needs both a "0" code and non-null data, and passes the
 * entity's src. Every other outcome, including an error, reports false with an empty string. All
 * view calls are skipped when the view is detached.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.TextChatContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.TextChatEntity;

import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class TextChatFileSubscriber extends ErrorHandleSubscriber<BaseResponse<TextChatEntity>> {
  final TextChatPresenter presenter;

  /**
   * Echoed back in every updateFileResponse call.
   */
  final long fileId;

  TextChatFileSubscriber(TextChatPresenter presenter, RxErrorHandler errorHandler, long fileId) {
    super(errorHandler);
    this.presenter = presenter;
    this.fileId = fileId;
  }

  /**
   * Hands the subscription to the presenter's addDispose so the presenter can later dispose of it
   * along with its other subscriptions.
   */
  @Override
  public void onSubscribe(Disposable disposable) {
    this.presenter.addDispose(disposable);
  }

  @Override
  public void onNext(BaseResponse<TextChatEntity> response) {
    if (this.presenter.mRootView != null) {
      // A "0" code with null data is treated as a failure, the same as a non-"0" code.
      if ("0".equals(response.getCode()) && response.getData() != null) {
        ((TextChatContract.View) this.presenter.mRootView).updateFileResponse(this.fileId, true, response.getData().getSrc());
      } else {
        ((TextChatContract.View) this.presenter.mRootView).updateFileResponse(this.fileId, false, "");
      }
    }
  }

  @Override
  public void onError(Throwable throwable) {
    // The base class routes the error to RxErrorHandler first; then the view is told this file
    // failed.
    super.onError(throwable);
    if (this.presenter.mRootView != null) {
      ((TextChatContract.View) this.presenter.mRootView).updateFileResponse(this.fileId, false, "");
    }
  }
}
