/*
 * Passes a created quick-charge order to the album unlock view. When the code is "0" and data is
 * present, the data goes to onQuickChargeCreate, and the subscription is handed to the presenter's
 * addDispose.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.UnlockAlbumsContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.QuickChargeCreateEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class UnlockAlbumsQuickChargeObserver implements Observer<BaseResponse<QuickChargeCreateEntity>> {
    final UnlockAlbumsPresenter presenter;

    UnlockAlbumsQuickChargeObserver(UnlockAlbumsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<QuickChargeCreateEntity> response) {
        // A response with any other code or with null data is ignored without informing the view.
        if ("0".equals(response.getCode()) && response.getData() != null) {
            ((UnlockAlbumsContract.View) presenter.mRootView).onQuickChargeCreate(response.getData());
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.addDispose(disposable);
    }

    @Override
    public void onComplete() {}

    /**
     * Completion and errors are both ignored, so the view gets no callback if creating the order
     * fails.
     */
    @Override
    public void onError(Throwable e) {}
}
