/*
 * Lazily loaded fragment that lists anchors in a two-column grid with pull-to-refresh and paging.
 * The presenter drives the view through showLoading, fetchData and hideLoading. fetchData with
 * clear replaces the rows and otherwise appends them. The empty text appears only after a cleared
 * load that leaves no rows, and showLoading hides it again so each new request starts without it.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.DaggerAnchorHostComponent;
import com.zenbelia.android.sara.pro.mvp.contract.AnchorHostContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.Anchors;
import com.zenbelia.android.sara.pro.mvp.presenter.AnchorHostPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.AnchorsListAdapter2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class AnchorHostFragment extends LazyLoadFragment<AnchorHostPresenter> implements AnchorHostContract.View, SwipeRefreshLayout.OnRefreshListener {


    /**
     * These ButterKnife-bound views are set to null by unbind, which is why the loading callbacks
     * check them for null first.
     */
    @BindView(2131296945)
    RecyclerView recyclerView;
    @BindView(2131297066)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(2131297351)
    TextView txtEmpty;

    /**
     * Stays null until onLazyLoad runs, so fetchData and onRefresh return early if they are called
     * before the first visible load.
     */
    private AnchorsListAdapter2 adapter;

    /**
     * The list is set up on the first visible load, then page one is requested.
     */
    @Override
    protected void onLazyLoad() {
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter = new AnchorsListAdapter2(getContext());
        recyclerView.setAdapter(adapter);
        // Each cell takes one of two columns; for example, eight anchors fill four rows.
        ArmsUtils.configRecyclerView(recyclerView, new GridLayoutManager(getActivity(), 2));
        mPresenter.requestAudiences(true);
    }

    @Override
    public void fetchData(boolean clear, List<Anchors> list) {
        // A cleared page resets the list. For example, a refresh that returns 0 rows leaves the
        // list empty and shows the empty text, while an empty later page only passes false to
        // updateLoadMore.
        if (adapter == null) return;
        if (clear) adapter.clear();
        adapter.addAll(list);
        // Paging stays on while a page brings rows.
        updateLoadMore(list != null && !list.isEmpty(), adapter);
        if (clear && adapter.getAllData().isEmpty()) {
            txtEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // Swipe refresh reloads from the first page with clear = true; onLoadMore asks for the
        // next page with clear = false.
        if (adapter == null) return;
        mPresenter.requestAudiences(true);
    }

    @Override
    public void onLoadMore() {
        mPresenter.requestAudiences(false);
    }

    @Override
    public void showLoading() {
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(true);
        if (txtEmpty != null) txtEmpty.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        // A null message fails this precondition before any toast is shown.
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
        // Dagger injects the presenter with this fragment as its view; onLazyLoad and the refresh
        // handlers rely on mPresenter being set.
        DaggerAnchorHostComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_anchor_host, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Places the empty-state drawable above the text and makes the text white.
        txtEmpty.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.empty_dynamic, 0, 0);
        txtEmpty.setTextColor(Color.WHITE);
    }
}
