/*
 * Receives the ranking response, sorts its Charming list in place with CharmingValueComparator,
 * and gives the sorted list to the presenter's view. Each subscription is registered with the
 * presenter through addDispose, and the superclass routes errors to the given RxErrorHandler.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.Charming;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class RankingSubscriber extends ErrorHandleSubscriber<BaseResponse<List<Charming>>> {

  final RankingPresenter presenter;

  RankingSubscriber(RankingPresenter presenter, RxErrorHandler rxErrorHandler) {
    super(rxErrorHandler);
    this.presenter = presenter;
  }

  @Override
  public void onNext(BaseResponse<List<Charming>> listBaseResponse) {
    // The sort mutates the response's own list, so the following getData() returns it already
    // ordered. A null data list would make this sort throw before the view check.
    Collections.sort(listBaseResponse.getData(), new CharmingValueComparator(this));
    if (presenter.mRootView != null) {
      presenter.mRootView.fetchData(listBaseResponse.getData());
    }
  }

  @Override
  public void onSubscribe(Disposable d) {
    presenter.addDispose(d);
  }
}
