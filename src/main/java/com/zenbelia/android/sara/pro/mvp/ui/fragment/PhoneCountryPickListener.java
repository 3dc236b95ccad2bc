package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.view.View;

import com.jess.arms.base.DefaultAdapter;

/**
 * On a pick, shows the entry's flag as the image and code after a plus sign, then closes the country
 * dialog.
 */
class PhoneCountryPickListener implements DefaultAdapter.OnRecyclerViewItemClickListener<com.sahooz.library.Country> {
  final PhoneBindingInputPhoneFragment fragment;

  PhoneCountryPickListener(PhoneBindingInputPhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, int viewType, com.sahooz.library.Country data, int position) {
    fragment.ivHeaderSecond.setImageResource(data.flag);
    fragment.tvCountryCode.setText("+" + data.code);

    fragment.countryDialog.dismiss();
  }
}
