/*
 * Delivers a matched anchor call result to the home view. When the response code is "0" and data
 * is present, the data goes to onGetMatchAnchorCall, and the subscription is handed to the
 * presenter's addDispose.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.HomeContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.MatchAnchorCallEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class HomeMatchAnchorCallObserver implements Observer<BaseResponse<MatchAnchorCallEntity>> {
    final HomePresenter presenter;

    HomeMatchAnchorCallObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<MatchAnchorCallEntity> response) {
        // A response with another code or with null data is dropped without telling the view.
        if ("0".equals(response.getCode()) && response.getData() != null) {
            ((HomeContract.View) presenter.mRootView).onGetMatchAnchorCall(response.getData());
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.addDispose(disposable);
    }

    @Override
    public void onComplete() {}

    /**
     * Errors and completion both do nothing here, so the view gets no callback when the request
     * fails.
     */
    @Override
    public void onError(Throwable e) {}
}
