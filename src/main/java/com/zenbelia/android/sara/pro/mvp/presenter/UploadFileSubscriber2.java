/*
 * Observes a file upload. onSubscribe shows the view's loading with the request code given at
 * construction. onNext reports success for code "0", or otherwise a failure message resolved from
 * the code. Completion and error both end by hiding the loading.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.contract.PrivateContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UploadFileSubscriber2 extends ErrorHandleSubscriber<BaseResponse<String>> {
    final PrivatePresenter presenter;
    final int REQUEST_UPLOAD_IMAGE;

    UploadFileSubscriber2(PrivatePresenter privatePresenter, RxErrorHandler rxErrorHandler, int i) {
        super(rxErrorHandler);
        this.presenter = privatePresenter;
        this.REQUEST_UPLOAD_IMAGE = i;
    }

    @Override
    public void onNext(BaseResponse<String> result) {
        // Every response is logged in full before its code is checked.
        Log.i(this.presenter.TAG, "UploadFile: res:" + result.toString());
        // On failure the message is looked up through getMsgByCode, using the current activity
        // from the presenter's app manager.
        if ("0".equals(result.getCode())) {
            ((PrivateContract.View) this.presenter.mRootView).onSuccessUpload();
        } else {
            ((PrivateContract.View) this.presenter.mRootView).onFailUpload(result.getMsgByCode(this.presenter.mAppManager.getCurrentActivity(), result.getCode()));
        }
    }

    @Override
    public void onComplete() {
        // Only this method checks mRootView for null; onNext and onSubscribe assume the view is
        // attached.
        if (this.presenter.mRootView != null) {
            ((PrivateContract.View) this.presenter.mRootView).hideLoading();
        }
    }

    @Override
    public void onError(Throwable t) {
        // The error goes to the RxErrorHandler first. onComplete is then called by hand because
        // RxJava delivers either onError or onComplete, never both, so loading would otherwise
        // stay visible after a failure.
        super.onError(t);
        onComplete();
    }

    @Override
    public void onSubscribe(Disposable d) {
        ((PrivateContract.View) this.presenter.mRootView).showLoading(this.REQUEST_UPLOAD_IMAGE);
    }
}
