/*
 * Wraps a feeds request for ExploreModel in FeedsCache.getFeeds and maps each reply to the
 * FeedEntity it holds. The cache key pairs pageNum with pageSize, and evictCache decides whether
 * the stored entry is dropped before the cache answers.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import com.zenbelia.android.sara.pro.mvp.model.api.cache.FeedsCache;
import com.zenbelia.android.sara.pro.mvp.model.entity.FeedEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictProvider;

class ExploreFeedsTransformer implements Function<Observable<FeedEntity>, ObservableSource<FeedEntity>> {
    final ExploreModel model;

    final int pageNum;
    final int pageSize;
    final boolean evictCache;

    ExploreFeedsTransformer(ExploreModel model, int pageNum, int pageSize, boolean evictCache) {
        this.model = model;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.evictCache = evictCache;
    }

    @Override
    public ObservableSource<FeedEntity> apply(@NonNull Observable<FeedEntity> upstream) throws Exception {

        // Example: pageNum 2 with pageSize 20 gives DynamicKeyGroup(2, 20), which is cached apart
        // from page 1 with the same size.
        return this.model.mRepositoryManager.obtainCacheService(FeedsCache.class).getFeeds(upstream, new DynamicKeyGroup(pageNum,pageSize),new EvictProvider(evictCache)).map(result-> result.getData());
    }
}
