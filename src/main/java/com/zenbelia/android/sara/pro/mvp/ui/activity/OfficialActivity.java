/*
 * Shows a paged list of OfficialEntity items in a RecyclerView inside a SwipeRefreshLayout.
 * initData sets up the list and asks the presenter for the first page. The presenter answers
 * through fetchData, which appends the items and updates the load-more footer, and onLoadMore asks
 * for later pages. The spinner is driven only by showLoading and hideLoading, because swiping is
 * disabled.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.OfficialComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.OfficialContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.OfficialEntity;
import com.zenbelia.android.sara.pro.mvp.presenter.OfficialPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.OfficialAdapter;
import com.zenbelia.android.sara.pro.mvp.ui.widget.decoration.SpaceItemDecoration;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.simple.eventbus.EventBus;

public class OfficialActivity extends BaseV2Activity<OfficialPresenter> implements OfficialContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private OfficialAdapter adapter;
    @Override
    protected void applyDefaultTitleGravity() {
        // Runs the base title setup first, then replaces the title text with the official string.
        super.applyDefaultTitleGravity();
        titleView.setText(R.string.mine_official);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pull-to-refresh is turned off, so the layout serves only to show the spinner.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // Adds SpaceItemDecoration with arguments 0 and 15dp converted to pixels.
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, SizeUtils.dp2px(15.0f)));
        adapter = new OfficialAdapter(this);
        recyclerView.setAdapter(adapter);
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        // true marks this as the first request; onLoadMore passes false for the pages that follow.
        mPresenter.requestOfficialList(true);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        OfficialComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_official;
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils2.showBottomToast(this,message);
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
    public void fetchData(boolean first,final List<OfficialEntity> list) {
        // Only the first page posts the value 0 tagged official_push_received to the default
        // EventBus.
        if (first) EventBus.getDefault().post(0,"official_push_received");
        // New items are appended after the ones already in the adapter; earlier pages are not
        // cleared.
        adapter.addAll(list);
        // More pages are signalled only when this page had items. A null or empty page, such as a
        // list of size 0, reports no more.
        updateLoadMoreFooter(list != null && !list.isEmpty(), adapter);
    }

    @Override
    public void onLoadMore() {

        // false asks for a following page rather than the first one.
        mPresenter.requestOfficialList(false);
    }
}
