/*
 * Dagger factory that builds a new UserModel from the repository manager provider on each get()
 * call.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModelFactory implements Factory<UserModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public UserModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public UserModel get() {
        // Unlike the other model factories, this one runs no members injector, so only constructor
        // injection applies.
        return new UserModel(repositoryManagerProvider.get());
    }

    public static UserModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new UserModelFactory(repositoryManagerProvider);
    }
}
