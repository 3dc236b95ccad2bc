/*
 * Binds the phone-entry fragment's views in the ButterKnife style. The constructor looks up three
 * required views into the fragment's fields and attaches a click listener to each of the two click
 * areas. unbind reverses every one of these steps and may run only once. A missing view makes the
 * lookup throw, so the layout must contain every id used here.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class PhoneBindingInputPhoneFragment_ViewBinding implements Unbinder {
  private PhoneBindingInputPhoneFragment target;

  /**
   * Kept so unbind can remove this view's listener later.
   */
  private View countryCodeView;

  private View nextView;

  public PhoneBindingInputPhoneFragment_ViewBinding(PhoneBindingInputPhoneFragment target, View source) {
    this.target = target;
    target.ivHeaderSecond = Utils.findRequiredViewAsType(source, R.id.iv_phone_country_flag, "field 'ivHeaderSecond'", ImageView.class);
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_phone_country_code, "field 'tvCountryCode'", TextView.class);
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'editNumber'", EditText.class);
    // The text given with the lookup names the bound method in the error raised when the id is
    // missing.
    countryCodeView = Utils.findRequiredView(source, R.id.ll_phone_country_code, "method 'onViewClicked'");
    countryCodeView.setOnClickListener(new PhoneBindingInputPhoneClickListener(this, target));
    nextView = Utils.findRequiredView(source, R.id.tv_phone_next, "method 'onViewClicked'");
    nextView.setOnClickListener(new PhoneBindingInputPhoneSecondClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The fragment is held in a local so its fields can still be nulled after this.target is
    // cleared.
    PhoneBindingInputPhoneFragment target = this.target;
    // A second unbind fails here instead of dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivHeaderSecond = null;
    target.tvCountryCode = null;
    target.editNumber = null;
    // Removing the listeners drops their references to this binding and the fragment.
    countryCodeView.setOnClickListener(null);
    countryCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
