/*
 * Shows a paged, pull-to-refresh list of follow entries whose kind comes from the intent's "type"
 * extra, and relays user actions to FollowPresenter. Dagger fills the list, adapter, layout
 * manager and permissions in setupActivityComponent; initData then sets the title and wires the
 * RecyclerView and Paginate. The presenter drives loading through loadByType and calls back
 * showLoading, showEmpty, startLoadMore and endLoadMore. Follow changes are broadcast on the
 * "followed_list_refresh" tag, which also makes this screen reload.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.DaggerFollowComponent;
import com.zenbelia.android.sara.pro.mvp.contract.FollowContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.FollowEntity;
import com.zenbelia.android.sara.pro.mvp.presenter.FollowPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.FollowListAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.paginate.recycler.RecyclerPaginate;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FollowActivity extends BaseV2Activity<FollowPresenter> implements FollowContract.View, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.toolbar_title_template_one)
    TextView toolbarTitleTemplateOne;
    @BindView(R.id.rec_list_follow)
    RecyclerView recListFollow;
    @BindView(R.id.swipe_refresh_layout_follow)
    SwipeRefreshLayout swipeRefreshLayoutFollow;
    @BindView(R.id.txt_empty)
    TextView txtEmpty;

    @Inject
    RecyclerView.LayoutManager layoutManager;

    @Inject
    List<FollowEntity> followList;

    @Inject
    FollowListAdapter adapter;

    @Inject
    RxPermissions rxPermissions;

    int followType;//关注和被关注

    /**
     * Built once in setupPaginate; endLoadMore dereferences it, so it must exist before the
     * presenter finishes any load.
     */
    private Paginate paginate;
    boolean loadingMore;

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492900;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra gives 0, so callers that pass nothing get the 0 branch's title; any
        // nonzero value, not just 1, takes the other title.
        followType = getIntent().getIntExtra("type", 0);
        if (followType != 0) {
            toolbarTitleTemplateOne.setText(getString(2131755231));
        } else {
            toolbarTitleTemplateOne.setText(getString(2131755230));
        }
        // The adapter has to be attached before Paginate is built, because Paginate wraps the
        // RecyclerView's current adapter.
        setupRecyclerView();
        setupPaginate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes true like onRefresh, so the first load and a pull to refresh make the same
        // request.
        mPresenter.loadByType(followType, true);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setFollowStatus(boolean status, FollowEntity followEntity) {
        // This activity also subscribes to this tag, so the post triggers onListRefresh and a full
        // reload on top of the in-place row update below.
        EventBus.getDefault().post(status, "followed_list_refresh");
        followEntity.setFollowed(status);
        adapter.notifyDataSetChanged();
    }

    private void setupPaginate() {
        if (paginate == null) {
            FollowPaginateCallbacks callbacks = new FollowPaginateCallbacks(this);
            RecyclerPaginate.Builder builder = Paginate.with(recListFollow, callbacks);
            // A threshold of 0 asks for the next page only once the last item is reached.
            builder.setLoadingTriggerThreshold(0);
            paginate = builder.build();
            // Starts with no more data, so no load-more request fires until something sets this
            // back to true.
            paginate.setHasMoreDataToLoad(false);
        }
    }

    private void setupRecyclerView() {
        swipeRefreshLayoutFollow.setOnRefreshListener(this);
        // Row taps and the holder's own click target get separate listeners, each holding this
        // activity.
        adapter.setOnItemClickListener(new FollowItemClickListener(this));
        adapter.setOnItemHolderClickListener(new FollowButtonClickListener(this));
        recListFollow.setAdapter(adapter);
        // Applies the injected layout manager; the adapter is already attached at this point.
        ArmsUtils.configRecyclerView(recListFollow, layoutManager);
    }

    @Override
    public RecyclerView.Adapter getCurAdapter() {
        return adapter;
    }

    @Override
    public List<FollowEntity> getCurList() {
        return followList;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void endLoadMore() {
        loadingMore = false;
        paginate.setHasMoreDataToLoad(false);
    }

    @Override
    public void startLoadMore() {
        loadingMore = true;
    }

    /**
     * A follow changed here or on another screen: the list reloads from page one.
     */
    @Subscriber(tag = "followed_list_refresh")
    private void onListRefresh(Boolean isFollow) {
        // The posted value is not used; any event on this tag reloads.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        mPresenter.loadByType(followType, true);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayoutFollow.setRefreshing(true);
        // Loading hides the empty text; only showEmpty brings it back, and hideLoading leaves it
        // as it is.
        txtEmpty.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayoutFollow.setRefreshing(false);
    }

    @Override
    public void showEmpty() {
        txtEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the toast.
        Preconditions.checkNotNull(message);
        ToastUtils2.showBottomToast(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Fills every @Inject field that initData's setup reads, so this has to run before
        // initData.
        DaggerFollowComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
