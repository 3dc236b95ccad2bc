/*
 * Drives the coin-buying screen: it registers itself with the shared billing holder, reacts to
 * purchase and purchase-history callbacks, and runs the screen's server requests. A purchase
 * update whose productId equals BillingClient.SkuType.INAPP shows loading and is consumed, with
 * the outcome going to ConsumeCallback. A history record that isPendingOrder accepts goes to
 * acknowledgePurchase2, which parses its JSON and posts it through the model to
 * ConsumeCoinSubscriber. Each request method subscribes on io, retries through RetryWithDelay(3,
 * 2), observes on the main thread and hands the result to its own subscriber class together with
 * this presenter. All request chains except acknowledgePurchase2 are bound to the view lifecycle.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.app.pay.GooglePayListener;
import com.zenbelia.android.sara.pro.app.pay.PayManager;
import com.zenbelia.android.sara.pro.mvp.contract.GetCoinsContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.AcknowledgePurchaseEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;
import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope public class GetCoinsPresenter
		extends BasePresenter<GetCoinsContract.Model, GetCoinsContract.View>
		implements GooglePayListener {

	/**
	 * Filled by field injection after the constructor returns, so they are still null inside it;
	 * onDestroy sets them back to null.
	 */
	@Inject RxErrorHandler errorHandler;
	@Inject Application application;
	@Inject ImageLoader imageLoader;
	@Inject AppManager appManager;

	/**
	 * Package-private, so other classes in this package can read and set it directly.
	 */
	List<ProductGeneral> products;

	/**
	 * Runs before the injected fields are set, so it uses only the billing holder and never
	 * errorHandler or the other injected helpers.
	 */
	@Inject
	public GetCoinsPresenter(GetCoinsContract.Model model, GetCoinsContract.View rootView) {
		super(model, rootView);
		// The listener is set before startConnection(), so callbacks raised once connecting starts can
		// reach this presenter.
		PayManager.BillingClientHolder.getInstance().setPayListener(this);
		PayManager.BillingClientHolder.getInstance().startConnection();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}

	/**
	 * Any productId other than BillingClient.SkuType.INAPP falls through with no view call and no
	 * consume.
	 */
	@Override
	public void onPayUpdate(Purchase purchase, String productId) {
		if (productId.equals(BillingClient.SkuType.INAPP)) {
			mRootView.showLoading();
			PayManager.BillingClientHolder.getInstance()
					.consumePurchase(purchase.getPurchaseToken(),
							new ConsumeCallback(
									this,
									purchase,
									productId
							)
					);
		}
	}

	@Override
	public void onPurchaseHistoryResponse(PurchaseHistoryRecord history) {
		// A history entry reaches the server only when isPendingOrder accepts it. Purchase is null
		// on this path because history carries no purchase object.
		if (PayManager.BillingClientHolder.getInstance()
				.isPendingOrder(history.getPurchaseToken())) {
			// The raw original JSON is passed as devPayload, which acknowledgePurchase2 parses
			// into AcknowledgePurchaseEntity.
			acknowledgePurchase2(null, history.getOriginalJson(),
							history.getPurchaseToken(), history.getSku()
					);
		}
	}

	/**
	 * purchase may be null, as on the history path; devPayload must be JSON that Gson can map to
	 * AcknowledgePurchaseEntity, and it is also handed on unchanged to ConsumeCoinSubscriber.
	 */
	public void acknowledgePurchase2(Purchase purchase,
			String devPayload, String purchaseToken,
			String productId) {
		mModel.acknowledgePurchase(GsonUtils.fromJson(devPayload,
						AcknowledgePurchaseEntity.class))
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(3, 2))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						new ConsumeCoinSubscriber(this, errorHandler,
								productId, purchaseToken, purchase,
								devPayload
						)
				);
	}

	/**
	 * The subscribeOn(io) nearest the source decides where the request runs; the later
	 * subscribeOn(main) makes the subscription, and so the doOnSubscribe log, start on the main
	 * thread. doOnSubscribe sits below retryWhen, so it logs once per subscription and not once
	 * per retry; doFinally logs on completion, error or disposal.
	 */
	public void requestMyCoin() {
		mModel.getMyCoin()
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(3, 2))
				.doOnSubscribe(
						disposable -> Log.i(TAG, "requestMyCoin: retry"))
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(
						() -> Log.i(TAG, "requestMyCoin: done"))
				.compose(RxLifecycleUtils.bindToLifecycle(
						mRootView))
				.subscribe(new GetCoinsSubscriber(this, errorHandler));
	}

	/**
	 * Same threading and retry chain as requestMyCoin; the product list goes to
	 * GetCoinsProductsSubscriber2.
	 */
	public void requestNewProducts() {
		mModel.getNewProducts()
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(3, 2))
				.doOnSubscribe(
						disposable -> Log.i(TAG, "requestMyCoin: retry"))
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(
						() -> Log.i(TAG, "requestMyCoin: done"))
				.compose(RxLifecycleUtils.bindToLifecycle(
						mRootView))
				.subscribe(
						new GetCoinsProductsSubscriber2(this,
								errorHandler
						)
				);
	}

	public void launchPurchaseFlow(SkuDetails productDetails) {
		PayManager.BillingClientHolder.getInstance()
				.launchBillingFlow(productDetails);
	}

	public void requestWeekCardReward() {
		mModel.getWeekCardReward()
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(3, 2))
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new WeekCardRewardObserver(this));
	}

	/**
	 * The three strings go to the model in the same order; a retry resubscribes to the model's
	 * observable.
	 */
	public void quickChargeCreate(String goodsId, String payChannel,
			String amountMount) {
		mModel.QuickChargeCreate(goodsId, payChannel, amountMount)
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(3, 2))
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new GetCoinsQuickChargeObserver(this));
	}

	/**
	 * orderNo is given to the observer as well, so the result handler has the number of the order
	 * it queried.
	 */
	public void queryOrder(String orderNo) {
		mModel.QueryOrder(orderNo)
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(3, 2))
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new GetCoinsQueryOrderObserver(this, orderNo));
	}
}
