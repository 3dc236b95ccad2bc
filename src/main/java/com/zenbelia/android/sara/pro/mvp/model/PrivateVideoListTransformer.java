/*
 * Routes a stream of PrivateVideo through the RxCache provider for private video lists, keyed by
 * page number, and unwraps each cached reply to its data. The AnchorDetailModel passed in supplies
 * the repository manager that produces the cache service.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import com.zenbelia.android.sara.pro.mvp.model.api.cache.PrivateVideoCache;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

class PrivateVideoListTransformer implements Function<Observable<PrivateVideo>, ObservableSource<PrivateVideo>> {
    final AnchorDetailModel anchorDetailModel;
    final int page;

    PrivateVideoListTransformer(AnchorDetailModel anchorDetailModel, int page) {
        this.anchorDetailModel = anchorDetailModel;
        this.page = page;
    }

    @Override
    public ObservableSource<PrivateVideo> apply(@NonNull Observable<PrivateVideo> upstream) throws Exception {
        // DynamicKey(page) stores each page under its own key. EvictProvider(true) asks RxCache to
        // evict the stored data, so the upstream result replaces it instead of an earlier copy
        // being served. The map then strips the cache wrapper down to getData().
        return anchorDetailModel.mRepositoryManager.obtainCacheService(PrivateVideoCache.class)
                .getPrivateList(upstream, new DynamicKey(page), new EvictProvider(true)).map(extendedData -> extendedData.getData());
    }
}
