/*
 * Caches the charming and top-giver rankings as RxCache providers. Each provider keeps records per
 * DynamicKey and reuses a record for two minutes before calling its source again.
 */
package com.zenbelia.android.sara.pro.mvp.model.api.cache;

import com.zenbelia.android.sara.pro.mvp.model.entity.Charming;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

public interface CharmingCache {
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<Charming>> getCharmingList(Observable<Charming> source, DynamicKey key, EvictProvider evictProvider);

    /**
     * A separate provider, so its records never mix with those of getCharmingList, even under the
     * same key.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<Charming>> getTopGiverCharmingList(Observable<Charming> source, DynamicKey key, EvictProvider evictProvider);
}
