/*
 * Builds CallHistoryPresenter objects for Dagger in two steps: the model and view providers feed
 * the constructor, then the error handler, application, image loader and app manager are written
 * onto the new object through the static setters of CallHistoryPresenterMembersInjector. The six
 * providers are stored once by the constructor or by create, and each is queried again on every
 * get call. Whether a dependency is shared or fresh therefore depends on the provider passed in,
 * not on this class.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.CallHistoryContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CallHistoryPresenterFactory implements Factory<CallHistoryPresenter> {
    private final Provider<CallHistoryContract.Model> modelProvider;
    private final Provider<CallHistoryContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public CallHistoryPresenterFactory(Provider<CallHistoryContract.Model> modelProvider, Provider<CallHistoryContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public CallHistoryPresenter get() {
        // Constructor arguments come first. The four field setters below run only after the object
        // exists, so the presenter's constructor cannot yet read those fields.
        CallHistoryPresenter instance = new CallHistoryPresenter(this.modelProvider.get(), this.viewProvider.get());
        CallHistoryPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        CallHistoryPresenterMembersInjector.injectApplication(instance, this.applicationProvider.get());
        CallHistoryPresenterMembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        CallHistoryPresenterMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        // Each call builds a new presenter because nothing is cached here, so two get calls give
        // two separate presenters.
        return instance;
    }

    public static CallHistoryPresenterFactory create(Provider<CallHistoryContract.Model> modelProvider, Provider<CallHistoryContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new CallHistoryPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
