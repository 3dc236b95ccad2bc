/*
 * Dagger factory that builds a MessageCallModel on every get() call. The constructor receives the
 * repository manager, and the members injector then sets the Gson and Application fields. Each
 * call reads all three providers again and returns a new instance, so any scoping must come from
 * whatever wraps this factory.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCallModelFactory implements Factory<MessageCallModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<com.google.gson.Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public MessageCallModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<com.google.gson.Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MessageCallModel get() {
        MessageCallModel instance =
                new MessageCallModel(repositoryManagerProvider.get());
        // Field injection runs after the constructor, so gson and application are still null while
        // the constructor body runs.
        MessageCallModelMembersInjector.injectGson(instance, gsonProvider.get());
        MessageCallModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static entry point that wraps the same three providers in a new factory.
     */
    public static MessageCallModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<com.google.gson.Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new MessageCallModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
