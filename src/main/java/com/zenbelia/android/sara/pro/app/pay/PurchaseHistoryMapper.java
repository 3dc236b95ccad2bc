/*
 * Used as a flatMap function, it turns the stream of history lists into a stream of single
 * records, in list order.
 */
package com.zenbelia.android.sara.pro.app.pay;

import com.android.billingclient.api.PurchaseHistoryRecord;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Turns each history list into its records, one by one.
 */
final class PurchaseHistoryMapper implements Function<List<PurchaseHistoryRecord>, ObservableSource<PurchaseHistoryRecord>> {

    /**
     * Holds no state, so this one shared instance serves every stream.
     */
    static final PurchaseHistoryMapper INSTANCE = new PurchaseHistoryMapper();

    private PurchaseHistoryMapper() {
    }

    @Override
    public ObservableSource<PurchaseHistoryRecord> apply(List<PurchaseHistoryRecord> records) {
        // An empty list gives an inner stream that completes with no items.
        return Observable.fromIterable(records);
    }
}
