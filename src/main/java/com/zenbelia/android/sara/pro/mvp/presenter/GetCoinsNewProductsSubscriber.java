/*
 * Handles the coin product response for TextChatPresenter. On success it shows the quick charge
 * offer when that offer is flagged for display. It then sends the general products with a positive
 * coin count through a chain that stores them, maps them to ids and passes the ids on to
 * SkuListMapper and UpdatePriceConsumer. Any other response shows its message as a bottom toast,
 * and failures reach RxErrorHandler through ErrorHandleSubscriber.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.GetCoinsNewProductsEntity;
import com.blankj.utilcode.util.ActivityUtils;

import io.reactivex.Observable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class GetCoinsNewProductsSubscriber extends ErrorHandleSubscriber<BaseResponse<GetCoinsNewProductsEntity>> {

    final TextChatPresenter presenter;

    GetCoinsNewProductsSubscriber(TextChatPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<GetCoinsNewProductsEntity> stringBaseResponse) {
        // Code "0" with null data falls to the toast branch, the same as an error code.
        if ("0".equals(stringBaseResponse.getCode()) && stringBaseResponse.getData() != null) {
            // find product from data
            if (stringBaseResponse.getData().getTypes() == null) return;
            GetCoinsNewProductsEntity.TypesBean types = stringBaseResponse.getData().getTypes();
            if (null != types.getQc_charge() && types.getQc_charge().isDisplay()) {
                presenter.mRootView.QcCharge(types.getQc_charge());
            }

            if (null != types.getGeneral()) {
                // Products with a coin of 0 or less are dropped before anything is stored or
                // shown; if none remain, an empty list still flows through the chain.
                Observable.fromIterable(types.getGeneral().getProducts())
                        .filter(general -> general.getCoin() > 0)
                        .toList()
                        .doOnSuccess(new ProductsLoadConsumer(this))
                        .flatMap(new ProductIdsMapper(this))
                        .flatMap(new SkuListMapper(this))
                        .subscribe(new UpdatePriceConsumer(this));
            }
        } else {
            ToastUtils2.showBottomToast(ActivityUtils.getTopActivity(), stringBaseResponse.getMsg());
        }
    }
}
