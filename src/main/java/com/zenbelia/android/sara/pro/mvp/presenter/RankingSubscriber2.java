/*
 * Receives a ranking response, sorts its Charming list by value from highest to lowest, and passes
 * the list to the ranking view when one is attached. The subscription is registered with the
 * presenter through addDispose, so it is tracked with the presenter's other subscriptions. Errors
 * go to the ErrorHandleSubscriber base through the given handler.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.RankingContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.Charming;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class RankingSubscriber2 extends ErrorHandleSubscriber<BaseResponse<List<Charming>>> {
  final RankingPresenter presenter;

    RankingSubscriber2(RankingPresenter rankingPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = rankingPresenter;
    }

    @Override
    public void onNext(BaseResponse<List<Charming>> baseResponse) {
        // Sorts in place, so the view receives the same list object that is already ordered from
        // highest to lowest value.
        Collections.sort(baseResponse.getData(), new CharmingValueComparator2(this));
        // When the view is detached, the result is dropped, but the sort above has still run.
        if (this.presenter.mRootView != null) {
            ((RankingContract.View) this.presenter.mRootView).fetchData(baseResponse.getData());
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.presenter.addDispose(disposable);
    }
}
