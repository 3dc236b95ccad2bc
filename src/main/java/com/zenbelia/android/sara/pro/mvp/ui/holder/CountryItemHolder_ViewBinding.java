/*
 * Fills CountryItemHolder's name and decoration fields by id from the row view, and unbind nulls
 * them so the holder no longer holds the views.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class CountryItemHolder_ViewBinding implements Unbinder {
  private CountryItemHolder target;

  public CountryItemHolder_ViewBinding(CountryItemHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view is not of the stated class.
    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tvCountryName'", TextView.class);
    target.tvItemDecoration = Utils.findRequiredViewAsType(source, R.id.tv_item_decoration, "field 'tvItemDecoration'", ImageView.class);
  }

  @Override
  public void unbind() {
    CountryItemHolder target = this.target;
    // unbind may run once; after target is cleared a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountryName = null;
    target.tvItemDecoration = null;
  }
}
