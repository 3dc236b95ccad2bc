/*
 * Drives the outgoing video-call invitation screen. It plays the default ringtone, runs a
 * heartbeat every 2 seconds and a 70-second timeout, loads the user's coins, prepares the call on
 * the server, and sends invitations through CallActionManager either by user ids or as an RTM
 * LocalInvitation. The ringtone MediaPlayer is created in the constructor, and pause or resume
 * only act after playRingtone has set the ringing flag. The heartbeat and timeout subscriptions
 * are kept in fields and disposed in onDestroy together with the player, while network results are
 * bound to the view's lifecycle.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import com.zenbelia.android.sara.pro.app.call.session.CallActionManager;
import com.zenbelia.android.sara.pro.app.call.session.CallManager;
import com.zenbelia.android.sara.pro.mvp.contract.VideoInvitationContract;
import com.blankj.utilcode.util.ActivityUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.agora.rtm.LocalInvitation;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class VideoInvitationPresenter extends BasePresenter<VideoInvitationContract.Model, VideoInvitationContract.View> {
    /**
     * These four references are cleared in onDestroy, so requests started after destruction get a
     * null error handler.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Heartbeat subscription from startHeartbeat; it is disposed in onDestroy if still active.
     */
    private Disposable hearDisposable;
    private Disposable timeoutDisposable = null;

    private MediaPlayer mediaPlayer;
    /**
     * Becomes true only in playRingtone and is never reset in this class. It gates pause and
     * resume so they do nothing before playback has started.
     */
    private boolean ringing = false;

    public VideoInvitationPresenter(VideoInvitationContract.Model model, VideoInvitationContract.View rootView) {
        super(model, rootView);
        // Uses the top activity as context. When no default ringtone URI exists, mediaPlayer stays
        // null and every ringtone method skips playback.
        Uri uri = RingtoneManager.getActualDefaultRingtoneUri(ActivityUtils.getTopActivity(), RingtoneManager.TYPE_RINGTONE);
        if (uri != null) {
            mediaPlayer = MediaPlayer.create(ActivityUtils.getTopActivity(), uri);
        }
    }

    /**
     * Stop comes before release, and after release the player cannot be restarted, so this runs
     * only from onDestroy.
     */
    private void releaseRingtone() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        // Disposing only live subscriptions keeps heartbeat ticks and the timeout from reaching
        // this presenter after the screen is destroyed.
        if (hearDisposable != null && ! hearDisposable.isDisposed()) {
            hearDisposable.dispose();
        }
        if (timeoutDisposable != null && ! timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
        }
        releaseRingtone();
    }

    //呼叫超时计时(70秒)
    public void startTimeout() {
        // Emits once after 60 + 10 = 70 seconds and delivers to VideoInvitationTimeoutConsumer on
        // the main thread. It is not lifecycle-bound and relies on onDestroy for disposal.
        timeoutDisposable = Observable.timer(60 + 10, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoInvitationTimeoutConsumer(this));

    }

//获取用户金额
    public void loadUserCoin() {
        // Fetches on an io thread, retries up to three times two seconds apart, and delivers to
        // UserCoinSubscriber2 on the main thread while the view is alive. The subscribe and
        // finally hooks are empty.
        mModel.getUserCoin()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new UserCoinSubscriber2(this, mErrorHandler));
    }

        //暂停铃声
    public void pauseRingtone() {
        // Both the ringing flag and a created player are required, so pausing before playRingtone
        // has no effect.
        if (ringing) {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
        }
    }

    //恢复铃声播放
    public void resumeRingtone() {
        if (ringing) {
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }
    }

    //播放铃声
    public void playRingtone() {
        // The flag is set even without a player, so later pause and resume calls pass their first
        // check but still skip playback.
        ringing = true;
        if (mediaPlayer != null) {
            //循环铃声
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }
    }

    //每2秒执行一次
    public void startHeartbeat() {
        // The first tick fires immediately and then every 2 seconds (0 s, 2 s, 4 s and so on),
        // each delivered on the main thread.
        hearDisposable = Observable.interval(0, 2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoInvitationIntervalConsumer(this));
    }


    public void sendInvitation(String inviter, String invitee) {
        // Without a CallManager login, nothing is sent and no subscriber is notified.
        if (!CallManager.getInstance().isLoggedIn()) {
            return;
        }
        // Only observation is moved to the main thread here. The subscriber is bound to the view's
        // lifecycle, so results arriving after the view ends are dropped.
        CallActionManager.getInstance().sendInvitation(inviter, invitee)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoInviteSendSubscriber(this, mErrorHandler));
    }

    public void sendRtmInvitation(LocalInvitation localInvitation) {
        // Sends the prepared LocalInvitation as is, with no login check, and hands the outcome to
        // VideoInviteCancelSubscriber on the main thread.
        CallActionManager.getInstance().sendLocalInvitation(localInvitation)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoInviteCancelSubscriber(this,mErrorHandler));

    }

    public void prepareVideo(int mUserId) {
        // Runs on an io thread with up to three retries two seconds apart, then reports to
        // VideoPrepareSubscriber on the main thread while the view is alive.
        mModel.videoPrepare(mUserId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoPrepareSubscriber(this, mErrorHandler));
    }
}
