/*
 * Drives the incoming video call screen. The Model's user info and coin balance calls run on the
 * io scheduler, retry after errors, and come back on the main thread. Accepting or refusing the
 * invitation goes through the CallActionManager singleton instead. Every chain is bound to the
 * view's lifecycle, so a result that arrives after the view is gone is not delivered. Each chain
 * ends in its own subscriber, built with this presenter and rxErrorHandler.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.app.call.session.CallActionManager;
import com.zenbelia.android.sara.pro.mvp.contract.VideoResponseContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.agora.rtm.RemoteInvitation;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter of the incoming call screen: shows who calls, reads the coin balance for the answer
 * gate, and accepts or refuses the RTM invitation.
 */
@ActivityScope
public class VideoResponsePresenter extends BasePresenter<VideoResponseContract.Model, VideoResponseContract.View> {
    /**
     * Handed to each subscriber created here, together with this presenter.
     */
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public VideoResponsePresenter(VideoResponseContract.Model model, VideoResponseContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base presenter's own teardown.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * subscribeOn sits before retryWhen, so each retry re-runs the Model call on the io scheduler.
     * Only the final result or error is moved to the main thread.
     */
    public void getUserInfo(int uid) {
        mModel.getUserInfo(uid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))// 遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoUserInfoSubscriber(this, rxErrorHandler));
    }

    /**
     * Same chain as getUserInfo: at most three retries, two apart, before the subscriber sees an
     * error.
     */
    public void getUserCoin() {
        mModel.getUserCoin()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoResponseCoinSubscriber(this, rxErrorHandler));
    }

    /**
     * The view hears 0 as success and any other code as failure.
     */
    public void acceptRemoteInvite(RemoteInvitation invitation) {
        // There is no subscribeOn, so the accept call runs on whatever thread CallActionManager's
        // observable uses; only delivery moves to the main thread. There is no retry either, so
        // one failure reaches the subscriber at once.
        CallActionManager.getInstance().accept(invitation)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoAcceptInviteSubscriber(this, rxErrorHandler));
    }

    public void refuseRemoteInvite(RemoteInvitation invitation) {
        // Built like acceptRemoteInvite: no retry, and the work runs on CallActionManager's
        // thread.
        CallActionManager.getInstance().refuse(invitation)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoRefuseInviteSubscriber(this, rxErrorHandler));
    }
}
