/*
 * Shows the final step of phone binding. newInstance places the phone number in the fragment's
 * argument Bundle. initData reads the number back, writes it into the bound-number text view, and
 * then opens a confirmation dialog built from its own layout. The dialog's OK button gets a
 * listener that holds both the fragment and the dialog. The other view-contract methods match the
 * start step: all are empty except showMessage and launchActivity.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.DaggerPhoneBindingSuccessComponent;
import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingSuccessContract;
import com.zenbelia.android.sara.pro.mvp.presenter.PhoneBindingSuccessPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * Last step of phone binding: shows the bound number and a dialog that confirms the binding.
 */
public class PhoneBindingSuccessFragment extends BaseFragment<PhoneBindingSuccessPresenter> implements PhoneBindingSuccessContract.View {
    /**
     * This field is filled from the arguments in initData and stays null when no arguments were
     * set.
     */
    private String phoneNumber;

    /**
     * verifyCode is the code the binding was made with; only the number is shown.
     */
    public static PhoneBindingSuccessFragment newInstance(String phoneNumber, String verifyCode) {
        PhoneBindingSuccessFragment fragment = new PhoneBindingSuccessFragment();
        Bundle args = new Bundle();
        // The key must match the one read back in initData.
        args.putString("phoneNumber", phoneNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerPhoneBindingSuccessComponent
                .newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_phone_binding_success, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If the arguments are missing or have no number, phoneNumber stays null, and TextView
        // shows null as empty text.
        Bundle args = getArguments();
        if (args != null) {
            phoneNumber = args.getString("phoneNumber");
        }
        ((TextView) getView().findViewById(R.id.tv_bound_phone)).setText(phoneNumber);
        // The view is inflated without a root because the AlertDialog supplies its parent when
        // setView is used.
        View content = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_phone_binding_success, null);
        // create is used instead of show so the OK listener can receive the dialog before it
        // appears.
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(content).create();
        content.findViewById(R.id.tv_phone_binding_success_ok).setOnClickListener(new PhoneBindingSuccessDismissListener(this, dialog));
        // A new dialog opens every time initData runs.
        dialog.show();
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
        // A null message fails here, before the toast helper is called.
        Preconditions.checkNotNull(message);
        ToastUtils2.showBottomToast(getActivity(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails here instead of later, when the activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }
}
