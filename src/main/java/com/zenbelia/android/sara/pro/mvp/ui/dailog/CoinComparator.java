/*
 * Sorts products by coin value in ascending order. Each value is boxed as a Double, so
 * Double.compareTo decides the order; for example, coin 100 sorts before coin 500.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;

import java.util.Comparator;

class CoinComparator implements Comparator<ProductGeneral>{

    final GetCoinsDailog dailog;

    CoinComparator(GetCoinsDailog dailog) {
        this.dailog = dailog;
    }

    @Override
    public int compare(ProductGeneral o1, ProductGeneral o2) {
        // A negative result places o1 first, so a list sorted with this comparator runs from the
        // cheapest coin amount to the largest.
        return Double.valueOf(o1.getCoin()).compareTo(Double.valueOf(o2.getCoin()));
    }
}
