/*
 * Loads pages of anchors of a given type for a fragment. requestAnchors checks for a stored user,
 * resets the page on pull-to-refresh, and disposes earlier subscriptions. It then fetches from the
 * model on an io thread with retries and hands the result to StatusAnchorsSubscriber on the main
 * thread, bound to the view's lifecycle. The page counter is state that persists across calls.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.zenbelia.android.sara.pro.mvp.contract.StatusAnchorsContract;
import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class StatusAnchorsPresenter extends BasePresenter<StatusAnchorsContract.Model, StatusAnchorsContract.View> {

    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * The page starts at 1 and is set back to 1 on pull-to-refresh. No code in this class
     * increments it.
     */
    int page = 1;

    public StatusAnchorsPresenter(StatusAnchorsContract.Model model, StatusAnchorsContract.View rootView) {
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

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate() {
    }

    public void requestAnchors(boolean pullToRefresh, int type) {
        // A stored user_id below 1, for example 0, means no request is made at all and the page is
        // left unchanged.
        if (SPStaticUtils.getInt("user_id") < 1) {
            return;
        }
        // The reset happens before the model call, so a refresh always asks for page 1 whatever
        // the earlier page was.
        if (pullToRefresh) page = 1;
        // Disposes subscriptions the presenter tracked from earlier calls, so an older request
        // does not deliver results after this one starts.
        unDispose();
        // RetryWithDelay(3, 2) resubscribes up to 3 times, with a 2-second delay between attempts,
        // before the error reaches the subscriber's handler.
        mModel.getAnchors(page, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new StatusAnchorsSubscriber(this, rxErrorHandler, pullToRefresh));
    }
}
