/*
 * Takes the VIP consume response for VIPPresenter. When the code is "0" and data is present, it
 * keeps the products whose getVip() is above 0. That list is piped through VipConsumeConsumer,
 * VipProductNamesFunction and ProductIdsToSkuDetails to SkuDetailConsumer. Any other response does
 * nothing here.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.VipConsumeEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 只保留 VIP 商品，再依次交给后续的转换和消费者处理
 */
class VipConsumeSubscriber extends ErrorHandleSubscriber<BaseResponse<VipConsumeEntity>> {
	final VIPPresenter presenter;

	VipConsumeSubscriber(VIPPresenter presenter, RxErrorHandler epsilon) {
		super(epsilon);
		this.presenter = presenter;
	}

	@Override
	public void onSubscribe(Disposable d) {
		// Hands the subscription to the presenter so the presenter can dispose of it.
		presenter.addDispose(d);
	}

	@Override
	public void onNext(BaseResponse<VipConsumeEntity> vipConsumeBaseResponse) {
		if ("0".equals(vipConsumeBaseResponse.getCode())
			&& vipConsumeBaseResponse.getData()
			!= null) {
			// The filter keeps only positive vip values: products with vip 0, 1 and 2 leave a list
			// of two. toList passes the list on even when it is empty.
			Observable.fromIterable(
				vipConsumeBaseResponse.getData()
					.getProducts())
				.filter(
					productGeneral -> productGeneral.getVip()
						> 0)
				.toList()
				.doOnSuccess(
					new VipConsumeConsumer(this,
						vipConsumeBaseResponse))
				.flatMap(
					new VipProductNamesFunction(this))
				.flatMap(
					new ProductIdsToSkuDetails(this))
				.subscribe(new SkuDetailConsumer(this));
		}
	}
}
