/*
 * Loads a page of users. getUsers passes lastUserId and 10 to UserService.getUsers, wraps the
 * resulting Observable in Observable.just, and flatMaps it through a UserCacheFunction built from
 * this model, the id and the pull-to-refresh flag. The model also writes a debug log when its
 * lifecycle owner pauses.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.zenbelia.android.sara.pro.mvp.contract.UserContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.UserService;
import com.zenbelia.android.sara.pro.mvp.model.entity.User;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import timber.log.Timber;

import io.reactivex.Observable;

import java.util.List;

/**
 * 如果没有特殊的需求则实现此 {@link UserModel} 不需要复写下方的方法, 如果需要一些针对于 {@link UserModel} 的特殊需求
 * 可以选择自行复写需要定制的方法
 */
@ActivityScope
public class UserModel extends BaseModel implements UserContract.Model {

    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<User>> getUsers(int lastUserId, boolean pullToRefresh) {

        // Observable.just emits the service Observable itself as a single item, still
        // unsubscribed. UserCacheFunction therefore receives the pending request and returns the
        // Observable that callers actually see.
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getUsers(lastUserId, 10))
                .flatMap(new UserCacheFunction(this, lastUserId, pullToRefresh));
    }

    /**
     * 使用 {@link androidx.lifecycle.OnLifecycleEvent} 注解,方法不能是私有
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        // Called by the lifecycle library on ON_PAUSE; it only writes a debug log.
        Timber.d("Release Resource", new Object[0]);
    }
}
