/*
 * Collects the texted code for the number chosen in the previous step and asks the server to bind
 * it. newInstance puts the calling code and number into the arguments, and initData reads them
 * back. The boxes and the confirm click are wired by PhoneBindingInputCodeFragment_ViewBinding. A
 * confirm with every box filled sends the code to the presenter. On success, goToNext reads the
 * boxes again and hands the formatted number and code to PhoneBindingActivity for the verify page.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.utils.ConstantClassField;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.DaggerPhoneBindingInputCodeComponent;
import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingInputCodeContract;
import com.zenbelia.android.sara.pro.mvp.presenter.PhoneBindingInputCodePresenter;
import com.zenbelia.android.sara.pro.mvp.ui.activity.PhoneBindingActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * Third step of phone binding: the texted code, one digit per box (focus moves on as each is
 * filled). Confirm binds the number with that code; on success the verify page follows.
 */
public class PhoneBindingInputCodeFragment extends BaseFragment<PhoneBindingInputCodePresenter> implements PhoneBindingInputCodeContract.View {
    TextView tvPhone;
    /**
     * Filled by the view binding in box order, so the code is read left to right.
     */
    EditText[] codeBoxes;

    private String countryCode;
    private String phoneNumber;

    /**
     * The calling code is stored without its plus sign, which initData adds back.
     */
    public static PhoneBindingInputCodeFragment newInstance(String countryCode, String phoneNumber) {
        PhoneBindingInputCodeFragment fragment = new PhoneBindingInputCodeFragment();
        Bundle args = new Bundle();
        args.putString("countryCode", countryCode);
        args.putString("phoneNumber", phoneNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerPhoneBindingInputCodeComponent
                .newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_phone_binding_input_code, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            countryCode = args.getString("countryCode");
            phoneNumber = args.getString("phoneNumber");
        }
        // For the calling code "44" and the number "7700900123" this shows "+44 7700900123".
        tvPhone.setText("+" + countryCode + " " + phoneNumber);
        for (int i = 0; i < codeBoxes.length; i++) {
            // Each watcher gets its own index and the whole array, so it can move focus to the
            // next box.
            codeBoxes[i].addTextChangedListener(new VerifyCodeWatcher(this, i, codeBoxes));
        }
    }

    /**
     * Joins the trimmed text of each box in order; boxes "1", " 2", "3", "4" give "1234".
     */
    private String code() {
        StringBuilder code = new StringBuilder();
        for (EditText box : codeBoxes) {
            code.append(box.getText().toString().trim());
        }
        return code.toString();
    }

    /**
     * Confirm: only a code with every box filled is sent.
     */
    public void onViewClicked() {
        String code = code();
        // With three of four boxes filled the length is 3, below 4, so a hint toast is shown and
        // nothing is sent.
        if (code.length() < codeBoxes.length) {
            ToastUtils2.showBottomToast(getActivity(), getString(R.string.phone_binding_input_code_hint));
            return;
        }
        mPresenter.requestBindPhone(code);
    }

    /**
     * The code is read from the boxes again at this point, so edits made while the request was
     * pending are what the verify page gets.
     */
    @Override
    public void goToNext() {
        ((PhoneBindingActivity) getActivity()).showFragment(ConstantClassField.PhoneBindingFragmentType.VERIFY, "+" + countryCode + " " + phoneNumber, code());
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
