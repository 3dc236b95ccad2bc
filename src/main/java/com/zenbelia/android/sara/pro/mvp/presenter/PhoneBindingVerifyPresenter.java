/*
 * Fragment-scoped presenter for the verification step of phone binding, holding no request logic.
 * BasePresenter receives the model and view; onDestroy calls the base teardown and then nulls the
 * four collaborator fields, so the presenter keeps no hold on them after the fragment ends.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingVerifyContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class PhoneBindingVerifyPresenter extends BasePresenter<PhoneBindingVerifyContract.Model, PhoneBindingVerifyContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public PhoneBindingVerifyPresenter(PhoneBindingVerifyContract.Model model, PhoneBindingVerifyContract.View rootView) {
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
