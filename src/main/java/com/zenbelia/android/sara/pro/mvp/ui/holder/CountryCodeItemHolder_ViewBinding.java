/*
 * Fills CountryCodeItemHolder's name, flag and code views by id from the row view and nulls all
 * three in unbind.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class CountryCodeItemHolder_ViewBinding implements Unbinder {
  private CountryCodeItemHolder target;

  public CountryCodeItemHolder_ViewBinding(CountryCodeItemHolder target, View source) {
    this.target = target;

    // A missing id or wrong view type makes Butter Knife throw at this point, naming the field.
    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tvCountryName'", TextView.class);
    target.ivCountryFlag = Utils.findRequiredViewAsType(source, R.id.iv_country_flag, "field 'ivCountryFlag'", ImageView.class);
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
  }

  @Override
  public void unbind() {
    CountryCodeItemHolder target = this.target;
    // A second unbind on the same binder finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountryName = null;
    target.ivCountryFlag = null;
    target.tvCountryCode = null;
  }
}
