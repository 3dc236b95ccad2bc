/*
 * Presenter for a new-user award screen. It submits an affiliate code and passes the server's
 * reply to NewUserAwardSubscriber. Collaborators arrive by field injection after construction, and
 * onDestroy nulls them, so requestAffAccept is only usable while the presenter is alive.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.contract.NewUserAwardContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class NewUserAwardPresenter extends BasePresenter<NewUserAwardContract.Model,NewUserAwardContract. View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;


    @Inject
    public NewUserAwardPresenter(NewUserAwardContract.Model model, NewUserAwardContract.View rootView){
        super(model, rootView);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void requestAffAccept(String aff_code) {
        // The request runs on an IO thread, and a failure is retried up to 3 times with 2 seconds
        // between tries. Results are delivered on the main thread. The later
        // subscribeOn(mainThread) moves only the doOnSubscribe callback to the main thread, while
        // the earlier subscribeOn(io) keeps the request on IO. The lifecycle binding disposes the
        // stream when the view goes away.
        mModel.affAccept(aff_code).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // This sits below retryWhen, so it logs once at subscription, not once per
                    // retry.
                    Log.i(TAG, "requestAffAccept: retry");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                    // doFinally runs after completion, error or disposal, so "done" is logged on
                    // every exit path.
                    Log.i(TAG, "requestAffAccept: done");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//按Activity生命周期来管理生命周期
                .subscribe(new NewUserAwardSubscriber(this,errorHandler));
    }

}
