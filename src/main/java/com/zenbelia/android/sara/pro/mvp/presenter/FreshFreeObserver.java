/*
 * Handles the fresh-free response for HomePresenter and passes its data to the home view's
 * onGetFreshFreeSuccess. Each lifecycle step is logged, and the subscription is added to the
 * presenter's disposables in onSubscribe. Only a "0" code with non-null data reaches the view.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.HomeContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.FreshFreeEntity;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FreshFreeObserver implements Observer<BaseResponse<FreshFreeEntity>> {
    final HomePresenter homePresenter;

    FreshFreeObserver(HomePresenter presenter) {
        this.homePresenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        LogUtils.d("freshFree-onSubscribe:");
        homePresenter.addDispose(disposable);
    }

    @Override
    public void onNext(BaseResponse<FreshFreeEntity> response) {
        LogUtils.d("freshFree-onNext:");
        if ("0".equals(response.getCode())) {
            if (response.getData() == null) {
                return;
            }

            ((HomeContract.View) homePresenter.mRootView).onGetFreshFreeSuccess(response.getData());
        }

    }

    @Override
    public void onComplete() {
        LogUtils.d("freshFree-onComplete:");
    }

    @Override
    public void onError(Throwable e) {
        // Errors are only logged. toString carries the exception class and message, and it is the
        // only trace of a failed request.
        LogUtils.d("freshFree-onError:" + e.toString());
    }
}
