/*
 * Caches the feed response through RxCache with a DynamicKeyGroup, a key plus a group, so a record
 * is named by two values instead of one; records last two minutes.
 */
package com.zenbelia.android.sara.pro.mvp.model.api.cache;

import com.zenbelia.android.sara.pro.mvp.model.entity.FeedEntity;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

public interface FeedsCache {
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<FeedEntity>> getFeeds(Observable<FeedEntity> source, DynamicKeyGroup group, EvictProvider evictProvider);
}
