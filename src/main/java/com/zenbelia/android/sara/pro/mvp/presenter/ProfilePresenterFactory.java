/*
 * Builds ProfilePresenter instances for Dagger. get constructs the presenter from the model and
 * view providers, then sets its four other dependencies through ProfilePresenterInjector before
 * returning it. Each call asks every provider again and returns a new presenter; the factory
 * itself caches nothing. create is a static shortcut for the constructor.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.ProfileContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
    /**
     * One provider per dependency; none is resolved when the factory is created, only when get
     * runs.
     */
    private final Provider<ProfileContract.Model> modelProvider;
    private final Provider<ProfileContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ProfilePresenterFactory(Provider<ProfileContract.Model> modelProvider, Provider<ProfileContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ProfilePresenter get() {
        // The presenter must exist before the injector can set its fields, so construction comes
        // first and the four injected fields are set only afterwards.
        ProfilePresenter instance = new ProfilePresenter(modelProvider.get(), viewProvider.get());
        // If any provider throws here, get fails and the partly built presenter is never returned.
        ProfilePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ProfilePresenterInjector.injectApplication(instance, applicationProvider.get());
        ProfilePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ProfilePresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor, in the style Dagger factories use.
     */
    public static ProfilePresenterFactory create(Provider<ProfileContract.Model> modelProvider, Provider<ProfileContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ProfilePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
