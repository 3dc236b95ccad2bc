/*
 * Receives the call-history response for CallHistoryPresenter, passing successful data to
 * fetchData2 and toggling the view's loading indicator around the request.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.CallHistoryContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoHistoryEntity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class CallHistorySubscriber extends ErrorHandleSubscriber<BaseResponse<List<VideoHistoryEntity>>> {
    private final CallHistoryPresenter presenter;
    private final boolean showProgress;

    CallHistorySubscriber(CallHistoryPresenter presenter, RxErrorHandler rxErrorHandler, boolean showProgress) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.showProgress = showProgress;
    }

    @Override
    public void onNext(BaseResponse<List<VideoHistoryEntity>> response) {
        // Only code "0" counts as success; any other code is dropped silently, though onComplete
        // still hides the loading indicator.
        if ("0".equals(response.getCode())) {
            presenter.fetchData2(response.getData(), showProgress);
        }
    }

    @Override
    public void onComplete() {
        if (presenter.mRootView != null) {
            ((CallHistoryContract.View) (presenter.mRootView)).hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        // The shared RxErrorHandler handles the error first, then onComplete is reused so the
        // loading indicator is hidden on failure too.
        super.onError(e);
        onComplete();
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDispose(d);
        // Besides registering it for bulk disposal, the presenter keeps this Disposable in its
        // disposable field, overwriting any earlier request's.
        presenter.disposable = d;
        // Loading is shown only when showProgress is true, yet hideLoading runs at the end either
        // way.
        if (presenter.mRootView != null && showProgress) {
            ((CallHistoryContract.View) presenter.mRootView).showLoading();
        }
    }
}
