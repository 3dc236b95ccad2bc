/*
 * Dagger factory that creates a new UnlockAlbumsModel on each get() call. The constructor receives
 * the repository manager from its provider, and the members injector then sets the Gson and
 * Application fields. Because the providers are read again on every call, repeated calls give
 * separate instances unless an outer scope caches them.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnlockAlbumsModelFactory implements Factory<UnlockAlbumsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<com.google.gson.Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public UnlockAlbumsModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<com.google.gson.Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public UnlockAlbumsModel get() {
        UnlockAlbumsModel instance =
                new UnlockAlbumsModel(repositoryManagerProvider.get());
        // The two fields are set only after construction, so code in the model's constructor
        // cannot use them.
        UnlockAlbumsModelMembersInjector.injectGson(instance, gsonProvider.get());
        UnlockAlbumsModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static entry point that creates a factory over the same three providers.
     */
    public static UnlockAlbumsModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<com.google.gson.Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new UnlockAlbumsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
