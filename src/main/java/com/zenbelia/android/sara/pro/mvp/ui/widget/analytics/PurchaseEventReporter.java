/*
 * Sends Facebook App Events for a Google Play purchase, priced from the product list held by
 * PayManager's billing holder. A lazily created singleton owns one AppEventsLogger bound to the
 * application. A SKU containing "month" logs two subscription events. Any other SKU logs a
 * standard purchase plus a custom event. In both cases the events are logged once per product
 * whose id equals the SKU, in USD.
 */
package com.zenbelia.android.sara.pro.mvp.ui.widget.analytics;

import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.zenbelia.android.sara.pro.app.pay.PayManager;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;

public class PurchaseEventReporter {

    /**
     * Built from Utils.getApp(), so the logger holds the Application rather than an activity
     * context.
     */
    private AppEventsLogger facebookLogger = AppEventsLogger.newLogger(Utils.getApp());

    private static PurchaseEventReporter instance;

    /**
     * Checks for null outside the class lock and again inside it before creating the single
     * instance.
     */
    public static PurchaseEventReporter getInstance() {
        if (instance == null) {
            synchronized (PurchaseEventReporter.class) {
                if (instance == null) {
                    instance = new PurchaseEventReporter();
                }
            }
        }
        return instance;
    }


    public void reportPurchase(Purchase purchase) {
        // The display flag is written to SharedPreferences on every call, before the branch, even
        // when no product matches.
        SPStaticUtils.put("display", false);

        // The branch rests on a substring test, so any SKU with "month" anywhere in it takes the
        // subscription path.
        if (purchase.getSku().contains("month")) {
            // Only products whose id equals purchase.getSku() are logged; with no match nothing is
            // sent.
            for (ProductGeneral datum : PayManager.BillingClientHolder.getInstance().getProducts()) {
                if (datum.getProduct_id().equals(purchase.getSku())) {
                    LogUtils.e("\u652f\u4ed8\u4fe1\u606fproduct\uff1ait:" + purchase.toString());
                    Bundle params = new Bundle();
                    params.putString("fb_currency", "USD");
                    params.putString("fb_order_id", purchase.getOrderId());

                    params.putString("coin_order_id", purchase.getOrderId());

                    // Both subscription events carry the same USD price and the same params
                    // bundle, with the order id stored under two keys.
                    facebookLogger.logEvent("Subscribe", datum.getUsd_price(), params);
                    //单独这一个event记录订阅的付款信息
                    facebookLogger.logEvent("Subscribe_new", datum.getUsd_price(), params);
                }
            }

        } else {
            // Unlike the subscription branch, params here carry the SKU as the content id and have
            // no currency or fb_order_id key. The currency is passed through the Currency argument
            // instead.
            for (ProductGeneral datum : PayManager.BillingClientHolder.getInstance().getProducts()) {

                if (datum.getProduct_id().equals(purchase.getSku())) {

                    Bundle params = new Bundle();
                    params.putString("fb_content_id", purchase.getSku());
                    params.putString("coin_order_id", purchase.getOrderId());

                    // logPurchase takes the price as a BigDecimal; the custom event after it
                    // repeats the same amount as a double.
                    facebookLogger.logPurchase(BigDecimal.valueOf(datum.getUsd_price()), Currency.getInstance("USD"), params);
                    facebookLogger.logEvent("purchase_new", datum.getUsd_price(), params);
                }
            }

        }
    }

}
