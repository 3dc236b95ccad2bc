/*
 * Handles the product-list reply in the video player. It may first show the quick-charge offer,
 * then keeps the general products that have coins and passes them through mapping and SKU-query
 * steps. The price consumer receives the final result.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.mvp.contract.VideoPlayerContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.GetCoinsNewProductsEntity;
import com.blankj.utilcode.util.ActivityUtils;

import io.reactivex.Observable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoPlayerProductsSubscriber extends ErrorHandleSubscriber<BaseResponse<GetCoinsNewProductsEntity>> {

    final VideoPlayerPresenter presenter;

    VideoPlayerProductsSubscriber(VideoPlayerPresenter p, RxErrorHandler r) {
        super(r);
        this.presenter = p;
    }

    @Override
    public void onNext(BaseResponse<GetCoinsNewProductsEntity> res) {
        // A non-"0" code and a "0" reply with null data both fall to the toast. A missing types
        // object or general group returns silently.
        if ("0".equals(res.getCode()) && res.getData() != null) {
            if (res.getData().getTypes() == null)
                return;
            GetCoinsNewProductsEntity.TypesBean bean = res.getData().getTypes();
            if (bean.getQc_charge() != null) {
                if (bean.getQc_charge().isDisplay()) {
                    ((VideoPlayerContract.View) presenter.mRootView).QcCharge(bean.getQc_charge());
                }
            }
            if (bean.getGeneral() == null)
                return;
            // Example: products with coin values 0, 50 and 100 leave a two-item list. The chain
            // sets no scheduler, so it subscribes on the thread that runs onNext.
            Observable.fromIterable(bean.getGeneral().getProducts())
                    .filter(p -> p.getCoin() > 0)
                    .toList()
                    .doOnSuccess(new GeneralProductsConsumer2(this))
                    .flatMap(new ProductIdListMapper(this))
                    .flatMap(new SkuQueryMapper(this))
                    .subscribe(new VideoPlayerPriceConsumer(this));
        } else {
            ToastUtils2.showBottomToast(ActivityUtils.getTopActivity(), res.getMsg());
        }
    }
}
