/*
 * Handles the reply to a Facebook sign-in request for LoginPresenter. The disposable is registered
 * with the presenter, and the loading bar is shown at subscription. A code "0" reply logs a
 * success event and passes the login data to saveLoginInfo tagged "facebook". Code "100003" logs a
 * block event and shows the ban-tips string. Any other code is dropped without a message. Loading
 * is hidden in onComplete, or in onError after the error message has been shown.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.mvp.contract.LoginContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.LoginRes;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class FacebookLoginSubscriber extends ErrorHandleSubscriber<BaseResponse<LoginRes>> {

    final LoginPresenter presenter;

    FacebookLoginSubscriber(LoginPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Registering the disposable with the presenter ties this request to the presenter's own
        // disposal.
        presenter.addDispose(disposable);
        //唤出LoadingBar
        ((LoginContract.View) presenter.mRootView).showLoading();
    }

    @Override
    public void onNext(BaseResponse<LoginRes> loginResBaseResponse) {
        LogUtils.i("onSuccess----- onNext");
        if ("0".equals(loginResBaseResponse.getCode())) {
            //Facebook登陆成功
            EventCounter.getInstance().logEvent("login_fb_success_event");
            //保存信息
            presenter.saveLoginInfo(loginResBaseResponse.getData(), "facebook");
        } else if ("100003".equals(loginResBaseResponse.getCode())) {
            //被封
            EventCounter.getInstance().logEvent("login_fb_block_event");
            ((LoginContract.View) presenter.mRootView).showMessage(presenter.application.getString(R.string.user_ban_tips));
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // The base call passes the error to the shared RxErrorHandler before the view shows the
        // error's message.
        super.onError(e);
        ((LoginContract.View) presenter.mRootView).showMessage(e.getMessage());
        ((LoginContract.View) presenter.mRootView).hideLoading();

    }

    @Override
    public void onComplete() {
        if (presenter.mRootView != null) {
            ((LoginContract.View) presenter.mRootView).hideLoading();
        }
    }
}
