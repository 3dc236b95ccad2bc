/*
 * Caches the following, fans and blacklist responses from FollowService through RxCache. Each
 * provider keeps its own records per DynamicKeyGroup for two minutes.
 */
package com.zenbelia.android.sara.pro.mvp.model.api.cache;

import com.zenbelia.android.sara.pro.mvp.model.entity.BlockedEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.FollowEntity;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

public interface FollowCache {
    /**
     * Pairs with the FollowService call of the same name, whose whole response object is what gets
     * cached.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<FollowEntity>> getfollowing(Observable<FollowEntity> source, DynamicKeyGroup group, EvictProvider evictProvider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<FollowEntity>> getfans(Observable<FollowEntity> source, DynamicKeyGroup group, EvictProvider evictProvider);

    /**
     * After addBlacklist or deleteBlacklist, the cached list stays stale for up to two minutes
     * unless the EvictProvider evicts.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BlockedEntity>> getblacklist(Observable<BlockedEntity> source, DynamicKeyGroup group, EvictProvider evictProvider);
}
