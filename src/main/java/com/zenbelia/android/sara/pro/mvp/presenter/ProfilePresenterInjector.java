/*
 * Static setters that assign the error handler, application, image loader and app manager to a
 * ProfilePresenter's m-prefixed fields, so a caller can fill them after constructing the
 * presenter.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfilePresenterInjector implements MembersInjector<ProfilePresenter> {
    /**
     * Calling only this method leaves all four fields as they were.
     */
    @Override
    public void injectMembers(ProfilePresenter instance) {
        // Injection happens through the static inject methods below.
    }

    /**
     * Plain field writes with no checks; a later call replaces an earlier value.
     */
    public static void injectErrorHandler(ProfilePresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(ProfilePresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(ProfilePresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(ProfilePresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
