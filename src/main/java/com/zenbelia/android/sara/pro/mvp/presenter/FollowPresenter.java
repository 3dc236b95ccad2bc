/*
 * Runs the follow screen, which pages two lists, fans and following, and confirms or cancels
 * follows. Each request is made on the IO scheduler with up to three retries, delivers on the main
 * thread and is bound to the view's lifecycle. Results go to a dedicated subscriber class that
 * receives this presenter. loadByType picks the path by tab index: index 0 loads following
 * directly, and any other index goes through an external-storage permission request. Both lists
 * share one page counter.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.zenbelia.android.sara.pro.mvp.contract.FollowContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.FollowEntity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.FollowListAdapter;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class FollowPresenter extends BasePresenter<FollowContract.Model, FollowContract.View> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    List<FollowEntity> followList;
    FollowListAdapter adapter;
    /**
     * One counter serves both the fans and the following lists; each refresh of either resets it
     * to 1.
     */
    int page = 1;
    private final int pageSize = 10;
    private boolean firstLoad = true;
    int total;

    public FollowPresenter(FollowContract.Model model, FollowContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Same chain as loadFollowing, but it calls getfans and hands the results to
     * FollowListSubscriber2. It asks for 10 items and passes a literal true as the third argument
     * rather than a computed cache flag.
     */
    final void loadFans(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        mModel.getfans(page, 10,true)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // This runs on the main thread because of the subscribeOn(mainThread) that
                    // follows doOnSubscribe.
                    if (isRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally fires on success, error or disposal, so the indicator opened above
                    // is always closed.
                    if (isRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new FollowListSubscriber2(this, errorHandler, isRefresh));
    }

    /**
     * Private; callers reach it through refreshFollowing or loadByType with index 0.
     */
    private void loadFollowing(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        mModel.getfollowing(page, 10,true)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new FollowListSubscriber(this, errorHandler, isRefresh));
    }

    /**
     * Only id is sent to the server; entity goes only to FollowConfirmSubscriber. The "retry" log
     * fires once per call, since retryWhen resubscribes only the part of the chain above it.
     */
    public void confirmFollow3(final String id, final FollowEntity entity) {
        mModel.confirmFollow(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestConfirmFollow: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestConfirmFollow: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new FollowConfirmSubscriber(this, errorHandler, entity));
    }

    public void requestPermissionAndLoad(boolean isRefresh) {
        // FollowPermissionCallback receives this presenter and isRefresh; what it loads is decided
        // there.
        PermissionUtil.externalStorage(new FollowPermissionCallback(this, isRefresh), mRootView.getRxPermissions(), errorHandler);
    }

    public void refreshFollowing(boolean isRefresh) {
        loadFollowing(isRefresh);
    }

    /**
     * Example: loadByType(0, true) resets page and loads following at once, while loadByType(1,
     * true) first asks for the storage permission.
     */
    public void loadByType(final int index , boolean isRefresh) {
        LogUtils.eTag(TAG, "type:" + index + ", pullToRefresh = " + isRefresh);
        if (index != 0) {
            requestPermissionAndLoad(isRefresh);
        } else {
            refreshFollowing(isRefresh);
        }
    }

    /**
     * Mirrors confirmFollow3: anchorId goes to cancelFollow, and entity is handed to
     * FollowCancelSubscriber.
     */
    public void cancelFollow3(final String anchorId, final FollowEntity entity) {
        mModel.cancelFollow(anchorId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestCancelFollow: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestCancelFollow: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new FollowCancelSubscriber(this, errorHandler, entity));
    }

    /**
     * The body is empty, so starting the view loads nothing by itself; lists load only through
     * loadByType or the public load methods.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    void onCreate() {
    }
}
