/*
 * Wraps a fans-list request for FollowModel in the getfans provider of FollowCache and maps each
 * reply to its FollowEntity. The key pairs pageNum with pageSize, and evictCache decides whether
 * the cache drops its stored data before answering.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import com.zenbelia.android.sara.pro.mvp.model.api.cache.FollowCache;
import com.zenbelia.android.sara.pro.mvp.model.entity.FollowEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictProvider;

class FansTransformer implements Function<Observable<FollowEntity>, ObservableSource<FollowEntity>> {
    final FollowModel model;

    final int pageNum;
    final int pageSize;
    final boolean evictCache;

    FansTransformer(FollowModel model, int pageNum, int pageSize, boolean evictCache) {
        this.model = model;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.evictCache = evictCache;
    }

    @Override
    public ObservableSource<FollowEntity> apply(@NonNull Observable<FollowEntity> upstream) throws Exception {

        // Example: pageNum 1 with pageSize 10 gives DynamicKeyGroup(1, 10); requesting page 2
        // gives a different key, so it is cached separately.
        return this.model.mRepositoryManager.obtainCacheService(FollowCache.class).getfans(upstream, new DynamicKeyGroup(pageNum,pageSize),new EvictProvider(evictCache)).map(result-> result.getData());
    }
}
