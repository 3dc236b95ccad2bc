/*
 * Observes the creation of a quick charge for VideoChatReceiverPresenter and passes the created
 * entity to the view. Only successful replies reach the view.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.QuickChargeCreateEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class VideoChatQuickChargeObserver implements Observer<BaseResponse<QuickChargeCreateEntity>> {
    final VideoChatReceiverPresenter presenter;

    VideoChatQuickChargeObserver(VideoChatReceiverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The subscription is kept by the presenter through addDispose, not by this observer.
        presenter.addDispose(d);
    }

    @Override
    public void onNext(BaseResponse<QuickChargeCreateEntity> response) {
        // A "0" code with null data is ignored, as is any other code, so the view only ever
        // receives a non-null entity.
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
