/*
 * Loads the gift list for the chat screen. A loading indicator is shown on subscribe. Received
 * gifts are saved to GiftCache and passed to the view, and loading is hidden on both completion
 * and error. As a plain Observer it has no RxErrorHandler, so errors are not reported beyond
 * hiding the loader.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.cache.GiftCache;
import com.zenbelia.android.sara.pro.mvp.contract.TextChatContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class TextChatGiftObserver implements Observer<BaseResponse<List<GiftResponse>>> {
  final TextChatPresenter presenter;

  TextChatGiftObserver(TextChatPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * The view is used here without a null check, so it must be attached at subscribe time.
   */
  @Override
  public void onSubscribe(Disposable disposable) {
    this.presenter.addDispose(disposable);
    ((TextChatContract.View) this.presenter.mRootView).showLoading(2);
  }

  @Override
  public void onNext(BaseResponse<List<GiftResponse>> response) {
    if (response.getData() != null) {
      // The cache is written before the view check, so gifts are stored even when the view is
      // already gone.
      GiftCache.getInstance().saveGifts(response.getData());
      if (this.presenter.mRootView != null) {
        ((TextChatContract.View) this.presenter.mRootView).fetchGiftListResponse(response.getData());
      }
    }
  }

  @Override
  public void onComplete() {
    if (this.presenter.mRootView != null) {
      ((TextChatContract.View) this.presenter.mRootView).hideLoading();
    }
  }

  /**
   * Reusing onComplete makes the error path hide loading the same way the success path does.
   */
  @Override
  public void onError(Throwable throwable) {
    onComplete();
  }
}
