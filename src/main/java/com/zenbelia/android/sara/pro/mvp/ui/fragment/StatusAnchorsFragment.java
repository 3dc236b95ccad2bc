/*
 * Shows a two-column grid of anchors that loads lazily, pages through the presenter and can be
 * narrowed to online anchors. onLazyLoad builds the list and requests page one, and the presenter
 * later calls fetchData with each page. Swipe refresh, the followed_list_refresh event and the
 * filter toggle restart from page one, while onLoadMore asks for the next page. onlineFilter is
 * the state every request shares. Tapping an anchor opens AnchorDetailActivity with its profile as
 * extras.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.StatusAnchorsComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.StatusAnchorsContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.Anchors;
import com.zenbelia.android.sara.pro.mvp.presenter.StatusAnchorsPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.activity.AnchorDetailActivity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.AnchorsListAdapter2;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.GoToLoginDailog;
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.RecyclerArrayAdapter;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;
import com.zenbelia.android.sara.pro.mvp.ui.widget.decoration.SpaceItemDecoration2;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class StatusAnchorsFragment extends LazyLoadFragment<StatusAnchorsPresenter>
        implements StatusAnchorsContract.View, SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ivSelectOnlineStatus)
    ImageView ivSelectOnlineStatus;
    @BindView(R.id.ivSelectOnlineEye)
    ImageView ivSelectOnlineEye;
    @BindView(R.id.txtEmpty)
    TextView txtEmpty;

    private AnchorsListAdapter2 adapter;

    // 0 = all anchors, 1 = online anchors only
    int onlineFilter = 0;


    @Override
    protected void onLazyLoad() {
        // The adapter must exist before the first request, since fetchData and onRefresh return
        // early while it is null.
        setupRecyclerView();
        mPresenter.requestAnchors(true, onlineFilter);
    }

    private void setupRecyclerView() {
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.onlychat_main));

        //设置adapter
        adapter = new AnchorsListAdapter2(getContext());
        adapter.setOnItemClickListener(this);
        // Adds 7dp of spacing, converted to pixels, including along the outer edges of the grid.
        SpaceItemDecoration2 decoration = new SpaceItemDecoration2(SizeUtils.dp2px(7));
        decoration.setIncludeEdge(true);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);

        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        // The span lookup receives this fragment and decides how many of the 2 columns each item
        // takes.
        layoutManager.setSpanSizeLookup(new StatusAnchorsSpanSizeLookup(StatusAnchorsFragment.this));
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);
    }

    public static StatusAnchorsFragment newInstance() {
        return new StatusAnchorsFragment();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void fetchData(boolean isFirstPage, List<Anchors> data) {
        // A page that arrives before onLazyLoad has built the adapter is dropped.
        if (adapter == null) return;

        // Page one replaces the list and later pages append. For example, a refresh returning 10
        // anchors leaves exactly those 10.
        if (isFirstPage) adapter.clear();
        adapter.addAll(data);

        // Passes whether this page brought any items, so a null or empty page reports no further
        // data to updateLoadMore.
        updateLoadMore(data != null && !data.isEmpty(), adapter);

        // The empty text appears only for an empty first page; showLoading is what hides it again.
        if (isFirstPage && adapter.getAllData().isEmpty()) {
            txtEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(true);
        txtEmpty.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastUtils2.showBottomToast(getActivity(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        StatusAnchorsComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_anchors_filter, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Puts the empty-state icon above the text and makes the text white, matching the white
        // loading color.
        txtEmpty.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.empty_dynamic, 0, 0);
        txtEmpty.setTextColor(Color.WHITE);
    }

    @Override
    protected int getLoadingColor() {
        return Color.WHITE;
    }

    /**
     * Event-bus handler for the followed_list_refresh tag. The Boolean payload is ignored and the
     * list reloads from page one.
     */
    @Subscriber(tag = "followed_list_refresh")
    private void onListRefresh(Boolean isMin) {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Ignored until onLazyLoad has created the adapter, so a refresh on a tab that has not
        // loaded sends no request.
        if (adapter == null) return;

        mPresenter.requestAnchors(true, onlineFilter);
    }

    @Override
    public void onLoadMore() {
        // Keeps the current online filter when fetching the next page.
        mPresenter.requestAnchors(false, onlineFilter);
    }

    @Override
    public void onItemClick(int position) {
        // Negative positions are ignored.
        if (position < 0) return;
        Anchors anchors = adapter.getItem(position);

        EventTracker.logHomeCheckAnchorProfile(anchors.getId(), "home");

        // The detail screen receives each profile field as a separate extra under these keys, not
        // as the Anchors object.
        Intent intent = new Intent(getActivity(), AnchorDetailActivity.class);
        intent.putExtra("id", anchors.getId());
        intent.putExtra("nick_name", anchors.getNick_name());
        intent.putExtra("portrait", anchors.getPortrait());
        intent.putExtra("age", anchors.getAge());
        intent.putExtra("nationality", anchors.getNationality());
        intent.putExtra("about_me", anchors.getAbout_me());
        intent.putExtra("online", anchors.getOnline());
        intent.putExtra("gender", anchors.getGender());
        startActivity(intent);
    }

    @OnClick({2131296984})
    public void onViewClicked(View view) {
        // Without a stored user_token, any click opens the login dialog and leaves the filter
        // unchanged.
        if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            new GoToLoginDailog().show();
            return;
        }

        switch (view.getId()) {
            case 2131296984:
                // Toggles between 1 and 0 and swaps both icons; any value other than 1 switches to
                // 1. The new filter then reloads page one.
                if (onlineFilter == 1) {
                    onlineFilter = 0;
                    ivSelectOnlineEye.setImageDrawable(getResources().getDrawable(R.drawable.eye));
                    ivSelectOnlineStatus.setImageDrawable(getResources().getDrawable(R.drawable.online_status));
                } else {
                    ivSelectOnlineEye.setImageDrawable(getResources().getDrawable(R.drawable.eye_select));
                    ivSelectOnlineStatus.setImageDrawable(getResources().getDrawable(R.drawable.online_status_select));
                    onlineFilter = 1;
                }
                mPresenter.requestAnchors(true, onlineFilter);
                break;
            default:
                break;
        }
    }
}
