/*
 * Handles the reply to a Google sign-in request for LoginPresenter, in the same way as the
 * Facebook subscriber. The disposable is registered with the presenter and loading is shown on
 * subscribe. A code "0" reply saves the login data tagged "google" and logs a success event. Code
 * "100003" logs a block event and shows the ban-tips string, and any other code is ignored. Unlike
 * onSubscribe, every later view call first checks that the view is still attached.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.mvp.contract.LoginContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.LoginRes;

import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class GoogleLoginSubscriber extends ErrorHandleSubscriber<BaseResponse<LoginRes>> {

    final LoginPresenter presenter;

    GoogleLoginSubscriber(LoginPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.addDispose(disposable);
        //唤出LoadingBar
        ((LoginContract.View) presenter.mRootView).showLoading();
    }

    @Override
    public void onNext(BaseResponse<LoginRes> loginResBaseResponse) {
        if ("0".equals(loginResBaseResponse.getCode())) {
            //保存信息
            presenter.saveLoginInfo(loginResBaseResponse.getData(), "google");
            //谷歌登陆成功
            EventCounter.getInstance().logEvent("login_gp_success_event");
        } else if ("100003".equals(loginResBaseResponse.getCode())) {
            EventCounter.getInstance().logEvent("login_gp_block_event");
            if(presenter.mRootView != null){
                ((LoginContract.View) presenter.mRootView).showMessage(presenter.application.getString(R.string.user_ban_tips));
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // The base call routes the error through the shared RxErrorHandler. Loading must be hidden
        // here because an errored stream never calls onComplete.
        super.onError(e);
        if(presenter.mRootView != null){
            ((LoginContract.View) presenter.mRootView).showMessage(e.getMessage());
            ((LoginContract.View) presenter.mRootView).hideLoading();
        }

    }

    @Override
    public void onComplete() {
        if(presenter.mRootView != null){
            ((LoginContract.View) presenter.mRootView).hideLoading();
        }
    }
}
