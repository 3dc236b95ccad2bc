/*
 * Displays a list in a RecyclerView under a SwipeRefreshLayout whose spinner the presenter drives
 * through showLoading and hideLoading. Dependencies come from UserComponentImpl; initData then
 * sets the refresh listener, configures the list with layoutManager, attaches adapter and builds
 * pagination once. A pull to refresh asks the presenter to checkStorageThenLoad(true), while
 * startLoadMore and endLoadMore only flip loadingMore.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.di.component.UserComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.UserContract;
import com.zenbelia.android.sara.pro.mvp.presenter.UserPresenter;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.paginate.recycler.RecyclerPaginate;
import com.tbruyelle.rxpermissions2.RxPermissions;

import timber.log.Timber;

public class UserActivity extends BaseV2Activity<UserPresenter> implements UserContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager layoutManager;
    RxPermissions rxPermissions;
    private Paginate paginate;
    /**
     * True between startLoadMore and endLoadMore calls; nothing else in this class changes it.
     */
    boolean loadingMore;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        UserComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecyclerAndRefresh();
        // The adapter is attached after configRecyclerView, so the layout manager is already in
        // place when the list first binds.
        mRecyclerView.setAdapter(adapter);
        initPaginate();
    }

    private void initRecyclerAndRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).d("showLoading");
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).d("hideLoading");
        mSwipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void onRefresh() {
        mPresenter.checkStorageThenLoad(true);
    }

    private void initPaginate() {
        // The null check keeps a second call from stacking another Paginate on the same
        // RecyclerView; onDestroy resets it to null.
        if (paginate == null) {
            RecyclerPaginate.Builder builder = Paginate.with(mRecyclerView, new UserPaginateCallbacks(this));
            // A threshold of 0 means a load-more is requested only when the last item becomes
            // visible.
            builder.setLoadingTriggerThreshold(0);
            paginate = builder.build();
            // Paging starts disabled, so the callbacks are not asked for more until something
            // enables it again.
            paginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void startLoadMore() {
        loadingMore = true;
    }

    @Override
    public void endLoadMore() {
        loadingMore = false;
    }


    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Holders are released while the RecyclerView is still attached, before the base class
        // tears the activity down.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
        // Both references are dropped after super.onDestroy so the finished activity no longer
        // holds them.
        rxPermissions = null;
        paginate = null;

    }


}
