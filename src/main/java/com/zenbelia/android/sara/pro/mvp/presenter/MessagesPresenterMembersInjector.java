/*
 * Assigns the error handler, application, image loader and app manager onto an existing
 * MessagesPresenter, with one static method per field. Each method is a plain field write that
 * overwrites any earlier value. MessagesPresenterFactory calls them right after construction.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagesPresenterMembersInjector implements MembersInjector<MessagesPresenter> {
    @Override
    public void injectMembers(MessagesPresenter instance) {
        // Injection happens through the static inject methods below.
    }

    public static void injectErrorHandler(MessagesPresenter instance, RxErrorHandler errorHandler) {
        // This presenter keeps the handler in rxErrorHandler, whereas the other injectors here
        // write a field named errorHandler.
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(MessagesPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MessagesPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MessagesPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
