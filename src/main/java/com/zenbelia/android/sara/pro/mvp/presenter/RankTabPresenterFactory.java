/*
 * Dagger factory for RankTabPresenter. get() resolves the model and view, passes them to the
 * constructor, and then writes the four remaining dependencies through RankTabPresenterInjector's
 * static setters. Every call resolves each provider again and returns a new presenter, so any
 * scoping must happen outside this class.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.RankTabContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each field stores a Provider, not a value, so no dependency is created until get() is called.
 */
public final class RankTabPresenterFactory implements Factory<RankTabPresenter> {
    private final Provider<RankTabContract.Model> modelProvider;

    private final Provider<RankTabContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public RankTabPresenterFactory(Provider<RankTabContract.Model> modelProvider, Provider<RankTabContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Same as calling the constructor; the argument order must match: model, view, error handler,
     * application, image loader, app manager.
     */
    public static RankTabPresenterFactory create(Provider<RankTabContract.Model> modelProvider, Provider<RankTabContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new RankTabPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public RankTabPresenter get() {
        // The constructor needs only the model and the view; the four helpers are injected
        // afterwards, so they are null while the constructor runs.
        RankTabPresenter instance = new RankTabPresenter(modelProvider.get(), viewProvider.get());
        RankTabPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        RankTabPresenterInjector.injectApplication(instance, applicationProvider.get());
        RankTabPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        RankTabPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        // The returned instance has all six dependencies set, assuming none of the providers
        // returned null.
        return instance;
    }
}
