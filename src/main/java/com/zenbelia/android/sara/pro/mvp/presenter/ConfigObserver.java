/*
 * Delivers a configuration response to the home view, tagged with the type fixed at construction,
 * so one view method can tell several config requests apart. The disposable goes to HomePresenter.
 * Only a "0" code with non-null data reaches matchConfig; other codes, errors and completion are
 * dropped.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.HomeContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.ConfigEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ConfigObserver implements Observer<BaseResponse<ConfigEntity>> {
    /**
     * Returned unchanged to matchConfig with the data, never read otherwise.
     */
    final int type;
    final HomePresenter homePresenter;

    ConfigObserver(HomePresenter presenter, int type) {
        this.homePresenter = presenter;
        this.type = type;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        homePresenter.addDispose(disposable);
    }

    @Override
    public void onNext(BaseResponse<ConfigEntity> response) {
        if ("0".equals(response.getCode())) {
            if (response.getData() == null) {
                return;
            }

            ((HomeContract.View) homePresenter.mRootView).matchConfig(this.type, response.getData());
        }

    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
