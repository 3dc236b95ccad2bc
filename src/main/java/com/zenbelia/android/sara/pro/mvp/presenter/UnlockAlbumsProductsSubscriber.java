/*
 * Handles the coin product list on the album unlock screen. On a "0" response with types present,
 * it shows the quick-charge offer when that offer is marked for display. It then filters the
 * general products and runs them through an RxJava chain of helper functions. A failing response
 * shows the server message as a bottom toast on the top activity.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.mvp.contract.UnlockAlbumsContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.GetCoinsNewProductsEntity;
import com.blankj.utilcode.util.ActivityUtils;

import io.reactivex.Observable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UnlockAlbumsProductsSubscriber extends ErrorHandleSubscriber<BaseResponse<GetCoinsNewProductsEntity>> {
    final UnlockAlbumsPresenter presenter;

    UnlockAlbumsProductsSubscriber(UnlockAlbumsPresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<GetCoinsNewProductsEntity> response) {
        if ("0".equals(response.getCode()) && response.getData() != null) {
            // A null types object ends handling silently, with no toast.
            if (response.getData().getTypes() == null) return;
            GetCoinsNewProductsEntity.TypesBean types = response.getData().getTypes();
            // The quick-charge offer reaches the view only when it exists and isDisplay() is true.
            if (types.getQc_charge() != null && types.getQc_charge().isDisplay()) {
                ((UnlockAlbumsContract.View) presenter.mRootView).QcCharge(types.getQc_charge());
            }
            if (types.getGeneral() != null) {
                // Only products with a coin count above zero are kept. The collected list goes to
                // GeneralProductsConsumer, is mapped by ProductIdListFunction and then
                // SkuQueryFunction2, and the result reaches PriceUpdateConsumer2.
                Observable.fromIterable(types.getGeneral().getProducts()).filter(general -> general.getCoin() > 0).toList().doOnSuccess(new GeneralProductsConsumer(this)).flatMap(new ProductIdListFunction(this)).flatMap(new SkuQueryFunction2(this)).subscribe(new PriceUpdateConsumer2(this));
            }
        } else {
            // Also reached for a "0" response whose data is null, because both conditions share
            // one test.
            ToastUtils2.showBottomToast(ActivityUtils.getTopActivity(), response.getMsg());
        }
    }
}
