/*
 * Assigns the error handler, application, image loader and app manager onto an existing
 * SelectCountryPresenter, with one static method per field. Each method is a plain field write
 * that replaces any earlier value. They are meant to run after the presenter has been constructed.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectCountryPresenterMembersInjector implements MembersInjector<SelectCountryPresenter> {
    @Override
    public void injectMembers(SelectCountryPresenter instance) {
        // Injection happens through the static inject methods below.
    }

    public static void injectErrorHandler(SelectCountryPresenter instance, RxErrorHandler errorHandler) {
        // No null check is made, so whatever handler is passed, including null, is stored.
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SelectCountryPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(SelectCountryPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(SelectCountryPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
