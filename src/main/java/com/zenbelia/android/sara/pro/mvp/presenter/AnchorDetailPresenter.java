/*
 * Runs the anchor detail screen's server calls: it loads private videos, received gifts and user
 * info, and lets the user follow, unfollow, send a gift, block or report. Each public method
 * follows one pattern. The model call runs on the io scheduler with retries, the result arrives on
 * the main thread, and the stream is bound to the view's lifecycle. A separate subscriber, built
 * with this presenter and the shared error handler, takes the reply. onDestroy clears the injected
 * helpers after the base cleanup.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.contract.AnchorDetailContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftReceived;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AnchorDetailPresenter extends BasePresenter<AnchorDetailContract.Model, AnchorDetailContract.View> {

    RxErrorHandler rxErrorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    RecyclerView.Adapter privateVideoAdapter;
    List<PrivateVideo> privateVideos;

    RecyclerView.Adapter giftAdapter;
    List<GiftReceived> giftsReceived;

    public AnchorDetailPresenter(AnchorDetailContract.Model model, AnchorDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The anchor's name and avatar are not sent to the server. They are handed to the subscriber
     * together with the reply.
     */
    public void loadPrivateVideos(int anchorId, String anchorName, String anchorAvatar) {
        // The subscribeOn nearest the source decides where the request runs, so it stays on io.
        // The later subscribeOn(mainThread) only makes doOnSubscribe fire on the main thread.
        // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart, so a failing
        // request is tried four times before the error reaches the subscriber. Because
        // doOnSubscribe sits below retryWhen it fires once, not on every retry. doFinally runs on
        // success, error or disposal.
        mModel.getPrivateList(anchorId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestGetPrivateVideo: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestGetPrivateVideo: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new PrivateVideoSubscriber(this, rxErrorHandler, anchorName, anchorAvatar));
    }

    /**
     * The follow call takes a String user id, unlike the int anchor id used by the other calls
     * here.
     */
    public void confirmFollow2(String userId) {
        mModel.confirmFollow(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestConfirmFollow: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestConfirmFollow: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new FollowSubscriber(this, rxErrorHandler));
    }

    public void sendGift(int anchorId) {
        // Same chain as loadPrivateVideos, except that the subscribe and finally hooks are empty.
        mModel.giftUserSent(anchorId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new GiftListSubscriber(this, rxErrorHandler));
    }

    public void blockUser(int anchorId) {
        mModel.addBlacklist(anchorId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestAddBlacklist: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestAddBlacklist: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BlacklistSubscriber(this, rxErrorHandler));
    }

    /**
     * The report reason goes to the model together with the anchor id in a single request.
     */
    public void reportUser(int anchorId, String reason) {
        mModel.prosecute(anchorId, reason)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestProsecute: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestProsecute: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ConfirmFollowSubscriber(this, rxErrorHandler));
    }

    public void loadReceivedGifts(int anchorId) {
        mModel.giftUserReceived(anchorId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AnchorGiftSubscriber(this, rxErrorHandler));
    }

    public void cancelFollow2(String userId) {
        // Unfollow mirrors confirmFollow2, with its own subscriber for the reply.
        mModel.cancelFollow(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestCancelFollow: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestCancelFollow: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AnchorFollowSubscriber(this, rxErrorHandler));
    }

    public void loadUserInfo(int anchorId) {
        // The reply goes to the user-info subscriber. Like the gift calls, this chain logs
        // nothing.
        mModel.getUserInfo(anchorId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AnchorUserInfoSubscriber(this, rxErrorHandler));
    }
}
