/*
 * Shows a three-column grid of anchors filtered by a horizontal row of language chips. On lazy
 * load it asks the presenter for the language map. onGetLangsSuccess then builds the chips,
 * selects the first one, stores its type in langType and starts a refreshing load.
 * Pull-to-refresh, load-more and chip clicks all call loadAnchors with tabType and the current
 * langType, and fetchData either replaces or appends the adapter contents. Tapping an anchor opens
 * AnchorDetailActivity with the anchor's fields as extras, and tabType picks which analytics event
 * names are logged.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.app.language.LanguageSettings;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.PlazaComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.LangAnchorsContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.Anchors;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoChatCountryEntity;
import com.zenbelia.android.sara.pro.mvp.presenter.LangAnchorsPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.activity.AnchorDetailActivity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.AnchorsAdapter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.VideoChatCountryAdapter;
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.RecyclerArrayAdapter;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;
import com.zenbelia.android.sara.pro.mvp.ui.widget.decoration.SpaceItemDecoration2;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

public class PlazaFragment extends LazyLoadFragment<LangAnchorsPresenter> implements LangAnchorsContract.View, SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener {
    /**
     * Set only by newInstance. A value of 0 selects the "hot" event names and any other value the
     * "new" ones. It is also passed unchanged to every loadAnchors call.
     */
    int tabType;

    /**
     * Created in initViews; fetchData and onItemClick read and change the list held here.
     */
    private AnchorsAdapter anchorAdapter;

    @BindView(2131296946)
    RecyclerView recyclerView_country;
    @BindView(2131296945)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.txtEmpty)
    TextView txtEmpty;
    @BindView(R.id.tv_title_bg)
    ImageView tv_title_bg;

    /**
     * Language filter for refresh and load-more requests. A chip click changes it. The first
     * request in onGetLangsSuccess stores the first chip's type here before loading.
     */
    private int langType=0;

    public static PlazaFragment newInstance(int tabType) {
        PlazaFragment fragment = new PlazaFragment();
        fragment.tabType = tabType;
        return fragment;
    }


    @Override
    protected int getLoadingColor() {
        return -1;
    }

    @Override
    protected void onLazyLoad() {
        mPresenter.loadLangs(LanguageSettings.getInstance().getLanguage());
        if (tabType == 0){
            EventCounter.getInstance().logEvent("videochat_hot_view_event");
        }else {
            EventCounter.getInstance().logEvent("videochat_new_view_event");
        }
    }

    @Override
    protected void onVisible() {
        if (tabType == 0){
            EventCounter.getInstance().logEvent("videochat_hot_view_event");
        }else {
            EventCounter.getInstance().logEvent("videochat_new_view_event");
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_plaza, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    /**
     * Wires pull-to-refresh to onRefresh and sets up the grid adapter that later results are added
     * to.
     */
    private void initViews() {
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(2131099734));

        SpaceItemDecoration2 decoration = new SpaceItemDecoration2(SizeUtils.dp2px(7));
        decoration.setIncludeEdge(true);
        recyclerView.addItemDecoration(decoration);

        anchorAdapter = new AnchorsAdapter(getContext());
        anchorAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(anchorAdapter);

        // Three columns; PlazaSpanSizeLookup receives the fragment so it can decide how many
        // columns each position spans.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new PlazaSpanSizeLookup(this));
        ArmsUtils.configRecyclerView(recyclerView, gridLayoutManager);

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before any toast is built.
        Preconditions.checkNotNull(message);
        ToastUtils2.showBottomToast(getActivity(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {
        // Hides the empty notice while a load runs; fetchData shows it again only when a refresh
        // leaves the adapter empty.
        txtEmpty.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        PlazaComponentImpl.newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadAnchors(true,tabType,langType);
    }

    @Override
    public void onItemClick(int position) {
        // A negative position is dropped before getItem is called.
        if (position < 0) return;
        Anchors anchors = anchorAdapter.getItem(position);
        EventTracker.logHomeCheckAnchorProfile(anchors.getId(),"home");
        Intent it = new Intent(getActivity(),AnchorDetailActivity.class);
        it.putExtra("id",anchors.getId());
        it.putExtra("nick_name",anchors.getNick_name());
        it.putExtra("portrait",anchors.getPortrait());
        it.putExtra("age",anchors.getAge());
        it.putExtra("nationality",anchors.getNationality());
        it.putExtra("about_me",anchors.getAbout_me());
        it.putExtra("online",anchors.getOnline());
        it.putExtra("gender",anchors.getGender());
        getActivity().startActivity(it);

        // The language type is appended to the event name, e.g. langType 3 on the hot tab logs
        // "videchat_hot_item_click3".
        if (tabType == 0){
            EventCounter.getInstance().logEvent("videchat_hot_item_click"+langType);
        }else {
            EventCounter.getInstance().logEvent("videchat_new_item_click"+langType);
        }
    }

    @Override
    public void fetchData(boolean isRefresh, List<Anchors> data) {
        if (isRefresh) {
            anchorAdapter.clear();
        }
        anchorAdapter.addAll(data);
        updateLoadMore(data != null && !data.isEmpty(), anchorAdapter);
        // Tests the whole adapter rather than the page, and only after a refresh, so an empty
        // later page never shows the notice.
        if (isRefresh && anchorAdapter.getAllData().isEmpty()) {
            txtEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadAnchors(false,tabType,langType);
    }

    @Override
    public void onGetLangsSuccess(Map<String, String> langs) {
        List<VideoChatCountryEntity> videoChatCountryList = new ArrayList<>();
        int index = 0;
        for (Map.Entry<String, String> entry : langs.entrySet()) {
            // keys that are not numbers fall back to type 0; the first entry starts selected
            Integer type = StringsKt.toIntOrNull(entry.getKey());
            if (type == null) {
                type = 0;
            }
            videoChatCountryList.add(new VideoChatCountryEntity(type, entry.getValue(),index == 0));
            index++;
        }

        VideoChatCountryAdapter videoChatCountryAdapter = new VideoChatCountryAdapter(getContext());
        videoChatCountryAdapter.addAll(videoChatCountryList);
        // Tapping the chip that is already selected does nothing. Otherwise the first item matched
        // by VideoChatCountryCheckedPredicate is cleared, the tapped chip is selected and the grid
        // is refreshed for its type.
        videoChatCountryAdapter.setOnItemClickListener(position -> {
            if (position < 0) return;
            VideoChatCountryEntity item = videoChatCountryAdapter.getItem(position);
            if (!item.is_select()) {
                int selectedIndex = kotlin.collections.CollectionsKt.indexOfFirst(videoChatCountryAdapter.getAllData(), new VideoChatCountryCheckedPredicate(this));
                if (selectedIndex != -1) {
                    videoChatCountryAdapter.getItem(selectedIndex).set_select(false);
                    videoChatCountryAdapter.notifyItemChanged(selectedIndex);
                }
                // The enclosing check means this branch always sets the chip to selected.
                item.set_select(!item.is_select());
                // Stored before loading so that later pull-to-refresh and load-more requests keep
                // the same language.
                langType = item.getType();
                videoChatCountryAdapter.notifyItemChanged(position);
                mPresenter.loadAnchors(true,tabType,item.getType());
            }
        });
        recyclerView_country.setAdapter(videoChatCountryAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        ArmsUtils.configRecyclerView(recyclerView_country, linearLayoutManager);
        // With an empty map no chips are shown, langType keeps its earlier value and no anchor
        // request is made.
        if (!videoChatCountryAdapter.getAllData().isEmpty()) {
            langType = videoChatCountryAdapter.getItem(0).getType();
            mPresenter.loadAnchors(true, tabType, videoChatCountryAdapter.getItem(0).getType());
        }

    }
}
