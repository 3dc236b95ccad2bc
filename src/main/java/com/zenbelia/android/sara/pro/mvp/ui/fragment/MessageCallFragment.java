/*
 * Shows two pages, messages and call history, as child fragments in a ViewPager with a TabLayout
 * whose titles come from a string array resource. initData builds the page list and hands it to a
 * pager adapter on the child fragment manager. It then links the tabs to the pager and gives each
 * tab a custom view holding its title. Dependencies come from a component built in
 * setupFragmentComponent. Of the contract's view methods, only showMessage and launchActivity act,
 * showing a toast and starting an activity.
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

import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.MessageCallComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.MessageCallContract;
import com.zenbelia.android.sara.pro.mvp.presenter.MessageCallPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.FragmentListPagerAdapter2;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class MessageCallFragment extends LazyLoadFragment<MessageCallPresenter> implements MessageCallContract.View {

    /**
     * These ids match the ones MessageCallFragment_ViewBinding uses to assign both fields.
     */
    @BindView(2131297117)
    TabLayout tlMessageHistoryTab;
    @BindView(2131297437)
    ViewPager vpMessageHistoryViewPager;

    public static MessageCallFragment newInstance() {
        return new MessageCallFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is returned unattached so the fragment system can add it to container itself.
        return inflater.inflate(2131492977, container, false /*attachToRoot*/);
    }

    @Override
    protected void onFirstInvisible() {
        LogUtils.eTag(TAG, "onFirstUserInvisible");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        List<Fragment> fragments = new ArrayList<>();
        MessagesFragment messagesFragment = MessagesFragment.newInstance();
        CallHistoryFragment callHistoryFragment = CallHistoryFragment.newInstance();
        fragments.add(messagesFragment);
        fragments.add(callHistoryFragment);
        // The adapter gets this fragment's child fragment manager, so the pages are nested under
        // this fragment.
        FragmentListPagerAdapter2 fragmentPagerAdapter =
                new FragmentListPagerAdapter2(fragments, getChildFragmentManager());
        // The same array is read again in createTabView for each index, so its order must line up
        // with the fragments list: index 0 is messages and index 1 is call history.
        String[] titles = getResources().getStringArray(2130903043);
        tlMessageHistoryTab.setupWithViewPager(vpMessageHistoryViewPager);
        tlMessageHistoryTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        // An offscreen limit equal to the page count, two here, keeps both pages alive, so
        // switching tabs does not recreate them.
        vpMessageHistoryViewPager.setOffscreenPageLimit(fragments.size());
        vpMessageHistoryViewPager.setAdapter(fragmentPagerAdapter);
        // The custom tab views are applied after setAdapter, once TabLayout has built its tabs
        // from the adapter.
        vpMessageHistoryViewPager.addOnPageChangeListener(new MessageCallPageChangeListener(this));
        // The loop runs over the titles, not the fragments. getTabAt returns null for an index
        // with no tab, so a third title with only two pages would be skipped by the check below.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tlMessageHistoryTab.getTabAt(i);
            if (tab != null) {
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
    public void showMessage(String message) {
        // A null message fails here before any toast is attempted.
        Preconditions.checkNotNull(message);
        ToastUtils2.showBottomToast(getActivity(),message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails here before any activity start is attempted.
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
        // Builds the component from the app component and this view, then injects into this
        // fragment.
        MessageCallComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    private View createTabView(int index) {
        // Inflates the tab layout with no parent, finds its text view and sets it to the title at
        // index. The caller's loop keeps index inside the array's length.
        View view = LayoutInflater.from(getActivity()).inflate(2131493042, null);
        TextView tvTabText = (TextView) view.findViewById(2131297082);
        tvTabText.setText(getResources().getStringArray(2130903043)[index]);
        return view;
    }
}
