/*
 * Sets four framework objects on a PhoneBindingStartPresenter, one static method per field: error
 * handler, application, image loader and app manager.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the presenter's injected fields directly, so they must stay visible to this package.
 */
public final class PhoneBindingStartPresenter_MembersInjector implements MembersInjector<PhoneBindingStartPresenter> {
    /**
     * injectMembers sets nothing itself, so each field stays unset until its static inject method
     * is called.
     */
    @Override
    public void injectMembers(PhoneBindingStartPresenter instance) {
        // Injection happens through the static inject methods below.
    }

    /**
     * Each inject method overwrites its field, so a later call replaces an earlier value, and a
     * null argument is stored as is.
     */
    public static void injectMErrorHandler(PhoneBindingStartPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(PhoneBindingStartPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(PhoneBindingStartPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(PhoneBindingStartPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
