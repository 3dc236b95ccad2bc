/*
 * Shows the call history with one user: a header with the user's portrait, name, ID, VIP badge and
 * last-active text, above a list of past calls. The extras from newIntent are read in initData,
 * which then fills the header, sets up the list and asks the presenter for the call history and
 * the last-active time. The presenter answers through fetchData and updateUI. The refresh layout
 * serves only as the loading indicator, driven by showLoading and hideLoading. The video-chat
 * button starts an invitation only if the user was online when the screen opened.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.CallHistoryDetailComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.CallHistoryDetailContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.CallHistoryEntity;
import com.zenbelia.android.sara.pro.mvp.presenter.CallHistoryDetailPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.CallHistoryDetailAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class CallHistoryDetailActivity extends BaseV2Activity<CallHistoryDetailPresenter> implements CallHistoryDetailContract.View, SwipeRefreshLayout.OnRefreshListener {
    private CallHistoryDetailAdapter adapter;
    @BindView(R.id.rec_list_calls)
    RecyclerView recListCalls;
    @BindView(R.id.swipeRefreshLayout_calls)
    SwipeRefreshLayout swipeRefreshLayoutCalls;
    @BindView(R.id.iv_call_detail_header)
    ImageView ivCallDetailHeader;
    @BindView(R.id.tv_call_detail_name)
    TextView tvCallDetailName;
    @BindView(R.id.tv_call_detail_active)
    TextView tvCallDetailActive;
    @BindView(R.id.tv_call_detail_id)
    TextView tvCallDetailID;
    @BindView(R.id.iv_vip)
    ImageView ivVIP;
    @BindView(R.id.bg_img)
    ImageView bgImg;
    private int targetId;
    private String portrait;
    private String nickName;
    /**
     * Call duration passed to VideoInvitationActivity.startInvitation; it is never changed in this
     * class.
     */
    private int maxDuration = 30;

    /**
     * Taken once from the "online" extra and never updated, so the video-chat button acts on the
     * state at launch time.
     */
    private boolean online;

    /**
     * The extra keys written here must match the ones read in initData. A missing "id" becomes 0
     * there and a missing boolean becomes false.
     */
    public static Intent newIntent(Context context, int id, String nick_name, String portrait, boolean is_vip, boolean online) {
        Intent newIntent = new Intent(context, CallHistoryDetailActivity.class);
        newIntent.putExtra("id", id);
        newIntent.putExtra("nick_name", nick_name);
        newIntent.putExtra("portrait", portrait);
        newIntent.putExtra("is_vip", is_vip);
        newIntent.putExtra("online", online);
        return newIntent;
    }

    /**
     * The refresh listener is set before the adapter is attached. The adapter is created here, so
     * fetchData must not be called before initData has run.
     */
    private void initRecyclerView() {
        swipeRefreshLayoutCalls.setOnRefreshListener(this);
        adapter = new CallHistoryDetailAdapter(this);
        recListCalls.setAdapter(adapter);
        ArmsUtils.configRecyclerView(recListCalls, new LinearLayoutManager(this));
    }


    /**
     * Makes the toolbar transparent over the header background and uses item 1 of the
     * mine_page_items array as the title.
     */
    @Override
    protected void applyDefaultTitleGravity() {
        super.applyDefaultTitleGravity();
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        titleView.setText(getResources().getStringArray(R.array.mine_page_items)[1]);
    }

    /**
     * A pull clears the existing rows before appending, so a pull replaces the list. Otherwise the
     * new rows are appended after the old ones.
     */
    @Override
    public void fetchData(boolean pull, List<CallHistoryEntity> list) {
        if (pull)
            adapter.clear();
        adapter.addAll(list);
    }

    @Override
    protected int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_history_detail;
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayoutCalls.setRefreshing(false);
    }

    /**
     * Order matters: the views must be filled and initRecyclerView must run before the presenter
     * requests, because their results land in those views and in the adapter.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        EventCounter.getInstance().logEvent("callhistory_detail_enter_event");

        Intent intent = getIntent();
        targetId = intent.getIntExtra("id", 0);
        nickName = intent.getStringExtra("nick_name");
        portrait = intent.getStringExtra("portrait");
        online = intent.getBooleanExtra("online", false);

        tvCallDetailName.setText(nickName);
        // VIP users get the whites color for their name and others get colorPrimary. The same
        // is_vip extra also controls the badge below.
        tvCallDetailName.setTextColor(getResources().getColor(intent.getBooleanExtra("is_vip", false) ? R.color.whites : R.color.colorPrimary));

        tvCallDetailID.setText("ID:" + targetId);
        ivVIP.setVisibility(intent.getBooleanExtra("is_vip", false) ? View.VISIBLE : View.GONE);

        Glide.with(this).load(R.drawable.me_top_bg).into(bgImg);

        // Shows the last-active text with 0 until the presenter's result arrives through updateUI.
        tvCallDetailActive.setText(String.format(getString(R.string.active_recent), 0));
        Glide.with(this)
                .load(portrait)
                .circleCrop()
                .placeholder(R.drawable.default_portrait)
                .error(R.drawable.default_portrait)
                .into(ivCallDetailHeader);

        initRecyclerView();

        mPresenter.requestCallHistory(targetId);
        mPresenter.requestLastActive(targetId);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * A swipe only stops the spinner and does not request the data again.
     */
    @Override
    public void onRefresh() {
        swipeRefreshLayoutCalls.setRefreshing(false);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        CallHistoryDetailComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayoutCalls.setRefreshing(true);
    }

    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils2.showBottomToast(this, message);
    }

    /**
     * Treats diff as seconds: 0 means now, under 3600 uses the minute text with no number, under
     * 86400 uses whole hours, and anything longer uses whole days. Examples: 7200 gives 2 hours,
     * 90000 gives 1 day (90000 / 86400, truncated). A negative diff falls into the minute branch.
     */
    @Override
    public void updateUI(long diff) {
        if (diff == 0)
            tvCallDetailActive.setText(getString(R.string.active_recent_now));
        else if (diff < 60 * 60)
            tvCallDetailActive.setText(getString(R.string.active_recent_minute));
        else if (diff < 60 * 60 * 24) {
            int n = (int) (diff / (60 * 60));
            tvCallDetailActive.setText(String.format(getString(R.string.active_recent_hour), n));
        } else {
            int n = (int) (diff / (60 * 60 * 24));
            tvCallDetailActive.setText(String.format(getString(R.string.active_recent_day), n));
        }

    }

    @OnClick(R.id.iv_call_detail_videochat)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_call_detail_videochat:
                // Offline users get a short toast and no invitation, and the click event is not
                // logged.
                if (!online) {
                    ToastUtils.showShort(R.string.post_failed_user);
                    return;
                }
                VideoInvitationActivity.startInvitation(this, targetId, maxDuration, nickName, portrait);

                EventCounter.getInstance().logEvent("callhistory_detail_videochat_click_event");
                break;
        }
    }
}
