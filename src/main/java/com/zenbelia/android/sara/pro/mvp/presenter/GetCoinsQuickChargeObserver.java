/*
 * Observes the creation of a quick charge for GetCoinsPresenter and passes the created entity to
 * the view. Only successful replies reach the view; error and completion do nothing.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.QuickChargeCreateEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class GetCoinsQuickChargeObserver implements Observer<BaseResponse<QuickChargeCreateEntity>> {
    final GetCoinsPresenter presenter;

    GetCoinsQuickChargeObserver(GetCoinsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The subscription is handed to the presenter through addDispose rather than kept in this
        // observer.
        presenter.addDispose(d);
    }

    @Override
    public void onNext(BaseResponse<QuickChargeCreateEntity> response) {
        // Both checks are needed: a "0" code with null data is ignored, so onQuickChargeCreate
        // never receives null from here.
        if ("0".equals(response.getCode()) && response.getData() != null) {
            presenter.mRootView.onQuickChargeCreate(response.getData());
        }
    }

    // 网络请求的错误回调
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
