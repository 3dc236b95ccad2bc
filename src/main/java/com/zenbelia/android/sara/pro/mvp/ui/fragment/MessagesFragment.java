package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.di.component.MessagesComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.MessagesContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.Entity;
import com.zenbelia.android.sara.pro.mvp.model.entity.MessageCustomEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.MessageEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.MsgUnread;
import com.zenbelia.android.sara.pro.mvp.model.entity.UserEntity;
import com.zenbelia.android.sara.pro.mvp.presenter.MessagesPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.MessageAdapter;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Paged message list with pull-to-refresh. It reloads on event-bus tags and when it becomes
 * visible again after a refresh request.
 */
public class MessagesFragment extends LazyLoadFragment<MessagesPresenter> implements MessagesContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(2131296939)
    RecyclerView recListMessage;
    MessageAdapter adapter;


    @BindView(2131297066)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set by the "refresh_msg_list" event. It is consumed and reset the next time the fragment
     * becomes visible.
     */
    private boolean pendingRefresh = false;
    private Map<Integer, Integer> indexMap = new HashMap<>();

    private void setupRecyclerView() {
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(2131099734));
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter = new MessageAdapter(getContext());
        adapter.setOnItemClickListener(new MessagesItemClickListener(this));
        adapter.setOnItemLongClickListener(new MessageLongClickListener(this));
        recListMessage.setAdapter(adapter);
        ArmsUtils.configRecyclerView(recListMessage, new LinearLayoutManager(getContext()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created here, and every event handler and presenter callback below
        // dereferences it.
        setupRecyclerView();
    }

    public static MessagesFragment newInstance() {
        return new MessagesFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131492978, container, false /*attachToRoot*/);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered here and unregistered only in onDestroy, so events keep arriving while the
        // fragment is hidden.
        EventBus.getDefault().register(this);
    }

    @Subscriber(tag = "on_message_received")
    private void onMessageReceived(TextMessageEntity msg) {
        // Any incoming text message reloads the list from the first page.
        mPresenter.loadMessages(true);
    }


    @Subscriber(tag = "official_push_received")
    private void onOfficialMsgReceived(int count) {
        // The filter accepts only MessageCustomEntity items. A null result leaves the list
        // unchanged.
        Entity unreadEntity = kotlin.collections.CollectionsKt.firstOrNull(adapter.getAllData(), new MessageCustomEntityFilter(this));
        if (unreadEntity != null) {
            MessageCustomEntity entity = (MessageCustomEntity) unreadEntity;
            entity.setUnread(count);
            adapter.insert(entity, 0);
        }
    }

    @Subscriber(tag = "refresh_msg_list")
    private void onRefreshList(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }


    @Override
    public void batchUserInfoResponse(UserEntity userInfo) {
        // -1 means no MessageEntity has this user's id, and the response is then dropped.
        int position = kotlin.collections.CollectionsKt.indexOfFirst(adapter.getAllData(), new MessageUserFilter(this, userInfo));
        if (position != -1) {
            MessageEntity entity = (MessageEntity) adapter.getItem(position);
            entity.setPortrait(userInfo.getPortrait());
            entity.setOnline(userInfo.is_online() ? 1 : 0);
            entity.setIs_vip(userInfo.is_vip());
            entity.setNick_name(userInfo.getNick_name());
            // Only the matched row is redrawn.
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void checkMsgResponse(MsgUnread msgUnread) {
        // A null response leaves the official unread count as it was.
        if (msgUnread != null) {
            Entity entity = kotlin.collections.CollectionsKt.firstOrNull(adapter.getAllData(), new MessageCustomEntityFilter2(this));
            if (entity != null) {
                MessageCustomEntity customEntity = (MessageCustomEntity) entity;
                customEntity.setUnread(msgUnread.getOfficial());
                adapter.insert(customEntity, 0);
            }
        }
    }

    @Override
    protected void onLazyLoad() {
        LogUtils.eTag(TAG, "onFirstUserVisible");
        EventCounter.getInstance().record("message_view_event");
        mPresenter.loadMessages(true);
    }

    @Override
    protected void onVisible() {
        LogUtils.eTag(TAG, "onUserVisible");
        EventCounter.getInstance().record("message_view_event");
        // Reloads only if a refresh was requested while hidden. The flag is cleared first, so one
        // request gives one reload.
        if (pendingRefresh) {
            pendingRefresh = false;
            mPresenter.loadMessages(true);
        }
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadMessages(false);
    }

    @Override
    public void fetchData(boolean pullToRefresh, List<MessageEntity> messages) {
        // Pull-to-refresh replaces the whole list. The custom entry is added first so it stays on
        // top, starting with an unread count of 0.
        if (pullToRefresh) {
            adapter.clear();
            adapter.add(new MessageCustomEntity(2131623941, 2131755470, 0));
        }
        adapter.addAll(messages);
        // a full page means more messages may follow
        boolean hasMore = messages.size() % 20 == 0;
        // A page of 20 or 40 items counts as more and 13 stops paging. An empty page gives 0 % 20
        // == 0 and also counts as more.
        updateLoadMore(hasMore, adapter);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Ending the loading state also stops the swipe spinner.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        com.zenbelia.android.sara.pro.app.utils.ToastUtils2.showBottomToast(getActivity(), message);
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
    public void setData(Object data) {

    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        MessagesComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // A swipe hands the current items to the presenter instead of calling loadMessages. The
        // spinner stops in hideLoading.
        mPresenter.sendMessages(adapter.getAllData());
    }

}
