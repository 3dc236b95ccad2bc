/*
 * Home anchors screen. It shows a pager of two LangAnchorsFragment pages and one
 * StatusAnchorsFragment page, tied to a tab bar with custom tab views, plus a side image whose
 * picture and click action follow the page number received over EventBus. A FreshFreeEntity event
 * builds the new-user free-trial dialog, a three-column anchor grid kept in a static field so the
 * side image can reopen it. Tapping an anchor in that dialog starts a video invitation and closes
 * the dialog. EventBus registration lasts from initData to onDestroy, and ButterKnife binding
 * lasts from onCreateView to onDestroyView.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.AnchorsComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.AnchorsContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.FreshFreeEntity;
import com.zenbelia.android.sara.pro.mvp.model.paging.PageNumber;
import com.zenbelia.android.sara.pro.mvp.presenter.AnchorsPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.activity.GetCoinsActivity;
import com.zenbelia.android.sara.pro.mvp.ui.activity.VideoInvitationActivity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.FragmentFeedPagerAdapter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.FreshFreeAnchorsAdapter;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.GoToLoginDailog;
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.RecyclerArrayAdapter;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;
import com.zenbelia.android.sara.pro.mvp.ui.widget.decoration.SpaceItemDecoration2;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class AnchorsFragment extends BaseFragment<AnchorsPresenter> implements AnchorsContract.View, RecyclerArrayAdapter.OnItemClickListener {

    @BindView(2131297118)
    TabLayout tlTabHome;
    @BindView(2131296326)
    ViewPager anchorsViewPager;

    /**
     * For pages 1 to 3 this image is made visible only when the saved home_tab_position is 0. Page
     * 4 hides it.
     */
    @BindView(2131296749)
    ImageView iv_side;

    /**
     * Created anew for each free-trial dialog; onItemClick reads the tapped anchor from it by
     * position.
     */
    private FreshFreeAnchorsAdapter adapter;

    /**
     * Assigned in onCreateView and used in onDestroyView to clear the bound views.
     */
    Unbinder unbinder;

    /**
     * Bounds for the random preselection index: nextInt(6 - 0) + 0 yields an index from 0 to 5.
     */
    int minIndex = 0;
    int maxIndex = 6;

    /**
     * Root view of the most recently built free-trial dialog.
     */
    private View contentView;

    /**
     * The last page number received in a PageNumber event. It decides what a side image click
     * does; while it stays at its initial 0, a click does nothing.
     */
    private int tabPosition;

    /**
     * Static, so it outlives this fragment instance. It holds the last free-trial dialog and stays
     * null until the first FreshFreeEntity event, which the side image click checks for.
     */
    public static AlertDialog dialog;

    /**
     * Builds the custom view for one tab by reading the same index from a string array for the
     * title and a typed array for the icon. position must lie within both arrays, and an icon
     * entry with no resource falls back to id 0.
     */
    private View createTabView(int position) {
        TypedArray tabIcons = getResources().obtainTypedArray(2130903047);
        View view = LayoutInflater.from(getContext()).inflate(2131493044, null);
        TextView title = view.findViewById(2131297081);
        String[] titles = getResources().getStringArray(2130903040);
        title.setText(titles[position]);

        ImageView icon = view.findViewById(2131297080);
        icon.setImageResource(tabIcons.getResourceId(position, 0));
        // The TypedArray is recycled only after the icon id has been read from it.
        tabIcons.recycle();

        return view;
    }

    public static AnchorsFragment newInstance() {
        AnchorsFragment fragment = new AnchorsFragment();
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered here so the FreshFreeEntity and PageNumber subscribers receive events; the
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131492970, container, false);
    }

    @Override
    public void killMyself() {

    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        AnchorsComponentImpl
                .newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils2.showBottomToast(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Side image click. On page 1 it reopens the stored free-trial dialog if one has been built.
     * On pages 2 and 3 it shows the login prompt when no user_token is saved, and otherwise opens
     * the coins screen with argument 0. Any other page does nothing.
     */
    @OnClick({2131296749})
    public void onClick(View view) {
        if (view.getId() == 2131296749) {
            if (tabPosition == 1) {
                if (null != dialog) {
                    //显示新人免费体验
                    EventTracker.logFreeTrailView(true);
                    dialog.show();
                }
            } else if (tabPosition == 2 || tabPosition == 3) {
                // A missing or empty token counts as logged out, because TextUtils.isEmpty is true
                // for both null and "".
                if(TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
                    new GoToLoginDailog().show();
                } else {
                    EventTracker.logShortcutButton(view.getId() == 2);
                    getActivity().startActivity(GetCoinsActivity.newIntent(getActivity(), 0));
                }
            }
        }
    }


    /**
     * Starts a full video invitation for the tapped anchor, passing its id, nick name, portrait,
     * anchor type, video id and video source together with the fixed values 30 and 1. It then
     * dismisses the static dialog. The position indexes into the adapter from the latest
     * showFreshFreeDialog call.
     */
    @Override
    public void onItemClick(int position) {
        EventTracker.logFreeTrailForNewUserClick();
        FreshFreeEntity.AnchorsBean anchorsBean = adapter.getItem(position);
        VideoInvitationActivity.startInvitationFull(ActivityUtils.getTopActivity(), anchorsBean.getId(), 30, anchorsBean.getNick_name(), anchorsBean.getPortrait(), anchorsBean.getAnchor_type(), anchorsBean.getVideo_id(), 1, anchorsBean.getVideo_src());
        dialog.dismiss();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife binds this fragment's fields to the root view returned by the base class;
        // the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null until a new view is created.
        unbinder.unbind();
    }

    @Subscriber
    public void onEvent(FreshFreeEntity entity) {
        LogUtils.e("新人免费体验：" + entity.toString());
        EventTracker.logFreeTrailView(false);
        showFreshFreeDialog(entity);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<Fragment> fragmentList=new ArrayList<>();
        fragmentList.add(LangAnchorsFragment.newInstance(0));
        fragmentList.add(LangAnchorsFragment.newInstance(1));
        fragmentList.add(StatusAnchorsFragment.newInstance());
        FragmentFeedPagerAdapter adapter=new FragmentFeedPagerAdapter(fragmentList,getChildFragmentManager());
        // The limit equals the page count, 3, so every child page stays alive offscreen and
        // switching tabs does not recreate it.
        anchorsViewPager.setOffscreenPageLimit(fragmentList.size());
        anchorsViewPager.setAdapter(adapter);
        String[] titles = getResources().getStringArray(2130903040);
        // setupWithViewPager creates one tab per pager page; custom views are then set for each
        // title index.
        tlTabHome.setupWithViewPager(anchorsViewPager);
        EventTracker.logHomeColumn(0);
        anchorsViewPager.addOnPageChangeListener(new AnchorsPageChangeListener(AnchorsFragment.this));
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tlTabHome.getTabAt(i);
            // An index with no matching tab is skipped. For example, a fourth title with only
            // three pages gets no custom view.
            if(tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }
    }

    @Subscriber(tag = "on_message_received")
    private void onMessageReceived(TextMessageEntity entity) {
    }

    @Subscriber
    public void onEvent(PageNumber pageNumber) {
        if (pageNumber == null) {
            return;
        }
        tabPosition = pageNumber.getPage();
        switch (pageNumber.getPage()) {
            case 1:
                Glide.with(AnchorsFragment.this)
                        .load(2131231843)
                        .error(2131231843)
                        .placeholder(2131231843)
                        .into(iv_side);
                if(SPStaticUtils.getInt("home_tab_position", -1) == 0) {
                    iv_side.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                Glide.with(AnchorsFragment.this)
                        .load(2131231842)
                        .error(2131231842)
                        .placeholder(2131231842)
                        .into(iv_side);
                if(SPStaticUtils.getInt("home_tab_position", -1) == 0) {
                    iv_side.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                Glide.with(AnchorsFragment.this)
                        .load(2131231844)
                        .error(2131231844)
                        .placeholder(2131231844)
                        .into(iv_side);
                if(SPStaticUtils.getInt("home_tab_position", -1) == 0) {
                    iv_side.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                iv_side.setVisibility(View.GONE);
                break;


        }


    }

    private void showFreshFreeDialog(FreshFreeEntity entity) {
        Random r;
        // mark up to two randomly picked anchors as preselected
        for (int i = 0; i < entity.getAnchors().size(); i++) {
            // Only the first two passes draw an index. For example, with 4 anchors a draw of 5
            // fails the size check and is dropped, so fewer than two anchors may end up marked.
            if (i < 2) {
                r = new Random();
                int cInt = r.nextInt(maxIndex - minIndex) + minIndex;
                if (entity.getAnchors().size() > cInt) {
                    entity.getAnchors().get(cInt).setSelector(true);
                }
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), 2131820547);
        contentView = LayoutInflater.from(getActivity()).inflate(2131492989, null);
        TextView txts_title = contentView.findViewById(2131297200);
        TextView txt_range = contentView.findViewById(2131297177);
        ImageView iv_close = contentView.findViewById(2131296686);

        RecyclerView recyclerView_free = contentView.findViewById(2131297005);
        // Adds 7 dp of spacing between cells, and also on the outer edges because includeEdge is
        // on.
        SpaceItemDecoration2 spaceItemDecoration = new SpaceItemDecoration2(SizeUtils.dp2px(7));
        spaceItemDecoration.setIncludeEdge(true);
        recyclerView_free.addItemDecoration(spaceItemDecoration);
        adapter = new FreshFreeAnchorsAdapter(getActivity());
        recyclerView_free.setAdapter(adapter);
        // Three columns; for example, six anchors fill two rows.
        ArmsUtils.configRecyclerView(recyclerView_free, new GridLayoutManager(getActivity(), 3));
        adapter.addAll(entity.getAnchors());
        adapter.notifyDataSetChanged();

        // A missing title or subtitle shows as empty text.
        txts_title.setText(entity.getTitle() != null ? entity.getTitle().getText() : "");
        txt_range.setText(entity.getSub_title() != null ? entity.getSub_title().getText() : "");
        builder.setView(contentView);
        dialog = builder.create();
        // requireNonNull throws a NullPointerException here if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setWindowAnimations(2131820783);
        dialog.setCancelable(true);
        // The dialog is built on every event but shown only when home_tab_position is 0; otherwise
        // it waits for a side image click on page 1.
        if (SPStaticUtils.getInt("home_tab_position", -1) == 0) {
            dialog.show();
        }

        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // 85% of the display width; for example, a 1080 px display gives 918 px.
        layoutParams.width = (int) (0.85 * defaultDisplay.getWidth());
        dialog.getWindow().setAttributes(layoutParams);
        // The close icon's listener receives this fragment, and the anchor taps below are routed
        // to onItemClick.
        iv_close.setOnClickListener(new AnchorsDismissClickListener(AnchorsFragment.this));


        adapter.setOnItemClickListener(AnchorsFragment.this);
        dialog.setOnShowListener(new AnchorsShowListener(AnchorsFragment.this));
        dialog.setOnDismissListener(new AnchorsDismissListener(AnchorsFragment.this));

    }

}
