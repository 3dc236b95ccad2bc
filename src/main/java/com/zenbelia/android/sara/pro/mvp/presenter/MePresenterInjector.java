/*
 * Static setters that write the four injected dependencies into a MePresenter's package-visible
 * fields; MePresenterFactory calls them right after construction.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MePresenterInjector implements MembersInjector<MePresenter> {
    /**
     * Calling this alone leaves the error handler, application, image loader and app manager
     * fields unchanged.
     */
    @Override
    public void injectMembers(MePresenter instance) {
        // Injection happens through the static inject methods below.
    }

    /**
     * Each setter is a plain assignment with no check; a later call overwrites the earlier value,
     * and passing null clears the field.
     */
    public static void injectErrorHandler(MePresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(MePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
