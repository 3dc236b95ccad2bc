/*
 * Builds MessagesPresenter objects for Dagger. The model and view providers feed the constructor,
 * then the error handler, application, image loader and app manager are assigned through the
 * static setters of MessagesPresenterMembersInjector. The six providers are stored once and
 * queried again on every get call, so whether each dependency is shared or fresh is decided by the
 * provider supplied, not here. create is the static entry point that wires the providers in.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.MessagesContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagesPresenterFactory implements Factory<MessagesPresenter> {
    private final Provider<MessagesContract.Model> modelProvider;
    private final Provider<MessagesContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MessagesPresenterFactory(Provider<MessagesContract.Model> modelProvider, Provider<MessagesContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MessagesPresenter get() {
        // Constructor injection happens first. The four setters below need an existing object, so
        // those fields are still unset while the presenter's constructor runs.
        MessagesPresenter instance = new MessagesPresenter(this.modelProvider.get(), this.viewProvider.get());
        MessagesPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        MessagesPresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        MessagesPresenterMembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        MessagesPresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        // Nothing is cached, so every get call returns a different presenter.
        return instance;
    }

    public static MessagesPresenterFactory create(Provider<MessagesContract.Model> modelProvider, Provider<MessagesContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MessagesPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
