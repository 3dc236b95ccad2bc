/*
 * Collects the country calling code and phone number, then asks the server to text a code to them.
 * The countries come from the phone_country_codes resource array: the first fills the header in
 * initData, and the picker dialog lists all of them. The number field is formatted with spaces by
 * PhoneNumberTextWatcher, and phoneNumber() strips them again. A click on Next sends "+", the code
 * and the number joined with no spaces. After the presenter reports success, goToNext passes the
 * code and number separately to PhoneBindingActivity for the input-code page.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.utils.ConstantClassField;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.DaggerPhoneBindingInputPhoneComponent;
import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingInputPhoneContract;
import com.zenbelia.android.sara.pro.mvp.presenter.PhoneBindingInputPhonePresenter;
import com.zenbelia.android.sara.pro.mvp.ui.activity.PhoneBindingActivity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.CountryCodeAdapter;
import com.blongho.country_data.World;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Second step of phone binding: the calling code (picked from a list) and the number. Next asks
 * the server to text a code to "+<code><number>" and, once it is sent, moves on to entering it.
 */
public class PhoneBindingInputPhoneFragment extends BaseFragment<PhoneBindingInputPhonePresenter> implements PhoneBindingInputPhoneContract.View {
    /**
     * Holds the flag of the selected country.
     */
    ImageView ivHeaderSecond;
    TextView tvCountryCode;
    EditText editNumber;
    /**
     * Built on the first picker request and kept for later ones.
     */
    AlertDialog countryDialog;

    public static PhoneBindingInputPhoneFragment newInstance() {
        return new PhoneBindingInputPhoneFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerPhoneBindingInputPhoneComponent
                .newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_phone_binding_input_phone, container, false);
    }

    /**
     * The first country of the list is picked until the user picks another.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        editNumber.addTextChangedListener(new PhoneNumberTextWatcher(this));
        // An empty resource array would make get(0) throw.
        com.sahooz.library.Country first = countries().get(0);
        ivHeaderSecond.setImageResource(first.flag);
        tvCountryCode.setText("+" + first.code);
    }

    /** One entry per "code,name" item of the phone_country_codes array. */
    private List<com.sahooz.library.Country> countries() {
        List<com.sahooz.library.Country> countries = new ArrayList<>();
        for (String entry : getResources().getStringArray(R.array.phone_country_codes)) {
            // The limit of 2 keeps any further commas in the name, so "44,Name, Other" gives 44
            // and "Name, Other". A non-numeric code or a missing comma throws.
            String[] parts = entry.split(",", 2);
            countries.add(new com.sahooz.library.Country(Integer.parseInt(parts[0].trim()), parts[1].trim(), World.getFlagOf(parts[1].trim())));
        }
        return countries;
    }

    /** The calling code shown, without its plus sign. */
    private String countryCode() {
        // "+44" gives "44".
        return tvCountryCode.getText().toString().replace("+", "").trim();
    }

    /** The number typed, without the spaces PhoneNumberTextWatcher puts in. */
    private String phoneNumber() {
        // "7700 900 123" gives "7700900123".
        return editNumber.getText().toString().replace(" ", "");
    }

    public void onViewClicked(View view) {
        // The country row opens the picker; any other bound click counts as Next.
        if (view.getId() == R.id.ll_phone_country_code) {
            showCountryDialog();
            return;
        }
        // An empty number is not sent; a hint toast is shown instead.
        if (TextUtils.isEmpty(phoneNumber())) {
            ToastUtils2.showBottomToast(getActivity(), getString(R.string.phone_binding_input_phone_hint));
            return;
        }
        // For "+44" and "7700 900 123" the request carries "+447700900123".
        mPresenter.requestSendCode("+" + countryCode() + phoneNumber());
    }

    /**
     * A pick fills the flag and code (PhoneCountryPickListener).
     */
    private void showCountryDialog() {
        // The country list is read from resources again only when the dialog is first built.
        if (countryDialog == null) {
            CountryCodeAdapter adapter = new CountryCodeAdapter(countries());
            adapter.setOnItemClickListener(new PhoneCountryPickListener(this));
            RecyclerView list = new RecyclerView(getActivity());
            ArmsUtils.configRecyclerView(list, new LinearLayoutManager(getActivity()));
            list.setAdapter(adapter);
            // The dialog holds just the list.
            countryDialog = new AlertDialog.Builder(getActivity()).setView(list).create();
        }
        countryDialog.show();
    }

    @Override
    public void goToNext() {
        ((PhoneBindingActivity) getActivity()).showFragment(ConstantClassField.PhoneBindingFragmentType.INPUT_CODE, countryCode(), phoneNumber());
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
