/*
 * Issues the model calls behind the "me" view. requestAffSend runs on each lifecycle start, while
 * requestMeInfo and uploadFile run on demand. Each chain runs on an IO thread with up to three
 * delayed retries and delivers on the main thread. Each is disposed with the view's lifecycle and
 * ends in a subscriber that receives this presenter. meEntity holds the data that refreshUI pushes
 * to the view.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.zenbelia.android.sara.pro.mvp.contract.MeContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.MeEntity;
import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * <p>
 * me presenter
 */
@FragmentScope
public class MePresenter extends BasePresenter<MeContract.Model, MeContract.View> {
    /**
     * Cleared to null in onDestroy.
     */
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    MeEntity meEntity;


    public MePresenter(MeContract.Model model, MeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * ON_START fires on every start of the owner, not just the first one, so the request repeats
     * each time the screen becomes visible again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate() {
        this.requestAffSend();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rxErrorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * requestAffSend()
     */
    public void requestAffSend() {
        // TextUtils.isEmpty is true for both null and "", so a missing token skips the call and
        // the view gets no callback.
        if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            return;
        }
        // The first subscribeOn(io) puts the network call on an IO thread. The later
        // subscribeOn(mainThread) makes the doOnSubscribe log run on the main thread. That log
        // sits below retryWhen, so it prints once per call, not once per retry.
        mModel.affSend()
                .subscribeOn(Schedulers.io()) // 异步请求
                .retryWhen(new RetryWithDelay(3, 2)) // 延迟重试,总共重试3次
                .doOnSubscribe(disposable -> {
                    Log.i(TAG, "requestAffSend: retry");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()) // 主线程更新
                .doFinally(() -> {
                    Log.i(TAG, "requestAffSend: done");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AffCodeSubscriber(this, rxErrorHandler));
    }

    /**
     * requestMeInfo()
     */
    public void requestMeInfo() {
        if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            return;
        }
        // This uses the same chain as requestAffSend; only the model call, the log tags and the
        // subscriber differ.
        mModel.getMeInfo()
                .subscribeOn(Schedulers.io()) // 异步请求
                .retryWhen(new RetryWithDelay(3, 2)) // 延迟重试,总共重试3次
                .doOnSubscribe(disposable -> {
                    Log.i(TAG, "requestMeInfo: retry");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()) // 主线程更新
                .doFinally(() -> {
                    Log.i(TAG, "requestMeInfo: done");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MeInfoSubscriber(this, rxErrorHandler));
    }

    /**
     * Nothing happens until meEntity is set, so calling this before any data arrives leaves the
     * view unchanged.
     */
    public void refreshUI() {
        if (meEntity != null) {
            mRootView.updateUI(meEntity);
        }
    }

    /**
     * Unlike the two requests above, this one has no token check; reqCode is passed both to the
     * model and to OnlineSettingSubscriber.
     */
    public void uploadFile(int reqCode) {
        mModel.updateInfo(reqCode)
                .subscribeOn(Schedulers.io()) // 异步请求
                .retryWhen(new RetryWithDelay(3, 2)) // 延迟重试,总共重试3次
                .doOnSubscribe(disposable -> {
                    Log.i(TAG, "requestUploadFile: retry");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()) // 主线程更新
                .doFinally(() -> {
                    Log.i(TAG, "requestUploadFile: done");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new OnlineSettingSubscriber(this, rxErrorHandler, reqCode));
    }
}
