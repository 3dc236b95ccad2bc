/*
 * Sends a ranking request through CharmingCache.getCharmingList, keyed by the category string, and
 * turns each cached reply into a Charming through CharmingResultUnwrapper. The model supplies the
 * repository manager.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import com.zenbelia.android.sara.pro.mvp.model.api.cache.CharmingCache;
import com.zenbelia.android.sara.pro.mvp.model.entity.Charming;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

class CharmingListTransformer implements Function<Observable<Charming>, ObservableSource<Charming>> {
    final RankingModel model;
    final String category;

    /**
     * When true, EvictProvider asks the cache to drop its stored data so the upstream observable
     * is used. When false, a reply cached earlier for the same category can be returned instead.
     */
    final boolean evictCache;

    CharmingListTransformer(RankingModel model,String category, boolean evictCache) {
        this.model = model;
        this.category = category;
        this.evictCache = evictCache;
    }

    @Override
    public ObservableSource<Charming> apply(Observable<Charming> upstream) throws Exception {

        return this.model.mRepositoryManager.obtainCacheService(CharmingCache.class).getCharmingList(upstream, new DynamicKey(category), new EvictProvider(evictCache)).map(new CharmingResultUnwrapper(CharmingListTransformer.this));
    }
}
