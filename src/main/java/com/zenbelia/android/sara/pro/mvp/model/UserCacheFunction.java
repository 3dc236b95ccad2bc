/*
 * RxJava function that sends a user-list request Observable through the RxCache-backed CommonCache
 * and unwraps the cached reply to its data list. Its input is the request Observable itself, not
 * that request's result, so the cache decides whether to subscribe to it. Page and refresh are
 * fixed when the object is built.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import com.zenbelia.android.sara.pro.mvp.model.api.cache.CommonCache;
import com.zenbelia.android.sara.pro.mvp.model.entity.User;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import java.util.List;

class UserCacheFunction implements Function<Observable<List<User>>, ObservableSource<List<User>>> {
    final UserModel model;
    final int page;
    final boolean refresh;
    UserCacheFunction(UserModel model, int page, boolean refresh) {
        this.model = model;
        this.page = page;
        this.refresh = refresh;
    }

    /**
     * With refresh true, the EvictProvider asks RxCache to drop its cached getUsers data before
     * answering, so the request Observable supplies fresh data; with false, a stored entry can be
     * returned.
     */
    @Override
    public ObservableSource<List<User>> apply(@NonNull Observable<List<User>> observable) throws Exception {
        // Cache the users keyed by page; refresh controls eviction
        return model.mRepositoryManager
                .obtainCacheService(CommonCache.class)
                .getUsers(observable, new DynamicKey(page), new EvictProvider(refresh))
                .map(listReply -> listReply.getData());
    }
}
