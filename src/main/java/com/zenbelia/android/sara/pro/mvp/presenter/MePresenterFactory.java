/*
 * Dagger factory that builds a MePresenter from six providers. get() first constructs the
 * presenter with the model and the view, then sets the error handler, application, image loader
 * and app manager through the static setters in MePresenterInjector. Each call to get() pulls
 * values from the providers again and returns a new presenter.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.MeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers rather than values, so each dependency is resolved only when get() runs and not
 * when the factory is built.
 */
public final class MePresenterFactory implements Factory<MePresenter> {
    private final Provider<MeContract.Model> modelProvider;

    private final Provider<MeContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public MePresenterFactory(Provider<MeContract.Model> modelProvider, Provider<MeContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static shortcut equal to the constructor, with the arguments in the same order: model, view,
     * error handler, application, image loader, app manager.
     */
    public static MePresenterFactory create(Provider<MeContract.Model> modelProvider, Provider<MeContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public MePresenter get() {
        // The model and view go through the constructor because MePresenter requires them there.
        // The other four are field writes made afterwards, so they are still null while the
        // constructor body runs.
        MePresenter instance = new MePresenter(this.modelProvider.get(), this.viewProvider.get());
        MePresenterInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        MePresenterInjector.injectApplication(instance, this.applicationProvider.get());
        MePresenterInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        MePresenterInjector.injectAppManager(instance, this.appManagerProvider.get());
        // Nothing is cached here, so two calls to get() produce two separate presenters.
        return instance;
    }
}
