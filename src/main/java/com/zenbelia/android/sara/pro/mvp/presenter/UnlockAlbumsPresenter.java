/*
 * Presenter for a screen that sells one-time products and a subscription through Google Play
 * billing and reports results to the server. It registers itself as the pay listener of the shared
 * billing holder. It caches queried SkuDetails by SKU, so purchases can be launched from a SKU
 * string. On a purchase update it either consumes or acknowledges the purchase through listener
 * objects. Server requests run on the IO scheduler with retries and deliver to dedicated
 * subscribers on the main thread.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.app.pay.GooglePayListener;
import com.zenbelia.android.sara.pro.app.pay.PayManager;
import com.zenbelia.android.sara.pro.mvp.contract.UnlockAlbumsContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.AcknowledgePurchaseEntity;
import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class UnlockAlbumsPresenter extends BasePresenter<UnlockAlbumsContract.Model, UnlockAlbumsContract.View> implements GooglePayListener {

    /**
     * Filled in by member injection after construction and cleared in onDestroy, so they are not
     * available in the constructor or after destroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * SKU-to-SkuDetails cache filled by loadSkuDetails; purchaseSku can launch only SKUs present
     * here.
     */
    private HashMap<String, SkuDetails> skuDetailsMap = new HashMap<>();


    public UnlockAlbumsPresenter(UnlockAlbumsContract.Model model, UnlockAlbumsContract.View rootView) {
        super(model, rootView);
        // The listener is set before the connection starts, so billing callbacks raised once
        // connected reach this presenter.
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

    @Override
    public void onPayUpdate(Purchase purchase, String type) {
        if (mRootView != null) {
            mRootView.showLoading();
        }

        // Only the two Play product types are handled: one-time purchases are consumed so they can
        // be bought again, and subscriptions are acknowledged. Any other type leaves the loading
        // indicator shown with no follow-up.
        switch (type) {
            case "inapp":
                PayManager.BillingClientHolder.getInstance().consumePurchase(purchase.getPurchaseToken(), new UnlockAlbumsConsumeListener(this, purchase, type));
                break;
            case "subs":
                PayManager.BillingClientHolder.getInstance().acknowledgePurchase(purchase.getPurchaseToken(), new UnlockAlbumsAcknowledgeListener(this, purchase, type));
                break;
        }
    }

    @Override
    public void onPurchaseHistoryResponse(PurchaseHistoryRecord purchaseHistoryRecord) {
        // Only history records whose token the holder reports as pending are re-sent. The call
        // passes no Purchase object, the original JSON as signed data, the purchase token as
        // signature and the SKU as order id.
        if (PayManager.BillingClientHolder.getInstance().isPendingOrder(purchaseHistoryRecord.getPurchaseToken())) {
            handlePurchase(null, purchaseHistoryRecord.getOriginalJson(), purchaseHistoryRecord.getPurchaseToken(), purchaseHistoryRecord.getSku());
        }
    }

    public void purchaseSku(String sku) {
        // Does nothing when the SKU has not been loaded yet or its query failed.
        if (skuDetailsMap.get(sku) != null) {
            PayManager.BillingClientHolder.getInstance().launchBillingFlow(skuDetailsMap.get(sku));
        }
    }

    public void loadSkuDetails() {
        // Once any details are cached the queries are not repeated, even if only one of the two
        // succeeded.
        if (!skuDetailsMap.isEmpty()) {
            return;
        }
        PayManager.BillingClientHolder.getInstance().querySkuDetails(Arrays.asList("com.zenbelia.android.sara.pro_lifetime",
                "com.zenbelia.android.sara.pro_560"), "inapp",
                (h, skuDetailsList) -> {
                    // Response code 0 is the billing OK code. Each of the two callbacks merges its
                    // results into the shared map and sends the whole map. The view can therefore
                    // get updatePrice twice, the first time with only one product type.
                    if (h.getResponseCode() == 0) { // 0 代表成功
                        for (SkuDetails details : skuDetailsList) {
                            skuDetailsMap.put(details.getSku(), details);
                        }
                        if (mRootView != null) {
                            mRootView.updatePrice(skuDetailsMap);
                        }
                    }
                });

        PayManager.BillingClientHolder.getInstance().querySkuDetails(Collections.singletonList("com.zenbelia.android.sara.pro_one_month"),
                "subs", (h, skuDetailsList) -> {
                    if (h.getResponseCode() == 0) { // 0 代表成功
                        for (SkuDetails details : skuDetailsList) {
                            skuDetailsMap.put(details.getSku(), details);
                        }
                        if (mRootView != null) {
                            mRootView.updatePrice(skuDetailsMap);
                        }
                    }
                });
    }

    /**
     * 请求产品数据
     */
    public void requestMyCoin() {



        // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart, before an error
        // reaches the subscriber. The later subscribeOn(mainThread) makes the doOnSubscribe log
        // run on the main thread, while the first subscribeOn keeps the request itself on IO.
        mModel.getNewProducts()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    Log.i(TAG, "requestMyCoin: retry");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.i(TAG, "requestMyCoin: done");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new UnlockAlbumsProductsSubscriber(
                        this, errorHandler));
    }



    public void launchPurchaseFlow(SkuDetails skuDetails) {
        PayManager.BillingClientHolder.getInstance().launchBillingFlow(skuDetails);
    }

    public void handlePurchase(Purchase purchase, String signedData, String signature, String orderId) {


        // The signed JSON is parsed into the request body. This chain is not bound to the view
        // lifecycle, so the subscriber still receives the result after the view is destroyed.
        mModel.acknowledgePurchase(GsonUtils.fromJson(
                signedData, AcknowledgePurchaseEntity.class))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UnlockAlbumsPaySubscriber(this,
                        errorHandler, orderId, signature, purchase, signedData));
    }

    public void requestUnlockMedia(int id, int type) {
        // Same threading, retry and lifecycle binding as requestMyCoin; the id and type pass
        // straight to the model.
        mModel.unLockPrivateVideos(id, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    Log.i(TAG, "requestUnlockMedia: retry");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.i(TAG, "requestUnlockMedia: done");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new UnlockMediaSubscriber(
                        this, errorHandler));
    }

    //    支付凭证生成
    public void createQuickCharge(String goodsId, String amount, String payChannel) {
        // Retry and threading match the other requests, but with no logging hooks; the result goes
        // to UnlockAlbumsQuickChargeObserver.
        mModel.QuickChargeCreate(goodsId, amount, payChannel)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new UnlockAlbumsQuickChargeObserver(this));
    }
}
