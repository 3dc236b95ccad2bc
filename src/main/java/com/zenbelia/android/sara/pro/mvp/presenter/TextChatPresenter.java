/*
 * Drives a text chat screen. It saves and sends chat messages, loads history from the local
 * greenDAO database, and calls the model for coins, products, gifts, file uploads, message checks
 * and quick-charge orders. The constructor registers this presenter as the Google Play pay
 * listener and starts the billing connection. queryProducts fills productDetails, which
 * purchaseProductById reads before launching a purchase. Purchase updates are consumed for "inapp"
 * or acknowledged for "subs", and the server is told through handlePurchaseResult. Most network
 * calls run on io with up to three retries, deliver on the main thread and are bound to the view's
 * lifecycle.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.app.JoApplication;
import com.zenbelia.android.sara.pro.app.chat.rtm.ChatSendService;
import com.zenbelia.android.sara.pro.app.cache.GiftCache;
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntityDao;
import com.zenbelia.android.sara.pro.app.pay.GooglePayListener;
import com.zenbelia.android.sara.pro.app.pay.PayManager;
import com.zenbelia.android.sara.pro.app.utils.ConstantClassField;
import com.zenbelia.android.sara.pro.mvp.contract.TextChatContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.AcknowledgePurchaseEntity;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

@ActivityScope
public class TextChatPresenter extends BasePresenter<TextChatContract.Model, TextChatContract.View> implements GooglePayListener {

    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Only the first handleResume call reads this flag and clears it. Every later resume registers
     * this presenter as the pay listener again.
     */
    private boolean firstResume = true;
    /**
     * Stays true until the first sendMessage call, which posts one "refresh_msg_list" event and
     * clears it. Later sends post nothing.
     */
    boolean refreshPending = true;

    /**
     * Entries are keyed by getSku() of each result. Once the map holds anything, queryProducts does
     * nothing.
     */
    private HashMap<String, SkuDetails> productDetails = new HashMap<>();
    /**
     * Row offset for loadChatHistory's 50-row pages. It starts at 0, and this class only reads it.
     */
    int offset = 0;

    public TextChatPresenter(TextChatContract.Model model, TextChatContract.View rootView) {
        super(model, rootView);
        // The listener is set before startConnection is called, so it is registered before the
        // connection is started.
        PayManager.BillingClientHolder.getInstance().setPayListener(this);
        PayManager.BillingClientHolder.getInstance().startConnection();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    @Override
    public void onPayUpdate(Purchase purchase, String skuType) {
        // Loading is shown before the switch, so a skuType other than "inapp" or "subs" shows
        // loading but starts no billing call.
        if (mRootView != null) mRootView.showLoading(1);
        switch (skuType) {
            case "inapp":
                // One-time products are consumed, which lets Google Play sell the same product
                // again. Subscriptions are acknowledged instead.
                PayManager.BillingClientHolder.getInstance().consumePurchase(purchase.getPurchaseToken(), new TextChatConsumeListener(this, purchase, skuType));
                break;
            case "subs":
                PayManager.BillingClientHolder.getInstance().acknowledgePurchase(purchase.getPurchaseToken(), new TextChatAcknowledgeListener(this, purchase, skuType));
                break;
        }
    }

    @Override
    public void onPurchaseHistoryResponse(PurchaseHistoryRecord purchaseHistoryResult) {
        // Only results that pass isPendingOrder are forwarded. The purchase object is then null
        // in handlePurchaseResult.
        if (PayManager.BillingClientHolder.getInstance().isPendingOrder(purchaseHistoryResult.getPurchaseToken()))
            handlePurchaseResult(null, purchaseHistoryResult.getOriginalJson(), purchaseHistoryResult.getPurchaseToken(), purchaseHistoryResult.getSku());
    }

    public void purchaseProductById(String productId) {
        // Only ids already in productDetails start a billing flow. Before the queryProducts
        // callbacks fill the map, this call does nothing.
        if (productDetails.get(productId) != null)
            PayManager.BillingClientHolder.getInstance().launchBillingFlow(productDetails.get(productId));
    }

    public void handleResume() {
        if (firstResume) {
            firstResume = false;
        } else {
            PayManager.BillingClientHolder.getInstance().setPayListener(this);
        }
    }

    public void queryProducts() {
        if (!productDetails.isEmpty()) return;
        // The two queries run independently, and each callback calls updatePrice after merging its
        // results. The view can therefore receive the map twice, and the first time it may be
        // partial.
        PayManager.BillingClientHolder.getInstance().querySkuDetails(Arrays.asList(
                "com.zenbelia.android.sara.pro_lifetime",
                "com.zenbelia.android.sara.pro_270",
                "com.zenbelia.android.sara.pro_560"), "inapp", (billingResult, list) -> {
            // Results are used only when getResponseCode() returns 0. Otherwise the map and the view stay
            // unchanged.
            if (billingResult.getResponseCode() == 0) {
                for (SkuDetails skuDetails : list) {
                    productDetails.put(skuDetails.getSku(), skuDetails);
                }
                if (mRootView != null) mRootView.updatePrice(productDetails);
            }
        });
        // The subscription id is queried in its own call because each call takes a single sku
        // type.
        PayManager.BillingClientHolder.getInstance().querySkuDetails(Collections.singletonList(
                "com.zenbelia.android.sara.pro_one_month"), "subs", (billingResult, list) -> {
            if (billingResult.getResponseCode() == 0) {
                for (SkuDetails skuDetails : list) {
                    productDetails.put(skuDetails.getSku(), skuDetails);
                }
                if (mRootView != null) mRootView.updatePrice(productDetails);
            }
        });
    }

    public void loadMyCoin() {
        mModel.getMyCoin().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new TextChatCoinsSubscriber(this, rxErrorHandler));
    }

    public void loadNewProducts() {
        mModel.getNewProducts().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestMyCoin: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestMyCoin: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new GetCoinsNewProductsSubscriber(this, rxErrorHandler));
    }

    public void launchBillingFlow(SkuDetails skuDetails) {
        PayManager.BillingClientHolder.getInstance().launchBillingFlow(skuDetails);
    }

    public void sendMessage(int meID, TextMessageEntity messageEntity) {
        // The refresh event is posted once per presenter, before the first message is stored.
        if (refreshPending) {
            refreshPending = false;
            EventBus.getDefault().post(true, "refresh_msg_list");
        }
        JoApplication myApplication = (JoApplication) Utils.getApp();
        // The message is inserted locally before the payload is built, so it stays stored even if
        // building or sending fails.
        JoApplication.getDaoSession().getTextMessageEntityDao().insert(messageEntity);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("meID", meID);
            // user_id, user_portrait, user_name and user_is_vip are read from SharedPreferences at
            // send time. meID becomes both a payload field and the send target.
            jsonObject.put("userID", SPStaticUtils.getInt("user_id"));
            jsonObject.put("self", 0);
            jsonObject.put("read", 0);
            jsonObject.put("other_portrait", SPStaticUtils.getString("user_portrait"));
            jsonObject.put("other_nick_name", SPStaticUtils.getString("user_name"));
            jsonObject.put("message_info", messageEntity.getMessageInfo());
            jsonObject.put("during", messageEntity.getDuring());
            jsonObject.put("message_type", messageEntity.getMessageType());
            jsonObject.put("is_vip", SPStaticUtils.getBoolean("user_is_vip"));
            String message = jsonObject.toString();
            // the payload is prefixed with the marker of its chat type
            switch (messageEntity.getMessageType()) {
                // A message_type outside 0 to 3 matches no case and is sent with no prefix.
                case 0:
                    message = ConstantClassField.ChatTextType.TEXT.getType() + message;
                    break;
                case 1:
                    message = ConstantClassField.ChatTextType.IMAGE.getType() + message;
                    break;
                case 2:
                    message = ConstantClassField.ChatTextType.GIFT.getType() + message;
                    break;
                case 3:
                    message = ConstantClassField.ChatTextType.VOICE.getType() + message;
                    break;
            }
            // subscribe() is called with no handlers, so the send result is not observed here. Any
            // exception thrown while building the JSON or sending is swallowed by the catch below.
            ChatSendService.getInstance().send(message, String.valueOf(meID)).subscribe();
        } catch (Exception ignored) {
        }
    }

    /**
     * purchase is null when this is called from onPurchaseHistoryResponse. Unlike most requests
     * here, this chain is not bound to the view's lifecycle, and every argument is passed on to
     * TextChatPaySubscriber.
     */
    public void handlePurchaseResult(Purchase purchase, String purchaseJson, String purchaseToken, String productId) {
        mModel.acknowledgePurchase(GsonUtils.fromJson(purchaseJson, AcknowledgePurchaseEntity.class))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TextChatPaySubscriber(this, rxErrorHandler, productId, purchaseToken, purchase, purchaseJson));
    }

    @SuppressLint("CheckResult")
    public void loadChatHistory(boolean isRefresh, int userId) {
        JoApplication myApplication = (JoApplication) Utils.getApp();
        QueryBuilder<TextMessageEntity> qb = JoApplication.getDaoSession().getTextMessageEntityDao().queryBuilder();
        qb.where(TextMessageEntityDao.Properties.MeID.eq(SPStaticUtils.getInt("user_id")), TextMessageEntityDao.Properties.UserID.eq(userId));
        qb.offset(offset);
        qb.limit(50);
        // The query selects messages whose meID is the stored user_id and whose userID is the chat
        // partner, sorted oldest first, and takes 50 rows starting at offset. For example, offset
        // 50 returns rows 51 to 100.
        qb.orderAsc(TextMessageEntityDao.Properties.Time);
        // qb.list() runs on io when the stream is subscribed. Only the filtered messages are saved, on io.
        Observable.fromCallable(() -> qb.list())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new TextChatConsumer(this, isRefresh))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new ErrorIgnoringConsumer(this))
                .flatMap(new MessageListFlattener(this))
                .filter(new UnreadMessagePredicate(this))
                .observeOn(Schedulers.io())
                .subscribe(new TextMessageSaveConsumer(this));
    }

    public void checkMessage(int chatType, TextMessageEntity messageEntity) {
        // The check result, the entity and chatType all go to SendMessageSubscriber. This method
        // itself neither stores nor sends the message.
        mModel.messageCheck(chatType).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SendMessageSubscriber(this, rxErrorHandler, messageEntity, chatType));
    }

    public void uploadChatFile(long localId, File file) {
        // localId is passed to TextChatFileSubscriber along with the upload result.
        mModel.uploadFileChat(file).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new TextChatFileSubscriber(this, rxErrorHandler, localId));
    }

    public void loadGiftList() {
        // A non-empty GiftCache is sent to the view with no network call. Otherwise giftAll runs
        // without retries or lifecycle binding.
        if (!GiftCache.getInstance().getGifts().isEmpty()) {
            mRootView.fetchGiftListResponse(GiftCache.getInstance().getGifts());
            return;
        }
        mModel.giftAll().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TextChatGiftObserver(this));
    }

    public void sendGift(int id, int anchorId) {
        // anchorId is used both in the request and in GiftSendSubscriber's handling of the reply.
        mModel.giftGive(id, anchorId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new GiftSendSubscriber(this, rxErrorHandler, anchorId));
    }

    public void createQuickCharge(String pid, String channel, String anchorId) {
        // The response is handled by TextChatQuickChargeSubscriber, which, unlike most subscribers
        // here, is given no error handler.
        mModel.QuickChargeCreate(pid, channel, anchorId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new TextChatQuickChargeSubscriber(this));
    }

    public void queryOrderStatus(String orderId) {
        // The order status is delivered to TextChatQueryOrderSubscriber on the main thread after
        // up to three retries.
        mModel.QueryOrder(orderId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new TextChatQueryOrderSubscriber(this));
    }
}
