/*
 * Fills CoinItemHolder's five view fields by id from the row view and nulls them in unbind; a
 * binder can be unbound only once.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class CoinItemHolder_ViewBinding implements Unbinder {
  private CoinItemHolder target;

  public CoinItemHolder_ViewBinding(CoinItemHolder target, View source) {
    this.target = target;

    // Each call throws when the id is absent from source or the view is not of the given class,
    // with the quoted field named in the error.
    target.tv_coin_value = Utils.findRequiredViewAsType(source, R.id.tv_coin_value, "field 'tv_coin_value'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_coin_price = Utils.findRequiredViewAsType(source, R.id.tv_coin_price, "field 'tv_coin_price'", TextView.class);
    target.tv_price_cut = Utils.findRequiredViewAsType(source, R.id.tv_price_cut, "field 'tv_price_cut'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    CoinItemHolder target = this.target;
    // Nulling target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_coin_value = null;
    target.tv_info = null;
    target.tv_coin_price = null;
    target.tv_price_cut = null;
    target.iv_image = null;
  }
}
