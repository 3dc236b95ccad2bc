/*
 * Presenter for the about-us screen with no actions of its own. It passes model and view to the
 * base presenter and holds an error handler, an app manager, an image loader and the application.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.AboutUsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AboutUsPresenter extends BasePresenter<AboutUsContract.Model, AboutUsContract.View> {

    RxErrorHandler rxErrorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;



    public AboutUsPresenter(AboutUsContract.Model model, AboutUsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then all four helper references are cleared.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}
