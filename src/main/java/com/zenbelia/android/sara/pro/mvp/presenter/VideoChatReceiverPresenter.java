/*
 * Runs the receiving side of a paid video chat. It tells the server when a video starts and ends,
 * sends a heartbeat every ten seconds, ticks a one-second counter, and fires a timeout after
 * fifteen seconds. It also loads gifts, products and a user's info, sends gifts and channel text
 * messages, and handles Google purchases the same way VIPPresenter does. Each timer keeps its
 * Disposable in a field so it can be stopped on its own, and onDestroy disposes all of them;
 * network chains are tied to the view's lifecycle. Results are handled by small subscriber and
 * consumer classes that receive this presenter.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.app.chat.rtm.ChatSendService;
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.app.pay.GooglePayListener;
import com.zenbelia.android.sara.pro.app.pay.PayManager;
import com.zenbelia.android.sara.pro.mvp.contract.VideoChatReceiverContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.AcknowledgePurchaseEntity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.VideoTextMessageAdapter;
import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.agora.rtm.RtmChannel;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class VideoChatReceiverPresenter extends BasePresenter<VideoChatReceiverContract.Model, VideoChatReceiverContract.View>  implements GooglePayListener {
    /**
     * These are package-visible and set after construction, so they are null inside the
     * constructor and again after onDestroy.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    /**
     * addMessage appends to messages and refreshes chatAdapter. Both must be set before the first
     * message, and the adapter must be showing this same list for new items to appear.
     */
    VideoTextMessageAdapter chatAdapter;
    List<TextMessageEntity> messages;

    private final int limit = 10;
    private Runnable pendingRunnable;
    /**
     * Call each start method at most once: a second call overwrites its field, and after that only
     * the newest subscription can be disposed.
     */
    private Disposable heartbeatDisposable = null;
    private Disposable tickDisposable = null;
    private Disposable hideDisposable = null;
    private Disposable timeoutDisposable = null;





    public VideoChatReceiverPresenter(VideoChatReceiverContract.Model model, VideoChatReceiverContract.View rootView) {
        super(model, rootView);
        // google pay
        PayManager.BillingClientHolder.getInstance().setPayListener(this);
        PayManager.BillingClientHolder.getInstance().startConnection();
    }


    @Override
    public void onDestroy() {
        // Timers are disposed before super.onDestroy() and before the injected fields are nulled,
        // so no further ticks, heartbeats or timeouts are delivered after teardown.
        if (heartbeatDisposable != null && !heartbeatDisposable.isDisposed()) {
            heartbeatDisposable.dispose();
        }
        if (tickDisposable != null && !tickDisposable.isDisposed()) {
            tickDisposable.dispose();
        }
        if (hideDisposable != null && !hideDisposable.isDisposed()) {
            hideDisposable.dispose();
        }
        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
        }
        handler.removeCallbacks(pendingRunnable);
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }



    /**************************************************   Google pay start  *************************************************************
     */

    @Override  // 支付成功回调接口
    public void onPayUpdate(Purchase l, String skuType) {
        if (mRootView != null) {
            mRootView.showLoading();
        }

        final String pid = l.getPurchaseToken();
        switch (skuType) {
            case "inapp":
                PayManager.BillingClientHolder.getInstance().consumePurchase(pid, new VideoChatConsumeResponseListener(this, l, skuType));
                break;
            case "subs":
                PayManager.BillingClientHolder.getInstance().acknowledgePurchase(pid, new VideoChatAcknowledgeListener(this, l, skuType));
                break;
        }
    }

    @Override
    public void onPurchaseHistoryResponse(PurchaseHistoryRecord n) {
        if (PayManager.BillingClientHolder.getInstance().isPendingOrder(n.getPurchaseToken())) {
            acknowledgePurchase5(null, n.getOriginalJson(), n.getPurchaseToken(), n.getSku());
        }
    }

    boolean paused = false;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the presenter, so
     * that thread must have one.
     */
    private Handler handler = new Handler();

    /**
     * Fires TimeoutTimerConsumer once after 15 seconds. No observeOn is applied, so it runs on
     * RxJava's computation scheduler rather than the main thread; cancelCallTimeout stops it.
     */
    public void startCallTimeout() {
        timeoutDisposable = io.reactivex.Observable.timer(15, TimeUnit.SECONDS)
                .subscribe(new TimeoutTimerConsumer(this));
    }

    /**
     * The first beat comes at 10 s, then 20 s, 30 s and so on, emitted on the computation
     * scheduler. This timer is not bound to the view lifecycle; only onDestroy disposes it.
     */
    public void startHeartbeat(int videoId) {
        heartbeatDisposable = io.reactivex.Observable.interval(10, 10, TimeUnit.SECONDS)
                .subscribe(new IntervalActionConsumer(this, videoId));
    }


    public void startVideo(int videoId) {

        // Reports the start of the video to the server. This chain has no retryWhen, so a single
        // failure goes straight to HeartBeatSubscriber.
        mModel.videoStart(videoId)   //请求与服务器刷新
                  .subscribeOn(Schedulers.io())
                  .doOnSubscribe(disposable -> {
                  }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()) //指定主线程
                 .doFinally(() -> {
                 })
                  .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                  .subscribe(new HeartBeatSubscriber(this, errorHandler));
    }


    int count = 0;

    public void loadNewProducts() {
        // Retries follow RetryWithDelay(3, 2). Because of the later subscribeOn, the doOnSubscribe
        // log runs on the main thread.
        mModel.getNewProducts()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.i(TAG, "requestMyCoin: retry");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.i(TAG, "requestMyCoin: done");

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoChatReceiverProductsSubscriber(this, errorHandler));
    }


    /**
     * Emits 0 at once, then 1, 2, 3 each second, delivered on the main thread so CountdownConsumer
     * can update views. Only onDestroy disposes it.
     */
    public void startTicker() {
        tickDisposable = io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountdownConsumer(this));
    }


    public void launchPurchase(SkuDetails skuDetails) {
        PayManager.BillingClientHolder.getInstance().launchBillingFlow(skuDetails);
    }



    /**
     * Holds wall-clock milliseconds of the last heartbeat attempt. It is set before the request,
     * so it records attempts, not successes.
     */
    long lastHeartbeat = 0L;
    public void sendHeartbeat(int videoId) {

        // With no model available, the heartbeat is silently skipped, so a late tick from the
        // interval becomes a no-op.
        if (mModel == null) { // 空指针异常
            return;
        }

        lastHeartbeat = System.currentTimeMillis();

        // This chain has no retryWhen, so a failed heartbeat is not resent; the next ten-second
        // tick sends a new one.
        mModel.videoHeartbeat(videoId)   //请求与服务器刷新
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //指定主线程
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new HeartbeatSubscriber(this, errorHandler));
    }


    public void loadGifts() {
        mModel.giftAll()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()) //指定主线程
                .doFinally(() -> {
                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁!
                .subscribe(new VideoChatGiftSubscriber(this, errorHandler));
    }


    /**
     * VideoChatPaySubscriber takes isSubs, pid, l, orderInfo, while VipAcknowledgeSubscriber takes
     * isSubs, l, pid. pid and isSubs are both Strings, so a swap would still compile. This chain
     * is not bound to the view lifecycle.
     */
    public void acknowledgePurchase5(Purchase l, final String orderInfo,
                                    final String pid, final String isSubs) { // 商品id

        mModel.acknowledgePurchase(GsonUtils.fromJson(orderInfo, AcknowledgePurchaseEntity.class))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoChatPaySubscriber(this, errorHandler, isSubs, pid, l, orderInfo));
    }



    /**
     * Does nothing if the timeout was never started or is already disposed.
     */
    public void cancelCallTimeout() {
        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
        }
    }



    public void loadUserInfo(int receiverId) {
        mModel.getUserInfo(receiverId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()) //指定主线程
                .doFinally(() -> {
                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁!
                .subscribe(new UserInfoSubscriber(this, errorHandler));
    }


    public void endVideo(int videoId, boolean isMessage) {
        // isMessage is not read here; it is handed unchanged to VideoEndSubscriber.
        mModel.videoEnd(videoId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()) //指定主线程
                .doFinally(() -> {
                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁!
                .subscribe(new VideoEndSubscriber(this, errorHandler, isMessage));
    }



    public void giveGift(int videoId, int giftId) {
        // showLoading is called with no null check on mRootView, so only call this while the view
        // is attached. giftId goes to the subscriber together with the response.
        mRootView.showLoading();
        mModel.giftGive(videoId, giftId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()) //指定主线程
                .doFinally(() -> {
                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁!
                .subscribe(new VideoChatReceiverGiftSubscriber(this, errorHandler, giftId));

    }


    /*
     *** 文字聊天/直播弹幕 ***
     * */
    public void sendRtmMessage(RtmChannel channel, String text) {
        // Sends on io and delivers on the main thread, bound to the view lifecycle. There is no
        // retry, so ChannelMessageSubscriber sees a failed send exactly once.
        ChatSendService.getInstance().sendChannelMessage(channel, text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ChannelMessageSubscriber(this, errorHandler));
    }

    /**
     * The parameter name is stored as the message content. After appending, the hide timer
     * restarts, the list is shown, and it scrolls to the last index; for example, after the fifth
     * message it scrolls to position 4.
     */
    public void addMessage(RecyclerView mMessage, String name, int type, String nick_name, String portrait) {
        TextMessageEntity msg = new TextMessageEntity();
        msg.setNick_name(nick_name);
        msg.setPortrait(portrait);
        msg.setContent(name);
        msg.setType(type);
        messages.add(msg);
        chatAdapter.notifyDataSetChanged();
        scheduleHide(mMessage);
        mMessage.setVisibility(View.VISIBLE);
        mMessage.smoothScrollToPosition(messages.size() - 1);
    }


    private void scheduleHide(RecyclerView mMessage) {
        // Disposing the previous timer first means the list hides ten seconds after the most
        // recent message, not the first one.
        if (hideDisposable != null && !hideDisposable.isDisposed()) {
            hideDisposable.dispose();
        }
        //10秒后执行Action
        hideDisposable = io.reactivex.Observable.timer(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ClearListConsumer(this, mMessage));
    }

    public void createQuickCharge(String productId, String productPrice, String googleToken) {
        // Sends the product id, price and Google token to the server. VideoChatQuickChargeObserver
        // is given no errorHandler, so errors are handled only by that observer.
        mModel.QuickChargeCreate(productId, productPrice, googleToken)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()) //指定主线程
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new VideoChatQuickChargeObserver(this));
    }

}
