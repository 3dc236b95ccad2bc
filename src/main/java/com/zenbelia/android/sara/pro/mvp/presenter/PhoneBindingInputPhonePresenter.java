/*
 * Presenter for the phone-entry step of phone binding. requestSendCode passes its argument to the
 * model's sendCode call, runs it on an io thread with up to 3 retries spaced two seconds apart,
 * and hands the reply on the main thread to a PhoneBindingInputPhoneSubscriber. Lifecycle binding
 * drops the request when the view is destroyed.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingInputPhoneContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class PhoneBindingInputPhonePresenter extends BasePresenter<PhoneBindingInputPhoneContract.Model, PhoneBindingInputPhoneContract.View> {
    /**
     * Assigned outside the constructor; requestSendCode hands it to the subscriber, so it must be
     * set before that call.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public PhoneBindingInputPhonePresenter(PhoneBindingInputPhoneContract.Model model, PhoneBindingInputPhoneContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void requestSendCode(String code) {
        // Only the subscribeOn closest to sendCode picks the io thread for the request; the second
        // subscribeOn only moves the doOnSubscribe log to the main thread, where observeOn also
        // delivers the result.
        mModel.sendCode(code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestSendCode: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestSendCode: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new PhoneBindingInputPhoneSubscriber(this, mErrorHandler));
    }

}
