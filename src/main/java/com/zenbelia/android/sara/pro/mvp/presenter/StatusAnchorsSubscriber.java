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
     * Advances page on every emission, even when the code is not "0" and nothing reaches the view.
     */
    @Override
    public void onNext(BaseResponse<List<Anchors>> response) {
        presenter.page++;
        if ("0".equals(response.getCode())) {
            // The view may be detached by now, so fetchData and hideLoading check mRootView first.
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

    /**
     * Hands the disposable to the presenter so it can dispose it, then shows loading, which
     * onComplete hides.
     */
    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDispose(d);
        ((StatusAnchorsContract.View) presenter.mRootView).showLoading();
    }
}
