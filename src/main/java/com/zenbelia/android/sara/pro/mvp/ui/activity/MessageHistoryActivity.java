/*
 * Shows two tabs, messages and call history, each a fragment in a ViewPager linked to a TabLayout.
 * initData builds the fragment list and pager adapter, links the tab layout to the pager, sets the
 * adapter and adds MessageHistoryPageChangeListener. It then gives each generated tab a custom
 * view labelled from the message_history_tab_titles array by position. The loading hooks do
 * nothing, and messages appear as bottom toasts.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.MessageHistoryComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.MessageHistoryContract;
import com.zenbelia.android.sara.pro.mvp.presenter.MessageHistoryPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.FragmentListPagerAdapter2;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.CallHistoryFragment;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.MessagesFragment;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class MessageHistoryActivity extends BaseV2Activity<MessageHistoryPresenter> implements MessageHistoryContract.View {

    @BindView(R.id.tl_message_history_tab)
    TabLayout tlMessageHistoryTab;
    @BindView(R.id.vp_message_history_view_pager)
    ViewPager vpMessageHistoryViewPager;
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message_history;
    }

    /**
     * Inflated with a null parent, so the root layout params of view_tab_custom are not applied at
     * inflation. The title array is read on each call, and a position at or beyond its length
     * throws.
     */
    private View createTabView(int position) {
        //Using custom view
        View view = LayoutInflater.from(this).inflate(R.layout.view_tab_custom,null);
        //Giving name to Tab
        TextView tabName = ( TextView) view.findViewById(R.id.tab_item_name);
        //getting our titles from the values
        tabName.setText(getResources().getStringArray(R.array.message_history_tab_titles)[position]);
        return view;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(MessagesFragment.newInstance());
        fragments.add(CallHistoryFragment.newInstance());
        FragmentListPagerAdapter2 adapter = new FragmentListPagerAdapter2(
                fragments, getSupportFragmentManager());
        String [] tabTitles = getResources().getStringArray(R.array.message_history_tab_titles);
        // Linked before setAdapter, so the TabLayout builds one tab per page when the adapter is
        // set.
        tlMessageHistoryTab.setupWithViewPager(vpMessageHistoryViewPager);
        // A limit equal to the page count, 2 here, keeps every page's fragment created while the
        // user switches tabs.
        vpMessageHistoryViewPager.setOffscreenPageLimit(fragments.size());
        vpMessageHistoryViewPager.setAdapter(adapter);
        vpMessageHistoryViewPager.addOnPageChangeListener(new MessageHistoryPageChangeListener(this));
        // Must run after setAdapter, because filling tabs from the adapter recreates them and
        // would drop custom views set earlier. The loop counts titles, not tabs. getTabAt returns
        // null for a missing index, so extra titles are skipped, and tabs beyond the title count
        // keep the default view.
        for(int i=0;i<tabTitles.length;i++){
            TabLayout.Tab tab = tlMessageHistoryTab.getTabAt(i);
            if(tab!=null){
                tab.setCustomView(createTabView(i));
            }
        }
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
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageHistoryComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
