package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.AnchorHostContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fragment-scoped. With no explicit constructor it is built through the base no-argument
 * constructor, so no model or view is passed in here.
 */
@FragmentScope
public class AnchorHostPresenter extends BasePresenter<AnchorHostContract.Model, AnchorHostContract.View> {

    RxErrorHandler rxErrorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are cleared.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
