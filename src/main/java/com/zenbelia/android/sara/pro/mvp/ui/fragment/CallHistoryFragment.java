/*
 * Shows the user's call history as a refreshable list that the presenter fills one page at a time.
 * The first lazy load wires the views and starts a refreshing fetch. Each later time the fragment
 * becomes visible, it logs a view event and fetches again. The presenter answers through fetchData
 * with a refresh flag and a page of entries, and drives the spinner through showLoading and
 * hideLoading. A pull on the list calls onRefresh, and onLoadMore asks for the next page.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.CallHistoryComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.CallHistoryContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.CallHistoryEntity;
import com.zenbelia.android.sara.pro.mvp.presenter.CallHistoryPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.CallHistoryAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class CallHistoryFragment
        extends LazyLoadFragment<CallHistoryPresenter>
        implements CallHistoryContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(2131296930)
    RecyclerView recListCallHistory;

    @BindView(2131297069)
    SwipeRefreshLayout swipeRefreshLayoutCallHistory;

    @BindView(2131297351)
    TextView txt_Empty;

    /**
     * Created in setupViews, which onLazyLoad runs before its first fetch; until then the field is
     * null.
     */
    CallHistoryAdapter adapter;

    public static CallHistoryFragment newInstance() {
        return new CallHistoryFragment();
    }

    /**
     * Sets the refresh listener and spinner colour, then builds the adapter with its item-click
     * listener, attaches it, and gives the list a linear layout.
     */
    private void setupViews() {
        swipeRefreshLayoutCallHistory.setOnRefreshListener(this);
        swipeRefreshLayoutCallHistory.setColorSchemeColors(getResources().getColor(2131099734));

        adapter = new CallHistoryAdapter(getContext());
        adapter.setOnItemClickListener(new CallHistoryItemClickListener(this));
        recListCallHistory.setAdapter(adapter);
        ArmsUtils.configRecyclerView(recListCallHistory, new LinearLayoutManager(getContext()));
    }

    @Override
    protected void onLazyLoad() {
        setupViews();
        // true marks a refresh, so fetchData clears the adapter before adding this first page.
        mPresenter.fetchVideoHistory(true);
        EventCounter.getInstance().logEvent("callHistory_view_event");
    }

    @Override
    protected void onVisible() {
        EventCounter.getInstance().logEvent("callHistory_view_event");
        mPresenter.fetchVideoHistory(true);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        return inflater.inflate(2131492971, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        CallHistoryComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(Object data) {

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
    public void fetchData(boolean refresh, List<CallHistoryEntity> data) {

        // On a refresh the old rows are dropped first, so the new first page replaces the list; on
        // a load-more the page is appended.
        if (refresh) adapter.clear();
        adapter.addAll(data);

        // Paging stays on only while pages bring entries; a null or empty page passes false, so no
        // further page is asked for.
        updateLoadMore(data != null && !data.isEmpty(), adapter);
        // The empty label appears only when a refresh yields nothing; an empty load-more page
        // leaves the label as it was.
        if (refresh && (data == null || data.isEmpty())) {
            txt_Empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        // The label is hidden before each load, so it is never shown together with the spinner.
        txt_Empty.setVisibility(View.GONE);
        swipeRefreshLayoutCallHistory.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayoutCallHistory.setRefreshing(false);
    }

    @Override
    public void onLoadMore() {
        // false asks for the next page, which fetchData then appends after the existing rows.
        mPresenter.fetchVideoHistory(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.fetchVideoHistory(true);
    }
}
