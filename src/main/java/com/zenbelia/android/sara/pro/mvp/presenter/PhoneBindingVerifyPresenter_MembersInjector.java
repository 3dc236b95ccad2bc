/*
 * Sets the four framework references of a PhoneBindingVerifyPresenter, each through its own static
 * method that writes one m-prefixed field. The factory calls these right after construction.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingVerifyPresenter_MembersInjector implements MembersInjector<PhoneBindingVerifyPresenter> {
    /**
     * Writes no field, which is why the factory calls each static method itself instead.
     */
    @Override
    public void injectMembers(PhoneBindingVerifyPresenter instance) {
        // Injection happens through the static inject methods below.
    }

    public static void injectErrorHandler(PhoneBindingVerifyPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(PhoneBindingVerifyPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(PhoneBindingVerifyPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(PhoneBindingVerifyPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
