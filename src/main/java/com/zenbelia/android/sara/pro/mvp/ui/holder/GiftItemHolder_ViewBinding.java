/*
 * Fills GiftItemHolder's gift image and value text fields from views under the given root, and
 * nulls them on unbind. Unbinding twice throws, because the first call clears the target reference
 * that the check reads.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class GiftItemHolder_ViewBinding implements Unbinder {
  private GiftItemHolder target;

  public GiftItemHolder_ViewBinding(GiftItemHolder target, View source) {
    this.target = target;

    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGift = null;
    target.tvValue = null;
  }
}
