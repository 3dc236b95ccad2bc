/*
 * Passes a Charming stream through the CharmingCache provider from the model's repository manager
 * and maps the cached reply back to Charming through CharmingUnwrapper.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import com.zenbelia.android.sara.pro.mvp.model.api.cache.CharmingCache;
import com.zenbelia.android.sara.pro.mvp.model.entity.Charming;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

// Routes the top-giver list through the cache under the given key, optionally evicting it first.
class TopGiverCacheFunction implements Function<Observable<Charming>, ObservableSource<Charming>> {

        final RankingModel model;
        /**
         * Wrapped in a DynamicKey, so each distinct key holds its own cached list.
         */
        final String cacheKey;
        /**
         * When true, rx_cache discards the stored entry and takes fresh data from the passed
         * observable.
         */
        final boolean evict;

        TopGiverCacheFunction(RankingModel model, String cacheKey, boolean evict) {
            this.model = model;
            this.cacheKey = cacheKey;
            this.evict = evict;
        }

        @Override
        public ObservableSource<Charming> apply(Observable<Charming> observable) throws Exception {
            // The cache service is looked up again on every apply call rather than held in a
            // field.
            return model.mRepositoryManager.obtainCacheService(CharmingCache.class)
                    .getTopGiverCharmingList(observable, new DynamicKey(cacheKey), new EvictProvider(evict))
                    .map(new CharmingUnwrapper(this));
        }
}
