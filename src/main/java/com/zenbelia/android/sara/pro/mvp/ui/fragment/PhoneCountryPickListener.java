package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.view.View;

import com.jess.arms.base.DefaultAdapter;

/**
 * On a pick, shows the entry's b() as the image and a() after a plus sign, then closes the country
 * dialog.
 */
class PhoneCountryPickListener implements DefaultAdapter.OnRecyclerViewItemClickListener<com.sahooz.library.d_2> {
  final PhoneBindingInputPhoneFragment fragment;

  PhoneCountryPickListener(PhoneBindingInputPhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, int viewType, com.sahooz.library.d_2 data, int position) {
    fragment.ivHeaderSecond.setImageResource(data.b());
    fragment.tvCountryCode.setText("+" + data.a());

    fragment.countryDialog.dismiss();
  }
}
