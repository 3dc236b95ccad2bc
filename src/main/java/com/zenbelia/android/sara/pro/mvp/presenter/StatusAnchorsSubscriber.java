/*
 * Loads one page of anchors for the status list: subscribing hands the disposable to the presenter
 * and shows loading, a "0" reply advances presenter.page and passes the refresh flag and data to
 * the view's fetchData, and loading is hidden when the stream ends either way.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.StatusAnchorsContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.Anchors;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class StatusAnchorsSubscriber extends ErrorHandleSubscriber<BaseResponse<List<Anchors>>> {
    final StatusAnchorsPresenter presenter;
    final boolean refresh;

    StatusAnchorsSubscriber(StatusAnchorsPresenter presenterIn, RxErrorHandler handler, boolean refresh) {
        super(handler);
        this.presenter = presenterIn;
        this.refresh = refresh;
    }

    /**
     * Advances page only for a "0" response, so a failed page is requested again.
     */
    @Override
    public void onNext(BaseResponse<List<Anchors>> response) {
        if ("0".equals(response.getCode())) {
            presenter.page++;
            // When mRootView is null the view call is skipped, but the page has already advanced.
            if (presenter.mRootView != null) {
                ((StatusAnchorsContract.View) presenter.mRootView).fetchData(refresh, response.getData());
            }
        }
    }

    @Override
    public void onComplete() {
        if (presenter.mRootView != null) {
            ((StatusAnchorsContract.View) presenter.mRootView).hideLoading();
        }
    }

    @Override
    public void onError(Throwable t) {
        // The superclass hands the throwable to the RxErrorHandler; RxJava then sends no
        // onComplete, so it is called here to hide loading.
        super.onError(t);
        onComplete();
    }

    /**
     * Hands the disposable to the presenter so it can dispose it, then shows loading, which
     * onComplete or onError hides.
     */
    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDispose(d);
        ((StatusAnchorsContract.View) presenter.mRootView).showLoading();
    }
}
