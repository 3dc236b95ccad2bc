/*
 * Presenter that loads a paged user list. It first checks the external storage permission, then
 * asks the model for one page. While the request runs it shows pull-to-refresh or load-more
 * progress, and it hands the results to UserListSubscriber.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.contract.UserContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.User;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@SuppressWarnings("unchecked")
@ActivityScope
public class UserPresenter extends BasePresenter< UserContract.Model,  UserContract.View> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    List<User> users;
    RecyclerView.Adapter adapter;
    int total;
    /**
     * Current page number, reset to 1 on each refresh before the request.
     */
    int page = 1;
    /**
     * True until the first refresh, which is sent to the model with forceRefresh false.
     */
    private boolean firstLoad = true;


    public UserPresenter( UserContract.Model model,  UserContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        checkStorageThenLoad(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.adapter = null;
        this.users = null;
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    final void loadUsers(final boolean isRefresh) {
        if (isRefresh) page = 1;
        boolean forceRefresh;
        // Trace: the first refresh sends page 1 with forceRefresh false and clears firstLoad. Each
        // later refresh sends page 1 with true. A load-more sends the current page with false.
        if (isRefresh && firstLoad) {
            firstLoad = false;
            forceRefresh = false;
        } else {
            forceRefresh = isRefresh;
        }
        mModel.getUsers(page, forceRefresh)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isRefresh) {
                        mRootView.showLoading();//显示下拉刷新的进度条
                    } else {
                        mRootView.startLoadMore();//显示上拉加载更多的进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isRefresh) {
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    } else {
                        mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new UserListSubscriber(this, errorHandler, isRefresh));
    }

    /**
     * The flag is forwarded to StoragePermissionCallback; onCreate passes true.
     */
    public void checkStorageThenLoad(final boolean loadMore) {
        PermissionUtil.externalStorage(new StoragePermissionCallback(this,
                        loadMore), mRootView.getRxPermissions(),
                errorHandler);
    }
}
