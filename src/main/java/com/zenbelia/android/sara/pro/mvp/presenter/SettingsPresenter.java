/*
 * Activity-scoped settings presenter. loadSettings starts an Observable created from
 * InstanceIdDeleter and delivers its output to SettingsObserver. The four injected helpers are
 * nulled when the presenter is destroyed.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.SettingsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The presenter is shared within one activity scope, so the fields below live as long as that
 * activity's component.
 */
@ActivityScope
public class SettingsPresenter extends BasePresenter<SettingsContract.Model, SettingsContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SettingsPresenter(SettingsContract.Model model, SettingsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base cleanup first, then the helper references are released. The loadSettings chain is not
     * registered with the presenter, so this cleanup does not stop it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Each call builds and subscribes a new chain, which passes the presenter itself to both
     * InstanceIdDeleter and SettingsObserver.
     */
    @SuppressLint("CheckResult")
    public void loadSettings() {
        // InstanceIdDeleter runs on the io thread and SettingsObserver receives on the main
        // thread. The chain is not bound to the view's lifecycle.
        Observable.create(new InstanceIdDeleter(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SettingsObserver(this));
    }
}
