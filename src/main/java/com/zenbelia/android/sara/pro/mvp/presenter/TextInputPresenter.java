/*
 * Presenter for the text input screen that holds an injected error handler, application, image
 * loader and app manager. Beyond BasePresenter, its only behavior is clearing these four fields
 * when it is destroyed.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.TextInputContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TextInputPresenter extends BasePresenter<TextInputContract.Model, TextInputContract.View> {

    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public TextInputPresenter(TextInputContract.Model model, TextInputContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // BasePresenter cleanup runs first. The four references are then set to null, so anything
        // reading them after destruction gets null.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
