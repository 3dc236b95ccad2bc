/*
 * Rx consumer for Unit emissions that ignores every value; the fragment reference is held but
 * never read.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import io.reactivex.functions.Consumer;

class RankingConsumer implements Consumer<kotlin.Unit> {
    final RankingFragment fragment;

    RankingConsumer(RankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(kotlin.Unit value) throws Exception {
        // Nothing to do.
    }
}
