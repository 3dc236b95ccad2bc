/*
 * Caches a user list through RxCache. A call returns the stored list for its DynamicKey while the
 * list is under two minutes old, and otherwise subscribes to the source.
 */
package com.zenbelia.android.sara.pro.mvp.model.api.cache;

import com.zenbelia.android.sara.pro.mvp.model.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface CommonCache {
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> getUsers(Observable<List<User>> source, DynamicKey key, EvictProvider evictProvider);
}
