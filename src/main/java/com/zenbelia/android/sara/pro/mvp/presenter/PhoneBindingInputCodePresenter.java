/*
 * Presenter for the code-entry step of phone binding. requestBindPhone sends the entered code
 * through the model's bindPhone call on an io thread, retries up to 3 times two seconds apart, and
 * delivers the reply on the main thread to a PhoneBindSubscriber. The request is bound to the
 * view's lifecycle, so it stops when the view goes away.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingInputCodeContract;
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
public class PhoneBindingInputCodePresenter extends BasePresenter<PhoneBindingInputCodeContract.Model, PhoneBindingInputCodeContract.View> {
    /**
     * Not set by the constructor; it must be assigned before requestBindPhone runs, because that
     * call passes it to the subscriber.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public PhoneBindingInputCodePresenter(PhoneBindingInputCodeContract.Model model, PhoneBindingInputCodeContract.View rootView) {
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

    public void requestBindPhone(String code) {
        // The first subscribeOn(io) decides where bindPhone runs; the later
        // subscribeOn(mainThread) affects only where the doOnSubscribe log runs, and observeOn
        // moves results to the main thread before the subscriber touches the view.
        mModel.bindPhone(code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestBindPhone: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestBindPhone: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new PhoneBindSubscriber(this, mErrorHandler));
    }

}
