/*
 * Receives the result of a quick charge creation request for VideoPlayerPresenter and forwards a
 * successful payload to the view.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.QuickChargeCreateEntity;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

class QuickChargeCreateObserver implements Observer<BaseResponse<QuickChargeCreateEntity>> {

    final VideoPlayerPresenter presenter;

    QuickChargeCreateObserver(VideoPlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the subscription to the presenter's disposables ties its cancellation to the
        // presenter's lifetime.
        presenter.addDispose(d);
    }

    @Override
    public void onNext(@NonNull BaseResponse<QuickChargeCreateEntity> stringBaseResponse) {

        // A code other than "0", null data or a failed request leads to no view call, since
        // onError and onComplete do nothing.
        if ("0".equals(stringBaseResponse.getCode())) {
            if (stringBaseResponse.getData() != null) {
                presenter.mRootView.onQuickChargeCreate(stringBaseResponse.getData());
            }
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
