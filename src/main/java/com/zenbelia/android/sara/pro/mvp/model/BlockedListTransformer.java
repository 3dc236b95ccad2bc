/*
 * Sends a blocked-list request through the getblacklist provider of FollowCache and maps each
 * cached reply to the BlockedEntity it holds. apply hands the caller's upstream observable to the
 * cache, which answers with cached or fresh data.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import com.zenbelia.android.sara.pro.mvp.model.api.cache.FollowCache;
import com.zenbelia.android.sara.pro.mvp.model.entity.BlockedEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictProvider;

class BlockedListTransformer implements Function<Observable<BlockedEntity>, ObservableSource<BlockedEntity>> {
    final BlockedListModel model;

    BlockedListTransformer(BlockedListModel model) {
        this.model = model;
    }

    @Override
    public ObservableSource<BlockedEntity> apply(@NonNull Observable<BlockedEntity> upstream) throws Exception {
        // The assignment inside the call sets page to 1 and reuses it, so this variable only
        // builds the key pair; EvictProvider(true) is constant, so every call asks the cache to
        // drop its stored data.
        Integer page;
        // both cache key parts are fixed to 1
        return model.mRepositoryManager.obtainCacheService(FollowCache.class).getblacklist(upstream, new DynamicKeyGroup(page=1,page),new EvictProvider(true)).map(result-> result.getData());
    }
}
