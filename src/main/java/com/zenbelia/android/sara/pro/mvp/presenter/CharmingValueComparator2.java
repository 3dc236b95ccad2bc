/*
 * Orders Charming entries by value from highest to lowest for ranking lists.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.Charming;

import java.util.Comparator;

class CharmingValueComparator2 implements Comparator<Charming> {
 final RankingSubscriber2 subscriber;

    CharmingValueComparator2(RankingSubscriber2 subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public int compare(Charming charming1, Charming charming2) {
        // Values 5 and 9 give 9 - 5 = 4, which is positive, so the entry worth 9 sorts first.
        return charming2.getValue() - charming1.getValue();
    }
}
