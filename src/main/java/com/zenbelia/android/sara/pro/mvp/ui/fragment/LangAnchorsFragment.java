/*
 * Shows the anchors of one tab, filtered by a language chosen from a row of chips. The first
 * showing asks the presenter for the language list. onGetLangsSuccess builds the chips, selects
 * the first and loads page one of anchors in its language. Chip taps, pull-to-refresh and
 * load-more all call loadAnchors with the same tabType and the current langType. The presenter
 * answers through fetchData, which replaces or extends the grid and sets the load-more footer and
 * empty text. Tapping an anchor opens its detail screen.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.language.LanguageSettings;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.LangAnchorsComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.LangAnchorsContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.Anchors;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoChatCountryEntity;
import com.zenbelia.android.sara.pro.mvp.presenter.LangAnchorsPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.activity.AnchorDetailActivity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.AnchorsListAdapter2;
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

/**
 * One page of the Anchors tab (tabType 0 hot, any other value new): a row of language chips over
 * a two-column grid of anchors in the selected language, with pull-to-refresh and paging. It uses
 * the Plaza page's layout and the same presenter.
 */
public class LangAnchorsFragment extends LazyLoadFragment<LangAnchorsPresenter> implements LangAnchorsContract.View, SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener {
    /**
     * Read from the arguments in initData and passed unchanged to every loadAnchors call; it stays
     * 0 when there are no arguments.
     */
    int tabType;
    /** Language of the selected chip; refresh and paging reuse it. */
    private int langType = 0;

    RecyclerView recyclerView;
    private RecyclerView recyclerViewCountry;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView txtEmpty;
    private AnchorsListAdapter2 adapter;
    private VideoChatCountryAdapter countryAdapter;

    /**
     * Fragment arguments are restored by the system when the fragment is recreated, so the tab
     * type survives that.
     */
    public static LangAnchorsFragment newInstance(int tabType) {
        LangAnchorsFragment fragment = new LangAnchorsFragment();
        Bundle args = new Bundle();
        args.putInt("tabType", tabType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as its view and injects this fragment's fields.
        LangAnchorsComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The anchor grid and the chip row are looked up by numeric ids in this layout.
        View view = inflater.inflate(R.layout.fragment_plaza, container, false);
        recyclerView = view.findViewById(2131296945);
        recyclerViewCountry = view.findViewById(2131296946);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        txtEmpty = view.findViewById(R.id.txtEmpty);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            tabType = args.getInt("tabType");
        }
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(2131099734));

        // Seven dp of spacing between cells, with the outer edges spaced too.
        SpaceItemDecoration2 decoration = new SpaceItemDecoration2(SizeUtils.dp2px(7));
        decoration.setIncludeEdge(true);
        recyclerView.addItemDecoration(decoration);
        adapter = new AnchorsListAdapter2(getContext());
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // Two columns; the load-more footer at the end spans both.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSpanSizeLookup(new LangAnchorsSpanSizeLookup(this));
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);
    }

    /**
     * The first showing asks for the languages; the anchors follow for the first chip.
     */
    @Override
    protected void onLazyLoad() {
        // The request carries the app's current language setting.
        mPresenter.loadLangs(LanguageSettings.getInstance().getLanguage());
    }

    @Override
    public void onGetLangsSuccess(Map<String, String> langs) {
        // One chip per entry in the map's order; a key that is not a number counts as type 0.
        List<VideoChatCountryEntity> chips = new ArrayList<>();
        // Only the first entry gets index 0, so exactly one chip starts selected. For the map
        // {"3": "A", "x": "B"} the chips are (3, "A", selected) and (0, "B", not selected).
        int index = 0;
        for (Map.Entry<String, String> entry : langs.entrySet()) {
            Integer type = StringsKt.toIntOrNull(entry.getKey());
            chips.add(new VideoChatCountryEntity(type == null ? 0 : type, entry.getValue(), index == 0));
            index++;
        }
        // A new adapter is built on each reply, so a repeated reply replaces the chips instead of
        // adding to them.
        countryAdapter = new VideoChatCountryAdapter(getContext());
        countryAdapter.addAll(chips);
        countryAdapter.setOnItemClickListener(this::onChipClick);
        recyclerViewCountry.setAdapter(countryAdapter);
        ArmsUtils.configRecyclerView(recyclerViewCountry, new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // With no languages no anchors are requested, and langType keeps its previous value.
        if (!chips.isEmpty()) {
            langType = chips.get(0).getType();
            mPresenter.loadAnchors(true, tabType, langType);
        }
    }

    /**
     * A tap on an unselected chip moves the selection there and reloads page one in its language.
     */
    private void onChipClick(int position) {
        if (position < 0) return;
        VideoChatCountryEntity item = countryAdapter.getItem(position);
        // Tapping the chip that is already selected neither changes the selection nor reloads.
        if (item.is_select()) return;
        // indexOfFirst gives -1 when no item matches LangAnchorsSelectFilter; then only the tapped
        // chip is marked.
        int selected = kotlin.collections.CollectionsKt.indexOfFirst(countryAdapter.getAllData(), new LangAnchorsSelectFilter(this));
        if (selected != -1) {
            countryAdapter.getItem(selected).set_select(false);
            countryAdapter.notifyItemChanged(selected);
        }
        item.set_select(true);
        countryAdapter.notifyItemChanged(position);
        // Set before the load so later refreshes and pages stay in this language.
        langType = item.getType();
        mPresenter.loadAnchors(true, tabType, langType);
    }

    @Override
    public void fetchData(boolean isRefresh, List<Anchors> data) {
        // A refresh empties the grid first, so page one replaces the list while later pages append
        // to it.
        if (isRefresh) adapter.clear();
        adapter.addAll(data);
        // The footer is told there may be more only when this page brought at least one anchor; a
        // null or empty page ends paging.
        updateLoadMore(data != null && !data.isEmpty(), adapter);
        // The empty text is shown only when a refresh leaves the grid empty. An empty later page
        // leaves it as it was, and showLoading hides it again.
        if (isRefresh && adapter.getAllData().isEmpty()) {
            txtEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // true asks for page one again.
        mPresenter.loadAnchors(true, tabType, langType);
    }

    @Override
    public void onLoadMore() {
        // false asks for the next page after those already loaded.
        mPresenter.loadAnchors(false, tabType, langType);
    }

    @Override
    public void onItemClick(int position) {
        // Negative positions are ignored.
        if (position < 0) return;
        Anchors anchors = adapter.getItem(position);
        // The profile view is logged with the source "home" before the detail screen opens.
        EventTracker.logHomeCheckAnchorProfile(anchors.getId(), "home");
        Intent it = new Intent(getActivity(), AnchorDetailActivity.class);
        // The detail screen receives the anchor's fields as extras under these keys.
        it.putExtra("id", anchors.getId());
        it.putExtra("nick_name", anchors.getNick_name());
        it.putExtra("portrait", anchors.getPortrait());
        it.putExtra("age", anchors.getAge());
        it.putExtra("nationality", anchors.getNationality());
        it.putExtra("about_me", anchors.getAbout_me());
        it.putExtra("online", anchors.getOnline());
        it.putExtra("gender", anchors.getGender());
        startActivity(it);
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showLoading() {
        // Hides a previous empty text so it does not stay over a reload.
        txtEmpty.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any toast is shown.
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
}
