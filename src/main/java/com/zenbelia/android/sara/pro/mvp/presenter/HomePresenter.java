/*
 * Drives the home screen. It fetches data from the model (update check, coins, products, match
 * data, rewards), routes Google Play billing callbacks to consume, acknowledge or server calls,
 * plays and releases the device ringtone, and runs Agora RTM login and heartbeat on RxJava timers.
 * Most network calls share one shape: they run on the io scheduler, retry through
 * RetryWithDelay(3, 2), deliver on the main thread and are bound to the view lifecycle. Each
 * result goes to a separate subscriber class that receives this presenter. The constructor starts
 * the update check at once, and onDestroy releases billing, clears the injected fields and frees
 * the media player.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.zenbelia.android.sara.pro.app.im.agora.AgoraClientHolder;
import com.zenbelia.android.sara.pro.app.rtm.chat.TextMessageManager;
import com.zenbelia.android.sara.pro.app.call.session.CallActionManager;
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.app.pay.GooglePayListener;
import com.zenbelia.android.sara.pro.app.pay.PayManager;
import com.zenbelia.android.sara.pro.app.utils.filecache.svga.SVGACache;
import com.zenbelia.android.sara.pro.mvp.contract.HomeContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.AcknowledgePurchaseEntity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.agora.rtm.RemoteInvitation;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> implements GooglePayListener {

    /**
     * These four fields are package-private and assigned from outside. They are null until
     * injection and become null again in onDestroy. Subscribers such as UserCoinSubscriber read
     * errorHandler at the moment the request method is called.
     */
    RxErrorHandler errorHandler;

    AppManager appManager;

    ImageLoader imageLoader;
    Application application;

    /**
     * Null when no ringtone is loaded. playRingtone creates it and releaseRingtone stops it, frees
     * it and sets it back to null.
     */
    private MediaPlayer mediaPlayer;

    /**
     * playRingtone sets this to true even when no player could be created. releaseRingtone does
     * not clear it, so pauseRingtone also checks mediaPlayer for null.
     */
    private boolean ringtonePlaying = false;

    @SuppressLint("CheckResult")
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
        SVGACache.getInstance().init(Utils.getApp());
        // The update check starts during construction. It is not bound to the view lifecycle and
        // has no retry, unlike most requests here.
        checkUpdate2();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The billing holder is released first, then the injected references are dropped, and
        // finally the player is released so that looping ringtone audio does not outlive the
        // screen.
        PayManager.BillingClientHolder.getInstance().release();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        releaseRingtone();
    }

    @Override
    public void onPayUpdate(Purchase purchaseResult, String purchaseToken) {
        // The second argument carries the product type despite its name. "inapp" purchases are
        // consumed, "subs" purchases are acknowledged, and any other value is ignored. A null
        // value would throw NullPointerException in this string switch.
        switch (purchaseToken) {
            case "inapp":
                PayManager.BillingClientHolder.getInstance().consumePurchase(purchaseResult.getPurchaseToken(),
                        new HomePurchaseConsumeListener(this, purchaseResult, purchaseToken));
                break;
            case "subs":
                PayManager.BillingClientHolder.getInstance().acknowledgePurchase(purchaseResult.getPurchaseToken(),
                        new PurchaseAcknowledgeListener(this, purchaseResult, purchaseToken));
                break;
            default:
                break;
        }
    }

    @Override
    public void onPurchaseHistoryResponse(PurchaseHistoryRecord purchaseHistoryRecord) {
        // Only records that isPendingOrder accepts are sent to the server again; the rest are
        // ignored.
        boolean needRetrigger = PayManager.BillingClientHolder.getInstance().isPendingOrder(purchaseHistoryRecord.getPurchaseToken());
        if (needRetrigger) {
            // The record's raw JSON, token and SKU become the data, payload and goodsId arguments
            // of the server acknowledgement.
            acknowledgePurchase3(purchaseHistoryRecord.getOriginalJson(), purchaseHistoryRecord.getPurchaseToken(), purchaseHistoryRecord.getSku());
        }
    }

    void loadWeekCardReward() {
        // The request runs on io: with two subscribeOn calls, the one nearest the source decides
        // where the source is subscribed, and the later mainThread one only moves the outer
        // subscription. The same holds for the other requests built this way.
        mModel.getWeekCardReward()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HomeWeekCardRewardSubscriber(this));
    }

    private void checkUpdate2() {
        mModel.checkUpdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckUpdateObserver(this));
    }

    /**
     * 刷新推送token
     */
    void refreshFirebaseToken() {

        // Works in two asynchronous steps: Firebase first supplies the instance token, then the
        // token is sent to the server with retries. Success, error and completion only log the
        // same text. The disposable is registered with addDispose.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(instanceIdResult -> mModel.firebaseToken(instanceIdResult.getToken())
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseResponse -> LogUtils.e("Refreshed token"),
                                throwable -> LogUtils.e("Refreshed token"),
                                () -> LogUtils.e("Refreshed token"),
                                disposable -> {
                                    LogUtils.e("Refreshed token");
                                    addDispose(disposable);
                                }));

    }

    public void requestUserCoin() {
        // The coin result goes to UserCoinSubscriber, which receives the errorHandler held at call
        // time.
        mModel.getUserCoin()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new UserCoinSubscriber(this, errorHandler));
    }

    /**
     * 检查是否有未读消息
     */
    public boolean hasUnreadMessages() {
        // The loop keeps scanning after the first unread entry, and read status 0 counts as
        // unread. An empty message list returns false. Every call loads all stored messages.
        boolean hasUnread = false;
        List<TextMessageEntity> messageEntities = TextMessageManager.getInstance().getAllMessages();
        for (int i = 0; i < messageEntities.size(); i++) {
            if (messageEntities.get(i).getReadStatus() == 0) {
                hasUnread = true;
            }
        }
        return hasUnread;
    }

    public void requestMatchAnchorCall() {
        // Match-call data follows the shared pipeline, and HomeMatchAnchorCallObserver handles the
        // result.
        mModel.getMatchAnchorCall()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HomeMatchAnchorCallObserver(this));
    }

    public void requestMatchAnchorSide() {
        // Same pipeline as requestMatchAnchorCall, handled by HomeMatchAnchorSideObserver.
        mModel.getMatchAnchorSide()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HomeMatchAnchorSideObserver(this));
    }

    public void startPayObserving() {
        // Billing observation starts only when a non-empty user_token is stored. The listener is
        // set before queryPurchases so the query's responses can reach this presenter.
        if (!TextUtils.isEmpty(SPStaticUtils.getString("user_token"))){
            PayManager.BillingClientHolder.getInstance().setPayListener(this);
            PayManager.BillingClientHolder.getInstance().queryPurchases();
        }

    }

    public void pauseRingtone() {

        // Pauses without releasing, so the player stays allocated until releaseRingtone runs.
        if (ringtonePlaying && mediaPlayer != null)
            mediaPlayer.pause();
    }

    public void releaseRingtone() {

        if (mediaPlayer != null) {
            // The player is stopped only while it is playing, but it is released whenever it
            // exists.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // 已释放的播放器不可再使用
            mediaPlayer = null;
        }
    }

    public void requestNewProducts() {
        mModel.getNewProducts()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestMyCoin: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestMyCoin: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new GetCoinsNewProductsSubscriber2(this, errorHandler));
    }


    public void playRingtone() {
        // Releasing first makes sure a second playRingtone call never leaves an earlier player
        // looping. If no default ringtone URI exists, or MediaPlayer.create returns null, nothing
        // plays.
        releaseRingtone();
        Uri ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(ActivityUtils.getTopActivity(), RingtoneManager.TYPE_RINGTONE);
        if (ringtoneUri != null) {
            mediaPlayer = MediaPlayer.create(ActivityUtils.getTopActivity(), ringtoneUri);
        }
        ringtonePlaying = true;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }
    }

    public void preloadGifSource() {
        // Gif preloading is not bound to the view lifecycle, and FileCachePresenter handles the
        // outcome.
        mModel.gifSourcePreload()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FileCachePresenter(this, errorHandler));
    }

    public void acknowledgePurchase3(final String data, final String payload, final String goodsId) {
        // Only data is parsed into AcknowledgePurchaseEntity and sent to the server. payload and
        // goodsId, along with the raw data, go only to HomePayOrderSubscriber.
        mModel.acknowledgePurchase(GsonUtils.fromJson(data, AcknowledgePurchaseEntity.class))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomePayOrderSubscriber(this, errorHandler, goodsId, payload, data));
    }

    void scheduleTokenRefresh(long delay) {
        // After delay seconds, the timer's single tick is flat-mapped through AgoraLoginFunction,
        // and AgoraLoginObserver receives the result. loginAgora calls this with 3600 or 10
        // seconds.
        Observable.timer(delay, TimeUnit.SECONDS)
                .flatMap(new AgoraLoginFunction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AgoraLoginObserver(this));
    }

    /**
     * @param delay delay seconds
     */
    @SuppressLint("CheckResult")
    void executeHeartbeatTask(long delay) {
        // Same timer shape as scheduleTokenRefresh, but through HeartbeatFunction. The observer
        // receives the same delay and schedules the next heartbeat.
        Observable.timer(delay, TimeUnit.SECONDS)
                .flatMap(new HeartbeatFunction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HeartbeatObserver(this, delay));
    }

    /**
     * 来电拒绝
     */
    public void rejectInvitation(RemoteInvitation inSender) {
        // A null invitation is ignored, with no refusal sent.
        if (inSender == null) return;
        // The response string is set on the invitation before it is handed to
        // refuseRemoteInvitation. With no subscribeOn, the work runs on whatever thread that
        // observable uses.
        inSender.setResponse("0");
        CallActionManager.getInstance().refuseRemoteInvitation(inSender)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    //don't care
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new RefuseInviteSubscriber(this, errorHandler));
    }

    @SuppressLint("CheckResult")
    void loginAgora(String rtmToken) {
        LogUtils.eTag(TAG, "loginAgora");
        // Observable.create wraps the callback-based RTM login. AgoraLoginCallback receives the
        // emitter and pushes an Integer result code. The user id comes from the stored int user_id
        // and is sent as a string.
        Observable.create((ObservableOnSubscribe<Integer>) source -> AgoraClientHolder.getInstance().getRtmClient()
                .login(rtmToken, String.valueOf(SPStaticUtils.getInt("user_id")),
                        new AgoraLoginCallback(this, source)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                            // Codes 0 and 8 are handled alike: the view is told about success only
                            // if it is still attached.
                            if (o == 0 || o == 8) {
                                if (mRootView != null) {
                                    mRootView.loginAgoraSuccess();
                                }
                            }
//                            登陆成功一小时重新登陆，登陆失败十秒重新登陆
                            long delay = (o == 8 || o == 0) ? 60 * 60 * 1L : 10L;
                            // Worked example: o equal to 0 or 8 gives 60 * 60 * 1 = 3600 seconds,
                            // while any other code, such as 3, gives 10 seconds. An error from the
                            // login emits no code, so no refresh is scheduled on that path.
                            scheduleTokenRefresh(delay);
                        },

                        throwable -> {

                        }, () -> {

                        },
                        new AddDisposeConsumer(this));
    }

    /**
     * Starts true, so requestMatchConfig does nothing until the update check sets it: it stays
     * true only while the offered update is mandatory (type 2).
     */
    boolean matchPaused = true;

    public void requestMatchConfig(int reqType) {
        // While paused, the method returns before touching the model, so no request is sent,
        // ConfigObserver never runs and reqType is dropped.
        if (matchPaused) {
            return;
        }

        mModel.getMatchConfig()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ConfigObserver(this,reqType));
    }

    public void requestFreshFree() {

        // Fresh-free data follows the shared pipeline, and FreshFreeObserver handles the result.
        mModel.getFreshFree()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new FreshFreeObserver(this));
    }


}
