/*
 * Activity-scoped presenter for the privacy policy screen with no request methods. It forwards
 * model and view to BasePresenter, and its onDestroy first runs the base teardown, then clears the
 * error handler, app manager, image loader and application so they are not held by it.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.PrivacyPolicyContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PrivacyPolicyPresenter extends BasePresenter<PrivacyPolicyContract.Model, PrivacyPolicyContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public PrivacyPolicyPresenter(PrivacyPolicyContract.Model model, PrivacyPolicyContract.View rootView) {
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
