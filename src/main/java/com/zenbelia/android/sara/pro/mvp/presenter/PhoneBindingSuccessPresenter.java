/*
 * Fragment-scoped presenter for the success step of phone binding that issues no requests. Model
 * and view go straight to BasePresenter, and onDestroy, after the base teardown, sets the error
 * handler, app manager, image loader and application fields to null so they are released with the
 * screen.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingSuccessContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class PhoneBindingSuccessPresenter extends BasePresenter<PhoneBindingSuccessContract.Model, PhoneBindingSuccessContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public PhoneBindingSuccessPresenter(PhoneBindingSuccessContract.Model model, PhoneBindingSuccessContract.View rootView) {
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

}
