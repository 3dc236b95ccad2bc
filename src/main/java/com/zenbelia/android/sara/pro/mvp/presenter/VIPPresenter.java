/*
 * Drives the VIP purchase screen. It fills the view's three-item indicator list, asks the shared
 * billing client for details of a lifetime in-app product and a monthly subscription, and starts
 * the billing flow for the one chosen. As the GooglePayListener set in the constructor, it
 * receives purchases and history records: in-app purchases are consumed, subscriptions
 * acknowledged, and acknowledgePurchase4 reports the order to the server with retries. productMap
 * is the cache shared by the detail queries, UpdateUI and buyProduct.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.app.pay.GooglePayListener;
import com.zenbelia.android.sara.pro.app.pay.PayManager;
import com.zenbelia.android.sara.pro.mvp.contract.VIPContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.AcknowledgePurchaseEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.IndicatorEntity;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.facebook.appevents.AppEventsLogger;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class VIPPresenter extends BasePresenter<VIPContract.Model, VIPContract.View> implements GooglePayListener {
    private AppEventsLogger appEventsLogger;
    RxErrorHandler errorHandler;

    AppManager appManager;
    ImageLoader imageLoader;
    Application application;



    public VIPPresenter(VIPContract.Model model, VIPContract.View rootView) {
        super(model, rootView);
        // The logger uses the global application from Utils.getApp() because the injected
        // application field is still null while the constructor runs.
        this.appEventsLogger = AppEventsLogger.newLogger(Utils.getApp());
        LogUtils.eTag(TAG,"mRootView: " + mRootView);

        // google pay
        PayManager.BillingClientHolder.getInstance().setPayListener(this);
        PayManager.BillingClientHolder.getInstance().startConnection();
    }


    /**
     * Runs on the ON_START event, so each time the screen starts the indicators are rebuilt and
     * both product queries are sent again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate() {
        LogUtils.eTag(TAG,"onCreate");
        // Clearing before addAll keeps exactly three indicators after repeated starts, instead of
        // adding another three each time.
        mRootView.getCurList().clear();
        mRootView.getCurList().addAll(createIndicators());
        mRootView.getCurAdapter().notifyDataSetChanged();

        // query lifetime
        PayManager.BillingClientHolder.getInstance().querySkuDetails(Collections.singletonList(productIds[0]), "inapp", (billingResult, list) -> {

            // Response code 0 is the billing library's OK. With any other code, the map and UI
            // stay unchanged.
            if (billingResult.getResponseCode() == 0) {
                for (SkuDetails o : list) {
                    // Every returned detail is stored under the same key, so if the list held
                    // several entries only the last one would remain.
                    productMap.put(productIds[0], o);
                }

                if (mRootView != null) {
                    mRootView.UpdateUI(productMap);
                }
            }
        });

        // query one month
        PayManager.BillingClientHolder.getInstance().querySkuDetails(Collections.singletonList(productIds[1]), "subs", (billingResult, list) -> {
            if (billingResult.getResponseCode() == 0) {
                for (SkuDetails o : list) {
                    productMap.put(productIds[1], o);
                }

                if (mRootView != null) {
                    mRootView.UpdateUI(productMap);
                }
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are nulled only after super.onDestroy() runs. productMap is left as is.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**************************************************   Google pay start  *************************************************************
     */
    private String[] productIds = new String[]{"com.zenbelia.android.sara.pro_lifetime", "com.zenbelia.android.sara.pro_one_month"};
    // 缓存获取到的商品信息
    private HashMap<String, SkuDetails> productMap = new HashMap<>();

    /**
     * Inapp purchases go through VipConsumeResponseListener and subs through
     * VipAcknowledgeListener. Any other skuType only shows loading, and a null skuType throws in
     * the switch.
     */
    @Override  // 支付成功回调接口
    public void onPayUpdate(Purchase l, String skuType) {
        if (mRootView != null) {
            mRootView.showLoading();
        }
        // Consume and acknowledge both take the purchase token, which is what pid holds here.
        final String pid = l.getPurchaseToken();
        switch (skuType) {
            case "inapp":
                PayManager.BillingClientHolder.getInstance().consumePurchase(pid, new VipConsumeResponseListener(this, l, skuType));
                break;
            case "subs":
                PayManager.BillingClientHolder.getInstance().acknowledgePurchase(pid, new VipAcknowledgeListener(this, l, skuType));
                break;
        }
    }

    /**
     * This passes null for l, so VipAcknowledgeSubscriber must accept a null Purchase on this path.
     */
    @Override
    public void onPurchaseHistoryResponse(PurchaseHistoryRecord n) {
        if (PayManager.BillingClientHolder.getInstance().isPendingOrder(n.getPurchaseToken())) {
            acknowledgePurchase4(null, n.getOriginalJson(), n.getPurchaseToken(), n.getSku());
        }
    }

    /**
     * Returns indicators with ids 1, 2 and 3, and only id 1 starts selected.
     */
    private List<IndicatorEntity> createIndicators() {
        List<IndicatorEntity> ids = new ArrayList<>();
        IndicatorEntity id = new IndicatorEntity();
        id.setId(1);
        id.setSelected(true);
        ids.add(id);
        IndicatorEntity id2 = new IndicatorEntity();
        id2.setId(2);
        id2.setSelected(false);
        ids.add(id2);
        IndicatorEntity id3 = new IndicatorEntity();
        id3.setId(3);
        id3.setSelected(false);
        ids.add(id3);
        return ids;
    }

    /**
     * orderInfo is parsed from JSON into an AcknowledgePurchaseEntity for the server call.
     * Failures are retried as RetryWithDelay(3, 2) defines before VipAcknowledgeSubscriber sees
     * the error. This chain is not bound to the view lifecycle, so it runs to the end even if the
     * screen closes.
     */
    public void acknowledgePurchase4(Purchase l,
                                    final String orderInfo,
                                    final String pid, final String isSubs) { // 商品id

        mModel.acknowledgePurchase(GsonUtils.fromJson(orderInfo, AcknowledgePurchaseEntity.class))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VipAcknowledgeSubscriber(this, errorHandler, isSubs, l, pid, orderInfo));
    }



    /**
     * i must be 0 or 1; any other value throws ArrayIndexOutOfBoundsException. If the matching
     * details have not arrived yet, the call does nothing.
     */
    public void buyProduct(int i) {
        if (productMap.get(productIds[i]) != null) {
            LogUtils.e("adapter Item : " + Objects.requireNonNull(productMap.get(productIds[i])).toString());
            PayManager.BillingClientHolder.getInstance().launchBillingFlow(Objects.requireNonNull(productMap.get(productIds[i])));
        }
    }

    public void loadVipConsume() {
        // Fetches consume data on the io scheduler, retries as RetryWithDelay(3, 2) defines,
        // delivers on the main thread, and is disposed with the view's lifecycle.
        // VipConsumeSubscriber receives the result.
        mModel.getVipConsume()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.i(TAG, "requestMyCoin: retry");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.i(TAG, "requestMyCoin: done");

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VipConsumeSubscriber(this, errorHandler));
    }
}
