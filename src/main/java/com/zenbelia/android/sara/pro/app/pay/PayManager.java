package com.zenbelia.android.sara.pro.app.pay;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.zenbelia.android.sara.pro.app.event.PayPurchaseUpdateEvent;
import com.zenbelia.android.sara.pro.mvp.model.entity.ConsumeRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Google Play billing for every paid screen, reached as PayManager.BillingClientHolder.getInstance().
 * One presenter at a time is the pay listener: it gets each paid purchase (onPayUpdate, with
 * "inapp" or "subs") and, after queryPurchases, each history record. Every request waits for the
 * billing connection (BillingSetupListener) and then runs as its task. The store only reports a
 * purchase; the coins or VIP time come from the back end (recharge/google/consume), whose answer
 * the presenter hands back through onConsumeSuccess.
 */
public final class PayManager {

    private static final String[] SKU_TYPES = {BillingClient.SkuType.INAPP, BillingClient.SkuType.SUBS};

    /** Tokens the store has consumed or acknowledged and the back end has not credited yet. */
    private static final String PENDING_TOKENS = "pay_pending_tokens_";

    private BillingClient billingClient;
    private boolean billingReady;
    private GooglePayListener payListener;
    /** The product list the back end sent last (coins, VIP, week card). */
    private List<ProductGeneral> products = new ArrayList<>();
    /** The type of each SKU whose purchase flow was launched, so its purchase goes on as "inapp" or "subs". */
    private final Map<String, String> skuTypes = new HashMap<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener = this::onPurchasesUpdated;

    public static final class BillingClientHolder {
        private static final PayManager INSTANCE = new PayManager();

        public static PayManager getInstance() {
            return INSTANCE;
        }
    }

    private PayManager() {
    }

    static BillingClient getBillingClient(PayManager manager) {
        return manager.billingClient;
    }

    static void setBillingReady(PayManager manager, boolean ready) {
        manager.billingReady = ready;
    }

    static void notifyRefreshed(PayManager manager) {
        manager.notifyRefreshed();
    }

    static GooglePayListener getPayListener(PayManager manager) {
        return manager.payListener;
    }

    /** The listener replaces the one before; a screen sets itself again when it comes back. */
    public void setPayListener(GooglePayListener listener) {
        this.payListener = listener;
    }

    public void startConnection() {
        executeServiceRequest(() -> {
        });
    }

    /** Ends the connection and drops the listener; the next request connects again. */
    public void release() {
        if (billingClient != null) {
            billingClient.endConnection();
        }
        billingClient = null;
        billingReady = false;
        payListener = null;
    }

    public void querySkuDetails(List<String> skus, String skuType, SkuDetailsResponseListener listener) {
        executeServiceRequest(new SkuDetailsTask(this, skus, skuType, listener));
    }

    /** Opens the store's purchase screen over the top activity; the outcome comes to the pay listener. */
    public void launchBillingFlow(SkuDetails skuDetails) {
        if (skuDetails == null) {
            return;
        }
        skuTypes.put(skuDetails.getSku(), skuDetails.getType());
        executeServiceRequest(() -> billingClient.launchBillingFlow(ActivityUtils.getTopActivity(),
                BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()));
    }

    /** Consumes an in-app purchase; once the store agrees the token waits for the back end. */
    public void consumePurchase(String purchaseToken, ConsumeResponseListener listener) {
        executeServiceRequest(new ConsumeTask(this, purchaseToken, (billingResult, token) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                setPending(token, true);
            }
            listener.onConsumeResponse(billingResult, token);
        }));
    }

    /** Acknowledges a subscription; once the store agrees the token waits for the back end. */
    public void acknowledgePurchase(String purchaseToken, AcknowledgePurchaseResponseListener listener) {
        executeServiceRequest(new AcknowledgePurchaseTask(this, purchaseToken, billingResult -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                setPending(purchaseToken, true);
            }
            listener.onAcknowledgePurchaseResponse(billingResult);
        }));
    }

    /**
     * True while the store has taken this purchase and the back end has not yet credited it, so a
     * history record with this token is sent to the back end again.
     */
    public boolean isPendingOrder(String purchaseToken) {
        return pendingTokens().contains(purchaseToken);
    }

    /**
     * The back end has credited the purchase (recharge/google/consume answered "0"): the token
     * waits no more, a VIP time it reports is kept, and Home asks for its match settings again.
     */
    public void onConsumeSuccess(String sku, String purchaseToken, ConsumeRes data) {
        setPending(purchaseToken, false);
        if (data != null && data.getCurrent_vip_expire_time() * 1000 > System.currentTimeMillis()) {
            SPStaticUtils.put("user_is_vip", true);
        }
        EventBus.getDefault().post(new PayPurchaseUpdateEvent());
    }

    /** Hands the purchases still owned, then the history records, to the pay listener. */
    public void queryPurchases() {
        executeServiceRequest(new PurchaseRefreshTask(this));
    }

    public List<ProductGeneral> getProducts() {
        return products;
    }

    public void setProducts(List<ProductGeneral> products) {
        this.products = products == null ? new ArrayList<>() : products;
    }

    /**
     * Owned in-app items are paid but not consumed; owned subscriptions count until acknowledged.
     * Each goes to the pay listener as if just bought.
     */
    void refresh() {
        for (String skuType : SKU_TYPES) {
            Purchase.PurchasesResult result = billingClient.queryPurchases(skuType);
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || result.getPurchasesList() == null) {
                continue;
            }
            for (Purchase purchase : result.getPurchasesList()) {
                if (payListener != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                        && (BillingClient.SkuType.INAPP.equals(skuType) || !purchase.isAcknowledged())) {
                    payListener.onPayUpdate(purchase, skuType);
                }
            }
        }
    }

    /** After the owned purchases, the history goes to the listener (PurchaseHistoryObserver). */
    private void notifyRefreshed() {
        new PurchaseHistoryTask(this).run();
    }

    private void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A canceled or failed flow brings no purchases; a pending one goes on once it is paid.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (payListener != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                String skuType = skuTypes.get(purchase.getSku());
                payListener.onPayUpdate(purchase, skuType == null ? BillingClient.SkuType.INAPP : skuType);
            }
        }
    }

    /** Runs the request now when connected, else connects first and runs it once set up. */
    private synchronized void executeServiceRequest(Runnable request) {
        if (billingReady && billingClient != null && billingClient.isReady()) {
            request.run();
            return;
        }
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(Utils.getApp())
                    .setListener(purchasesUpdatedListener)
                    .enablePendingPurchases()
                    .build();
        }
        billingReady = false;
        billingClient.startConnection(new BillingSetupListener(this, request));
    }

    /** Pending tokens are kept per user, so another account never gets them credited. */
    private Set<String> pendingTokens() {
        return SPStaticUtils.getStringSet(PENDING_TOKENS + SPStaticUtils.getInt("user_id"), new HashSet<>());
    }

    private void setPending(String purchaseToken, boolean pending) {
        Set<String> tokens = new HashSet<>(pendingTokens());
        if (pending ? tokens.add(purchaseToken) : tokens.remove(purchaseToken)) {
            SPStaticUtils.put(PENDING_TOKENS + SPStaticUtils.getInt("user_id"), tokens);
        }
    }
}
