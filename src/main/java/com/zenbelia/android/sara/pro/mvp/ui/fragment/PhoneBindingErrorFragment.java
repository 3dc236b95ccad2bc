/*
 * Declares a fragment on the framework's BaseFragment that meets the phone binding error view
 * contract. None of its overrides does any work: no component is set up, no layout is inflated,
 * and no data, message or navigation is handled.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingErrorContract;
import com.zenbelia.android.sara.pro.mvp.presenter.PhoneBindingErrorPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * A simple {@link Fragment} subclass.
 */
public class PhoneBindingErrorFragment  extends BaseFragment<PhoneBindingErrorPresenter> implements PhoneBindingErrorContract.View {

    /**
     * No component is built here, so no injection happens for this fragment.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns null in place of an inflated layout, so this fragment supplies no view of its
        // own.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    public void killMyself() {
    }
}
