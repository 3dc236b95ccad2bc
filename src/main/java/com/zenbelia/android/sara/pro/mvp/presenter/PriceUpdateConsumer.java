/*
 * Forwards a queried SkuDetails list to the view's updatePrice, reaching the view through the
 * presenter held by a GetCoinsProductsSubscriber2.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.SkuDetails;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 把查询到的商品价格交给 View 显示
 */
class PriceUpdateConsumer implements Consumer<List<SkuDetails>> {
	final GetCoinsProductsSubscriber2 subscriber;

	PriceUpdateConsumer(GetCoinsProductsSubscriber2 subscriber) {
		this.subscriber = subscriber;
	}

	@Override
	public void accept(List<SkuDetails> oList) throws Exception {
		// Skips the update when the view is already gone; the list is passed through unchanged,
		// even when it is empty.
		if (subscriber.presenter.mRootView != null)
			subscriber.presenter.mRootView.updatePrice(
				oList);
	}
}
