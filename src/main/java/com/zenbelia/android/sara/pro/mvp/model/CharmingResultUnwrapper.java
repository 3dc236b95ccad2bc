package com.zenbelia.android.sara.pro.mvp.model;

import com.zenbelia.android.sara.pro.mvp.model.entity.Charming;

import io.reactivex.functions.Function;

/**
 * Returns the Charming given by each cache wrapper's getData() call. CharmingListTransformer uses it.
 */
class CharmingResultUnwrapper implements Function<io.rx_cache2.Reply<Charming>, Charming> {
    final CharmingListTransformer parent;

    CharmingResultUnwrapper(CharmingListTransformer parent) {
        this.parent = parent;
    }

    @Override
    public Charming apply(io.rx_cache2.Reply<Charming> result) throws Exception {

        return result.getData();
    }
}
