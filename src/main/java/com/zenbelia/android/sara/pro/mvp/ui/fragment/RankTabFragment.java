/*
 * Hosts two RankingFragment pages, rank types 0 and 1, in a ViewPager with a scrollable tab strip.
 * Everything is built in onLazyLoad rather than initData: the page list, the pager adapter, the
 * link between tabs and pager, the listeners, and then a custom label view for each tab taken from
 * the rank_type_labels array. The tab and page listeners receive this fragment.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.di.component.RankTabComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.RankTabContract;
import com.zenbelia.android.sara.pro.mvp.presenter.RankTabPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.FragmentTabPagerAdapter2;
import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class RankTabFragment extends LazyLoadFragment<RankTabPresenter> implements RankTabContract.View {

    @BindView(R.id.rank_tab)
    TabLayout rankTab;
    @BindView(R.id.rank_view_pager)
    ViewPager rankViewPager;

    @Override
    protected void onLazyLoad() {
        EventCounter.getInstance().logEvent("ranking_view_event");
        // Page order here must match the order of the rank_type_labels entries used for the tab
        // titles.
        List<Fragment> mFragmentlist = new ArrayList<>();
        mFragmentlist.add(RankingFragment.newInstance(0));
        mFragmentlist.add(RankingFragment.newInstance(1));
        FragmentTabPagerAdapter2 fragmentTabPagerAdaper = new FragmentTabPagerAdapter2(mFragmentlist, getChildFragmentManager());
        String[] rankTypes = getResources().getStringArray(R.array.rank_type_labels);

        // Linking before setAdapter works because TabLayout listens for adapter changes and fills
        // its tabs when the adapter arrives, so the tabs exist by the time the label loop runs.
        rankTab.setupWithViewPager(rankViewPager);
        rankTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        rankTab.addOnTabSelectedListener( new RankTabSelectedListener(this));
        // The limit equals the page count (2), so the pager keeps both ranking pages alive rather
        // than rebuilding them.
        rankViewPager.setOffscreenPageLimit(mFragmentlist.size());
        rankViewPager.setAdapter(fragmentTabPagerAdaper);
        rankViewPager.addOnPageChangeListener(new RankPageChangeListener(this));

        // Loops over the labels; getTabAt gives null when there are fewer tabs than labels, and
        // those extra labels are skipped.
        for (int i = 0; i < rankTypes.length; i++) {
            TabLayout.Tab tabAt = rankTab.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(createTabView(i));
            }
        }
    }

    @Override
    protected void onVisible() {
        LogUtils.e("ranking_onUserVisible");
    }

    private View createTabView(int position) {
        // Inflated without a parent, so the tab supplies the layout parameters once the view is
        // set as its custom view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_rank_tab_textview, null);
        TextView tvRankTabTitle = view.findViewById(2131297081);
        // The position always comes from the label loop, so it stays inside the array.
        tvRankTabTitle.setText(getResources().getStringArray(R.array.rank_type_labels)[position]);
        return view;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rank_tab, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastUtils2.showBottomToast(getActivity(),message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        RankTabComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    public static RankTabFragment newInstance(){
        RankTabFragment rankTabFragment = new RankTabFragment();
        return rankTabFragment;
    }
}
