/*
 * Activity-scoped presenter for the scoring screen. It sends report, follow, unfollow, blacklist
 * and star-grade requests through the model. Every method builds the same chain: the request runs
 * on io with up to three retries two seconds apart, subscription and delivery happen on the main
 * thread, start and finish are logged, and the stream is bound to the view's lifecycle. Each
 * method uses its own subscriber to handle the reply. The four injected helpers are nulled when
 * the presenter is destroyed.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.contract.ScoringContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ScoringPresenter extends BasePresenter<ScoringContract.Model, ScoringContract.View> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ScoringPresenter(ScoringContract.Model model, ScoringContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base cleanup runs first, then the helper references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The first subscribeOn(io) sits nearest the source and decides where the request runs. The
     * later subscribeOn(mainThread) only moves the subscription, so the doOnSubscribe log runs on
     * the main thread. Because that log sits below retryWhen, it fires once per call, not once per
     * retry. doFinally runs on completion, on error after the retries, or on disposal.
     * ScoringFollowSubscriber handles the result.
     */
    public void prosecute2(int id, String cause) {
        mModel.prosecute(id, cause).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestProsecute: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestProsecute: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ScoringFollowSubscriber(this, errorHandler));
    }

    /**
     * Same chain as prosecute2, but it confirms a follow for the given string user id and delivers
     * to ScoringFollowSubscriber2.
     */
    public void confirmFollow4(String userId) {
        mModel.confirmFollow(userId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestConfirmFollow: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestConfirmFollow: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ScoringFollowSubscriber2(this, errorHandler));
    }

    /**
     * Same chain with an int user id; ScoringBlacklistSubscriber handles the reply.
     */
    public void addBlacklist2(int userId) {
        mModel.addBlacklist(userId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestAddBlacklist: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestAddBlacklist: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ScoringBlacklistSubscriber(this, errorHandler));
    }

    /**
     * Same chain for removing a follow; ScoringUnfollowSubscriber receives the result.
     */
    public void cancelFollow4(String userId) {
        mModel.cancelFollow(userId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestCancelFollow: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestCancelFollow: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ScoringUnfollowSubscriber(this, errorHandler));
    }

    /**
     * Sends the rank and the star value together. The rank is also passed to
     * ScoringSubmitSubscriber, so the reply handler knows which rank was submitted. The logging
     * reuses the cancel-follow messages.
     */
    public void submitGrade(int userId, int rank, int star) {
        mModel.gradeSubmitStar(userId, rank, star).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestCancelFollow: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestCancelFollow: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ScoringSubmitSubscriber(this, errorHandler, rank));
    }
}
