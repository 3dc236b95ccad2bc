/*
 * Backs the video-call screen. It charges coins to start a call, loads the coin balance, products
 * and gift list, sends gifts, creates quick-charge orders, and shows incoming text messages in an
 * overlay list that hides 10 seconds after the latest message. The constructor registers this
 * presenter as the pay listener on the shared billing holder and starts the billing connection.
 * Purchase updates are consumed for "inapp" products or acknowledged for "subs" products through
 * that holder, and pending history records are reported to the server. Most network calls run on
 * io threads, retry up to three times two seconds apart, and deliver to dedicated subscriber
 * classes on the main thread.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.app.pay.GooglePayListener;
import com.zenbelia.android.sara.pro.app.pay.PayManager;
import com.zenbelia.android.sara.pro.mvp.contract.VideoPlayerContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.AcknowledgePurchaseEntity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.VideoTextMessageAdapter;
import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class VideoPlayerPresenter extends BasePresenter<VideoPlayerContract.Model, VideoPlayerContract.View> implements GooglePayListener {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Countdown that hides the message list, replaced on every new message.
     */
    private Disposable hideDisposable = null;
    /**
     * Both textMessages and messageAdapter are used by addMessage without being assigned in this
     * class, so they must be set before the first message arrives.
     */
    List<TextMessageEntity> textMessages;
    VideoTextMessageAdapter messageAdapter;
    private final int maxMessages = 10;

    public VideoPlayerPresenter(VideoPlayerContract.Model model, VideoPlayerContract.View rootView) {
        super(model, rootView);
        // The holder must know its listener before the connection starts, so this order is kept.
        PayManager.BillingClientHolder.getInstance().setPayListener(this);
        PayManager.BillingClientHolder.getInstance().startConnection();
    }

    @Override
    public void onDestroy() {
        // The hide timer is disposed before the base teardown so it cannot fire into a destroyed
        // view.
        if (hideDisposable != null && !hideDisposable.isDisposed()) {
            hideDisposable.dispose();
        }
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    @Override
    public void onPayUpdate(Purchase purchase, String productType) {
        if (mRootView != null) {
            mRootView.showLoading();
        }
        //完成订单,消耗
        switch (productType) {
            case "inapp":
                PayManager.BillingClientHolder.getInstance().consumePurchase(purchase.getPurchaseToken(), new ConsumeResponseHandler(this, purchase, productType));
                break;
            case "subs":
                PayManager.BillingClientHolder.getInstance().acknowledgePurchase(purchase.getPurchaseToken(), new VideoPlayerAcknowledgeListener(this, purchase, productType));
                break;
            default:
        }
    }

    @Override
    public void onPurchaseHistoryResponse(PurchaseHistoryRecord purchaseHistory) {
        // Only tokens the holder reports as pending are sent. The purchase is passed as null, the
        // original JSON is the receipt, the token is the order number, and the SKU is the product
        // id.
        if ( PayManager.BillingClientHolder.getInstance().isPendingOrder(purchaseHistory.getPurchaseToken())) {
            acknowledgePurchaseOnServer(null, purchaseHistory.getOriginalJson(), purchaseHistory.getPurchaseToken(), purchaseHistory.getSku());
        }
    }


    //发起通话 消耗金币
    public void requestVideoStartCoin(int id, int coin) {
        // The coin charge for starting a call runs on an io thread, retries up to three times two
        // seconds apart, and reaches VideoStartSubscriber on the main thread while the view lives.
        mModel.videoStartCoin(id, coin).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    Log.i(TAG, "requestProsecute: retry");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestProsecute: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoStartSubscriber(this, mErrorHandler));
    }

//    获取用户金额
    public void loadMyCoin() {
        // The balance goes to MyCoinSubscriber under the same retry, threading and lifecycle rules
        // as the coin charge.
        mModel.getMyCoin().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    Log.i(TAG, "requestMyCoin: retry");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestMyCoin: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyCoinSubscriber(this, mErrorHandler));
    }

//获取产品列表
    public void loadNewProducts() {
        // The product list goes to VideoPlayerProductsSubscriber under the same retry, threading
        // and lifecycle rules.
        mModel.getNewProducts().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    Log.i(TAG, "requestMyCoin: retry");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestMyCoin: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoPlayerProductsSubscriber(this, mErrorHandler));
    }

    //将文字消息放入文字列表并滚动到最后一条
    public void addMessage(RecyclerView textList, String content, int type, String nick_name, String portrait) {
        TextMessageEntity messageEntity = new TextMessageEntity();
        messageEntity.setNick_name(nick_name);
        messageEntity.setPortrait(portrait);
        messageEntity.setContent(content);
        messageEntity.setType(type);
        // The whole adapter is refreshed, the hide timer restarts, and then the list is shown and
        // scrolled.
        textMessages.add(messageEntity);
        messageAdapter.notifyDataSetChanged();
        resetHideTimer(textList);
        textList.setVisibility(View.VISIBLE);
        int size = textMessages.size();
        // Scrolls to the last index. After the third message, size is 3 and the list scrolls to
        // position 2.
        textList.smoothScrollToPosition(size - 1);
    }

    private void resetHideTimer( RecyclerView textList) {
        // Cancelling the old countdown means only the newest message decides when the list hides.
        // Messages at 0 s and 7 s hide it at 17 s, not 10 s.
        if (hideDisposable != null && !hideDisposable.isDisposed()) {
            hideDisposable.dispose(); //取消之前的任务
        }
        hideDisposable = Observable.timer( 10, TimeUnit.SECONDS)//10秒
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定生命周期
                .subscribe(new ClearVideoListConsumer(this, textList));
    }


    public void reportPurchase(SkuDetails purchase) {
        // Only launches the billing flow for the given SkuDetails and does not contact the server
        // itself.
        PayManager.BillingClientHolder.getInstance().launchBillingFlow(purchase);
    }

//向服务端报告购买
    public void acknowledgePurchaseOnServer(Purchase purchase, String receipt, String orderNumber, String product_id) {
        // The receipt JSON is parsed into the request entity. This call is not bound to the view's
        // lifecycle, so its result reaches VideoPlayerPaySubscriber even after the view is gone.
        AcknowledgePurchaseEntity entity = GsonUtils.fromJson(receipt, AcknowledgePurchaseEntity.class);
        mModel.acknowledgePurchase(entity).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoPlayerPaySubscriber(this, mErrorHandler, product_id, orderNumber, purchase, receipt));
    }

    //获取赠送列表
    public void requestGiftAll() {
        // The gift list goes to VideoPlayerGiftSubscriber under the shared retry, threading and
        // lifecycle rules.
        mModel.giftAll().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoPlayerGiftSubscriber(this, mErrorHandler));
    }

    //送礼物
    public void requestGiftGive(int userId, int type, int money) {
        // Loading is shown before the request starts, and VideoPlayerGiftSubscriber2 receives the
        // gift type to handle the result.
        mRootView.showLoading();
        mModel.giftGive(userId, type, money).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).doOnSubscribe(disposable -> {
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new VideoPlayerGiftSubscriber2(this, mErrorHandler, type));
    }

    public void requestQuickCharge(String sku, String user_sex, String product_type) {
        // Creates the quick-charge order with up to three retries. QuickChargeCreateObserver gets
        // only the presenter and no error handler.
        mModel.QuickChargeCreate(sku, user_sex, product_type).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new QuickChargeCreateObserver(this));

    }



}
