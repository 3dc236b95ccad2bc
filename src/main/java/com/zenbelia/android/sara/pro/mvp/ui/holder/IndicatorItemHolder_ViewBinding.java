/*
 * Looks up the indicator image view by id under the root and stores it in the holder. Unbind
 * clears it and rejects a repeated call by checking the stored target, which the first unbind sets
 * to null.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class IndicatorItemHolder_ViewBinding implements Unbinder {
  private IndicatorItemHolder target;

  public IndicatorItemHolder_ViewBinding(IndicatorItemHolder target, View source) {
    this.target = target;

    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
  }

  @Override
  public void unbind() {
    IndicatorItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIndicator = null;
  }
}
