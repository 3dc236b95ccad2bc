package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.OfficialContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.OfficialListResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Loads the official list one page at a time. Loading is shown on subscribe and hidden on
 * completion or error.
 */
class OfficialListObserver implements Observer<BaseResponse<OfficialListResponse>> {
    final OfficialPresenter presenter;
    final boolean refresh;

    OfficialListObserver(OfficialPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onNext(BaseResponse<OfficialListResponse> response) {
        // page advances only for a "0" response, so a failed page is requested again.
        if ("0".equals(response.getCode())) {
            presenter.page++;
            // The view may already be detached when the response arrives, and then the data is
            // dropped.
            if (presenter.mRootView == null) {
                return;
            }
            ((OfficialContract.View) presenter.mRootView).fetchData(refresh, response.getData().getList());
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.addDispose(disposable);
        ((OfficialContract.View) presenter.mRootView).showLoading();
    }

    @Override
    public void onComplete() {
        ((OfficialContract.View) presenter.mRootView).hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.mRootView != null) {
            ((OfficialContract.View) presenter.mRootView).hideLoading();
        }
    }
}
