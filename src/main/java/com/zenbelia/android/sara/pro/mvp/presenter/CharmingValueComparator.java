/*
 * Comparator that orders Charming items by value, highest first.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.Charming;

import java.util.Comparator;

class CharmingValueComparator implements Comparator<Charming> {
    final RankingSubscriber outer;

    CharmingValueComparator(RankingSubscriber rankingSubscriber) {
        outer = rankingSubscriber;
    }

    @Override
    public int compare(Charming charming, Charming charming1) {
        // Subtracting the first value from the second makes larger values sort earlier: values 5
        // and 8 give 8 - 5 = 3, so 8 comes first.
        return charming1.getValue() - charming.getValue();
    }
}
