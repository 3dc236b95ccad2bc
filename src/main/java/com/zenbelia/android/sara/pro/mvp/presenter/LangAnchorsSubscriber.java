/*
 * Receives the language map response for LangAnchorsPresenter. It registers its subscription with
 * the presenter's disposables and shows loading. On a "0" code it passes a non-null map to the
 * view, and it hides loading on a non-zero code or an error.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.contract.LangAnchorsContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LangAnchorsSubscriber extends ErrorHandleSubscriber<BaseResponse<Map<String, String>>> {
    final LangAnchorsPresenter presenter;

    LangAnchorsSubscriber(LangAnchorsPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // addDispose ties this request to the presenter's disposables before the view shows
        // loading.
        presenter.addDispose(d);
        ((LangAnchorsContract.View)presenter.mRootView).showLoading();
    }

    @Override
    public void onNext(BaseResponse<Map<String, String>> response) {
        Log.i(presenter.TAG, "requestGetPrivateVideo: res:"+response.toString());
        if ("0".equals(response.getCode())) {
            Map<String, String> temp = response.getData();
            // On success, loading is not hidden here, and a null map with a "0" code leaves the
            // view untouched.
            if (temp != null) {
                ((LangAnchorsContract.View)presenter.mRootView).onGetLangsSuccess(temp);
            }
        } else if(presenter.mRootView != null) {
            ((LangAnchorsContract.View) presenter.mRootView).hideLoading();
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable t) {
        // The base ErrorHandleSubscriber reports the error through the RxErrorHandler before
        // loading is hidden.
        super.onError(t);
        if (presenter.mRootView != null) {
            ((LangAnchorsContract.View) presenter.mRootView).hideLoading();
        }
    }
}
