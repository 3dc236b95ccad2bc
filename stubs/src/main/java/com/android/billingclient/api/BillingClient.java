// Stand-in for Google Play Billing (com.android.billingclient:billing 2.x API shape): there is no
// store service. The client connects; every SKU query is answered with details for the SKUs
// asked (title from the SKU id; price from the number in the SKU id, e.g. "..._270" costs
// US$2.70, else US$9.99); a billing flow ends with USER_CANCELED and no purchases; purchase and
// history queries find nothing; consume and acknowledge answer ITEM_NOT_OWNED for tokens the store
// never issued. Only a test in this package may make it pay, by setting the package-private
// field `store` (see Store); main code never sets it. Listeners are called on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BillingClient {

    /** Null in main code: the store answers unpaid. Set only by tests. */
    static Store store;

    /** Purchase tokens the store handed out and that are not consumed yet. */
    private static final Set<String> ownedTokens = new HashSet<>();

    private static final Pattern NUMBER = Pattern.compile("(\\d+)");

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null));
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            details.add(new SkuDetails(sku, priceMicros(sku), "USD", title(sku), params.getSkuType()));
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK), details));
    }

    /**
     * Opens no store screen. Unpaid, the flow ends at once as if the buyer canceled.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        Purchase purchase = store == null ? null : store.buy(params.getSkuDetails());
        if (purchase == null) {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        } else {
            ownedTokens.add(purchase.getPurchaseToken());
            List<Purchase> purchases = Collections.singletonList(purchase);
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK), purchases));
        }
        return result(BillingResponseCode.OK);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(result(BillingResponseCode.SERVICE_DISCONNECTED), null);
        }
        List<Purchase> owned = store == null ? Collections.emptyList() : store.owned(skuType);
        for (Purchase purchase : owned) {
            ownedTokens.add(purchase.getPurchaseToken());
        }
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK), owned);
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null));
            return;
        }
        List<PurchaseHistoryRecord> history = store == null ? Collections.emptyList() : store.history(skuType);
        mainHandler.post(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), history));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        String token = params.getPurchaseToken();
        int code = !ready ? BillingResponseCode.SERVICE_DISCONNECTED
                : ownedTokens.remove(token) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        mainHandler.post(() -> listener.onConsumeResponse(result(code), token));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        int code = !ready ? BillingResponseCode.SERVICE_DISCONNECTED
                : ownedTokens.contains(params.getPurchaseToken()) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result(code)));
    }

    private static BillingResult result(int code) {
        return new BillingResult(code);
    }

    /** The first number in the SKU id read as cents ("..._270" is 2.70); 9.99 without one. */
    private static long priceMicros(String sku) {
        Matcher matcher = NUMBER.matcher(sku);
        return matcher.find() ? Long.parseLong(matcher.group(1)) * 10_000L : 9_990_000L;
    }

    /** The last part of the SKU id in words: "com.example_one_month" gives "one month". */
    private static String title(String sku) {
        String name = sku.substring(sku.lastIndexOf('.') + 1);
        int underscore = name.indexOf('_');
        return (underscore >= 0 ? name.substring(underscore + 1) : name).replace('_', ' ');
    }
}
