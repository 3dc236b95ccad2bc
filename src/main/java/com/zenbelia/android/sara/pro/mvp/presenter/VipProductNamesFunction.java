/*
 * Maps each ProductGeneral, in order, through GeneralProductIdMapper and collects the results into
 * a Single list of strings, with an empty list for empty input. The mapper receives this function
 * and, through it, the VipConsumeSubscriber held in presenter.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

class VipProductNamesFunction implements Function<List<ProductGeneral>, SingleSource<List<String>>> {
    final VipConsumeSubscriber presenter;

    VipProductNamesFunction(VipConsumeSubscriber subscriber) {
        presenter = subscriber;
    }

    @Override
    public SingleSource<List<String>> apply(List<ProductGeneral> productGenerals) throws Exception {
        return Observable.fromIterable(productGenerals)
                .map(new GeneralProductIdMapper(this))
                .toList();
    }
}
