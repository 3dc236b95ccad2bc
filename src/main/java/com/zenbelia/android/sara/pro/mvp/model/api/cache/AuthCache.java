/*
 * Caches the login result through RxCache, one record per DynamicKey. A record is served for five
 * minutes before the source observable is subscribed again, and the Reply says where the data came
 * from.
 */
package com.zenbelia.android.sara.pro.mvp.model.api.cache;

import com.zenbelia.android.sara.pro.mvp.model.entity.LoginRes;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

public interface AuthCache {
    @LifeCache(duration = 5, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LoginRes>> getAuthRes(Observable<LoginRes> source, DynamicKey key, EvictProvider evictProvider);
}
