/*
 * Shows the list of blocked users. Dagger injects the adapter and layout manager, and every
 * onResume asks the presenter to refresh the blacklist. The presenter then drives the spinner,
 * messages and empty label through the View methods. Pull-to-refresh is disabled, so the swipe
 * layout only acts as a loading indicator. Unblocking goes through showUnblockDialog, which uses
 * selectedBlocked; goToNext then removes that entry from blockedList and redraws the list.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.DaggerBlockedListComponent;
import com.zenbelia.android.sara.pro.mvp.contract.BlockedListContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BlockedEntity;
import com.zenbelia.android.sara.pro.mvp.presenter.BlockedListPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.BlockedListAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import timber.log.Timber;

import java.util.List;

import javax.inject.Inject;

public class BlockedListActivity extends BaseV2Activity<BlockedListPresenter> implements BlockedListContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.toolbar_title_template_one)
    TextView toolbarTitleTemplateOne;
    @BindView(R.id.swipeRefreshLayout_blocked)
    SwipeRefreshLayout swipeRefreshLayoutBlocked;
    @BindView(R.id.rec_list_blocked)
    RecyclerView recListBlocked;
    @BindView(R.id.txt_empty)
    TextView txtEmpty;
    @Inject
    BlockedListAdapter blockedAdapter;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    /**
     * blockedList is the list getCurList hands to the presenter. selectedBlocked is the entry that
     * the dialog and goToNext act on.
     */
    List<BlockedEntity> blockedList;
    BlockedEntity selectedBlocked;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_blocked_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pull gestures are disabled, but setRefreshing can still show the spinner during
        // showLoading.
        swipeRefreshLayoutBlocked.setEnabled(false);
        toolbarTitleTemplateOne.setText(getString(R.string.chatListBlocked));
        initListeners();
    }

    private void initListeners() {
        swipeRefreshLayoutBlocked.setOnRefreshListener(this);
        blockedAdapter.setOnItemClickListener(new BlockedItemClickListener(this));
        blockedAdapter.setOnItemHolderClickListener(new BlockedButtonClickListener(this));
        recListBlocked.setAdapter(blockedAdapter);
        // The adapter is attached first, and then ArmsUtils applies the injected layout manager.
        ArmsUtils.configRecyclerView(this.recListBlocked, layoutManager);
    }

    @Override
    public void onRefresh() {
        // Only clears the spinner. Because refreshing is disabled, this is never triggered by a
        // pull.
        swipeRefreshLayoutBlocked.setRefreshing(false);
    }

    /**
     * Builds the confirmation popup from include_popup_unblock. If selectedBlocked is null, the
     * info text keeps its layout default. builder.show() returns the dialog so that both button
     * listeners can dismiss it.
     */
    public void showUnblockDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.include_popup_unblock, null, false);
        builder.setView(view);
        ViewHolder holder = new ViewHolder(view);
        if(null != selectedBlocked) {
            holder.tvInfo.setText(selectedBlocked.getNick_name() + "?");
        }

        AlertDialog dialog = builder.show();

        holder.rlUnblock.setOnClickListener(new BlockedUserClickListener(this, dialog));

        holder.rlCancel.setOnClickListener(new CancelDialogClickListener(this, dialog));

    }

    @Override
    public RecyclerView.Adapter getCurAdapter() {
        return blockedAdapter;
    }

    @Override
    public List<BlockedEntity> getCurList() {
        return blockedList;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen fetches the list again.
        mPresenter.refreshBlacklist();
    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).d("showLoading");
        swipeRefreshLayoutBlocked.setRefreshing(true);
        // The empty label is hidden while loading, so it isn't left over from an earlier empty
        // result.
        txtEmpty.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).d("hideLoading");
        swipeRefreshLayoutBlocked.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils2.showBottomToast(this, message);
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
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBlockedListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void goToNext() {
        // remove uses equals, so an entry that isn't in the list leaves it unchanged. The empty
        // label appears once the last entry is removed, and then the whole adapter is redrawn.
        blockedList.remove(selectedBlocked);
        if (blockedList.isEmpty()) {
            showEmpty();
        }
        blockedAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        txtEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Holds the views of the unblock popup. They are bound by
     * BlockedListActivity$ViewHolder_ViewBinding through ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.rl_unblock)
        RelativeLayout rlUnblock;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.rl_cancel)
        RelativeLayout rlCancel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
