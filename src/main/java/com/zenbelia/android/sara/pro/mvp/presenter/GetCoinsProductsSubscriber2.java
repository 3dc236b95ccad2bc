/*
 * Handles the coin-product response for GetCoinsPresenter. A failed code or missing data shows the
 * server message as a bottom toast. Otherwise the quick-charge offer goes to the view, and up to
 * three independent Rx chains start, one each for general, first-discount and week-card products.
 * Each chain keeps only products with a positive coin count, collects them into one list, passes
 * that list to a consumer, maps it through two functions, and hands the final result to a price
 * consumer. The presenter's shared products list is replaced before the chains start and is then
 * passed to the billing holder.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayManager;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.mvp.contract.GetCoinsContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.GetCoinsNewProductsEntity;
import com.blankj.utilcode.util.ActivityUtils;

import io.reactivex.Observable;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class GetCoinsProductsSubscriber2 extends ErrorHandleSubscriber<BaseResponse<GetCoinsNewProductsEntity>> {
 final GetCoinsPresenter presenter;

    GetCoinsProductsSubscriber2(GetCoinsPresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<GetCoinsNewProductsEntity> respone) {
        // Only code "0" counts as success. Any other code, or null data, toasts the response
        // message on the top activity and ends handling.
        if (!"0".equals(respone.getCode()) || respone.getData() == null) {
            ToastUtils2.showBottomToast(ActivityUtils.getTopActivity(), respone.getMsg());
            return;
        }
        // When the types section is missing, handling ends silently and presenter.products keeps
        // its previous list.
        if (respone.getData().getTypes() == null) {
            return;
        }
        GetCoinsNewProductsEntity.TypesBean types = respone.getData().getTypes();
        // A new empty list replaces the old one before any chain starts, and this same reference
        // is later handed to the billing holder.
        this.presenter.products = new ArrayList<>();
        if (types.getQc_charge() != null) {
            ((GetCoinsContract.View) this.presenter.mRootView).QcCharge(types.getQc_charge());
        }
        // Each group needs non-null products with at least one entry. The coin filter drops zero
        // or negative values, so coins 100, 0 and 50 keep only 100 and 50.
        if (types.getGeneral() != null && types.getGeneral().getProducts() != null && types.getGeneral().getProducts().size() > 0) {
            Observable.fromIterable(types.getGeneral().getProducts())
                    .filter(general -> general.getCoin() > 0)
                    .toList().doOnSuccess(new GetCoinsProductsConsumer(this))
                    .flatMap(new ProductIdsFunction(this))
                    .flatMap(new GoodsQueryFunction(this))
                    .subscribe(new PriceUpdateConsumer(this));
        }

        if (types.getFirst_discount() != null && types.getFirst_discount().getProducts() != null && types.getFirst_discount().getProducts().size() > 0) {
            Observable.fromIterable(types.getFirst_discount().getProducts())
                    .filter(general -> general.getCoin() > 0)
                    .toList().doOnSuccess(new GetCoinsProductsSubscriber(this, types))
                    .flatMap(new ProductIdsMapper2(this))
                    .flatMap(new SkuQueryFunction(this))
                    .subscribe(new FirstPriceConsumer(this));
        }

        if (types.getWeek_card() != null && types.getWeek_card().getProducts() != null && types.getWeek_card().getProducts().size() > 0) {
            Observable.fromIterable(types.getWeek_card().getProducts())
                    .filter(general -> general.getCoin() > 0)
                    .toList().doOnSuccess(new WeekCardConsumer(this, types))
                    .flatMap(new GetCoinsProductNamesFunction(this))
                    .flatMap(new ProductIdsToSubSkuDetails(this))
                    .subscribe(new WeekCardPriceConsumer(this));
        }

        // Hands over the list reference assigned above, holding whatever the chains have added to
        // it by this point.
        PayManager.BillingClientHolder.getInstance().setProducts(this.presenter.products);
    }
}
