/*
 * Hosts a phone binding flow made of several steps, each shown as a fragment in one container.
 * initData sets the title and shows the START step. showFragment swaps in the fragment for a given
 * step and passes the country code and phone number to the INPUT_CODE, SUCCESS and VERIFY steps.
 * Dependencies are injected through DaggerPhoneBindingComponent. Messages appear as bottom toasts,
 * and the loading methods do nothing.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.utils.ConstantClassField;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.DaggerPhoneBindingComponent;
import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingContract;
import com.zenbelia.android.sara.pro.mvp.presenter.PhoneBindingPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.PhoneBindingInputCodeFragment;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.PhoneBindingInputPhoneFragment;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.PhoneBindingStartFragment;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.PhoneBindingSuccessFragment;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.PhoneBindingSuccessFragment2;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class PhoneBindingActivity extends BaseV2Activity<PhoneBindingPresenter> implements PhoneBindingContract.View {
    @BindView(R.id.toolbar_title_template_one)
    TextView toolbarTitleTemplateOne;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views once the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleTemplateOne.setText(R.string.phone_binding_title);
        // The first step takes no country code or phone number, so both are passed as null.
        showFragment(ConstantClassField.PhoneBindingFragmentType.START,null,null);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPhoneBindingComponent
                .newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Creates a new fragment for fragmentType and puts it in fragment_container. START and
     * INPUT_PHONE ignore countryCode and phoneNumber. For example, showFragment(INPUT_CODE, code,
     * phone) builds PhoneBindingInputCodeFragment.newInstance(code, phone).
     */
    public void showFragment(ConstantClassField.PhoneBindingFragmentType fragmentType, String countryCode, String phoneNumber) {
        BaseFragment fragment = null;
        // A null fragmentType throws NullPointerException here, as any switch on an enum does.
        switch (fragmentType) {
            case START: fragment = PhoneBindingStartFragment.newInstance(); break;
            case INPUT_PHONE: fragment = PhoneBindingInputPhoneFragment.newInstance(); break;
            case INPUT_CODE: fragment = PhoneBindingInputCodeFragment.newInstance(countryCode,phoneNumber); break;
            case SUCCESS: fragment = PhoneBindingSuccessFragment.newInstance(countryCode,phoneNumber); break;
            case VERIFY: fragment = PhoneBindingSuccessFragment2.newInstance(countryCode,phoneNumber); break;
        }
        // replace removes any fragment already in the container, so only one step shows at a time.
        // commit schedules the change rather than applying it at once.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        transaction.commit();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_phone_binding;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before the toast is shown.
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
}
