/*
 * Handles the coin-product response for VideoChatReceiverPresenter. A failed code or missing data
 * shows the server message as a bottom toast. Otherwise the quick-charge offer goes to the view
 * only when it is marked for display. The general products start a single Rx chain that keeps
 * positive coin counts, collects them into a list, passes the list to a consumer, maps it through
 * two functions, and delivers the result to a price consumer.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.mvp.contract.VideoChatReceiverContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.GetCoinsNewProductsEntity;
import com.blankj.utilcode.util.ActivityUtils;

import io.reactivex.Observable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoChatReceiverProductsSubscriber extends ErrorHandleSubscriber<BaseResponse<GetCoinsNewProductsEntity>> {
 final VideoChatReceiverPresenter presenter;

    VideoChatReceiverProductsSubscriber(VideoChatReceiverPresenter videoChatReceiverPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = videoChatReceiverPresenter;
    }

    @Override
    public void onNext(BaseResponse<GetCoinsNewProductsEntity> baseResponse) {
        // Only code "0" counts as success. Any other code, or null data, toasts the response
        // message on the top activity and stops.
        if (!"0".equals(baseResponse.getCode()) || baseResponse.getData() == null) {
            ToastUtils2.showBottomToast(ActivityUtils.getTopActivity(), baseResponse.getMsg());
            return;
        }
        if (baseResponse.getData().getTypes() != null) {
            GetCoinsNewProductsEntity.TypesBean typesBean = baseResponse.getData().getTypes();
            // Requires isDisplay() to be true as well, so an offer that is present but hidden
            // never reaches the view.
            if (typesBean.getQc_charge() != null && typesBean.getQc_charge().isDisplay()) {
                ((VideoChatReceiverContract.View) this.presenter.mRootView).QcCharge(typesBean.getQc_charge());
            }
            // Only the general group is processed here. First-discount and week-card products in
            // the same response are ignored, and products with zero or negative coins are filtered
            // out.
            if (typesBean.getGeneral() != null) {
                Observable.fromIterable(typesBean.getGeneral().getProducts())
                        .filter(generalBean -> generalBean.getCoin() > 0)
                        .toList()
                        .doOnSuccess(new ProductGeneralConsumer(this))
                        .flatMap(new ProductListToNamesFunction(this))
                        .flatMap(new ProductDetailsQuery(this))
                        .subscribe(new ChannelPriceConsumer(this));
            }
        }
    }
}
