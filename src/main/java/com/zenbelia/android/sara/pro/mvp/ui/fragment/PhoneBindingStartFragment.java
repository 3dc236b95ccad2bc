/*
 * Shows the first step of phone binding inside an MVPArms BaseFragment. setupFragmentComponent
 * injects the presenter through Dagger, and initView inflates the static layout. The button's
 * handler asks the host PhoneBindingActivity to show the INPUT_PHONE step and passes no number or
 * code. Of the view-contract methods, only showMessage and launchActivity do anything.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.utils.ConstantClassField;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.DaggerPhoneBindingStartComponent;
import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingStartContract;
import com.zenbelia.android.sara.pro.mvp.presenter.PhoneBindingStartPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.activity.PhoneBindingActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * First step of phone binding: says why to bind, and its button moves on to entering the number.
 */
public class PhoneBindingStartFragment extends BaseFragment<PhoneBindingStartPresenter> implements PhoneBindingStartContract.View {

    /**
     * No arguments are needed, because this step shows fixed content.
     */
    public static PhoneBindingStartFragment newInstance() {
        return new PhoneBindingStartFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The component is built with this fragment as the contract's View, so the injected
        // presenter can call back into it.
        DaggerPhoneBindingStartComponent
                .newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to
        // container itself.
        return inflater.inflate(R.layout.fragment_phone_binding_start, container, false);
    }

    /**
     * There is nothing to load, since the layout already holds all of this step's content.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * Requires the host to be PhoneBindingActivity.
     */
    public void onViewClicked() {
        ((PhoneBindingActivity) getActivity()).showFragment(ConstantClassField.PhoneBindingFragmentType.INPUT_PHONE, null, null);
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
        // A null message fails here, before it reaches the toast helper.
        Preconditions.checkNotNull(message);
        ToastUtils2.showBottomToast(getActivity(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails here instead of inside the framework's activity start.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * This step never closes itself, so moving on is left to the host activity.
     */
    @Override
    public void killMyself() {
    }
}
