package com.zenbelia.android.sara.pro.mvp.model;

import com.zenbelia.android.sara.pro.mvp.model.entity.Charming;

import io.reactivex.functions.Function;

/**
 * Returns the Charming given by the wrapper's getData() call. It is paired with TopGiverCacheFunction.
 */
class CharmingUnwrapper implements Function<io.rx_cache2.Reply<Charming>, Charming> {
    final TopGiverCacheFunction parent;

    CharmingUnwrapper(TopGiverCacheFunction parent) {
        this.parent = parent;
    }

    @Override
    public Charming apply(io.rx_cache2.Reply<Charming> broadcastWrapper) throws Exception {

        return broadcastWrapper.getData();
    }
}
