/*
 * Sets the four framework references of a PhoneBindingSuccessPresenter, each through its own
 * static method that writes one m-prefixed field directly.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingSuccessPresenter_MembersInjector implements MembersInjector<PhoneBindingSuccessPresenter> {
    /**
     * Writes no field; the static methods below must be called one by one to fill the presenter.
     */
    @Override
    public void injectMembers(PhoneBindingSuccessPresenter instance) {
        // Injection happens through the static inject methods below.
    }

    public static void injectErrorHandler(PhoneBindingSuccessPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(PhoneBindingSuccessPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(PhoneBindingSuccessPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(PhoneBindingSuccessPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
