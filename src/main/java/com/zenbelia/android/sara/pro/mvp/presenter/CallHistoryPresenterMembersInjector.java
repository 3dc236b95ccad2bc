/*
 * Fills four framework fields on an existing CallHistoryPresenter, with one static method per
 * field. Each method is a plain field write that replaces any earlier value.
 * CallHistoryPresenterFactory calls all four right after constructing the presenter.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CallHistoryPresenterMembersInjector implements MembersInjector<CallHistoryPresenter> {
    @Override
    public void injectMembers(CallHistoryPresenter instance) {
        // Injection happens through the static inject methods below.
    }

    public static void injectErrorHandler(CallHistoryPresenter instance, RxErrorHandler errorHandler) {
        // No null check is made, so a null handler is stored exactly as given.
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(CallHistoryPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(CallHistoryPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(CallHistoryPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
