/*
 * Attaches GiftReceivedItemHolder's gift image and count text to views found by id under the root.
 * Each view must exist with the expected type, or the lookup fails and names the field. Unbind
 * nulls both fields and throws if it is called a second time.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class GiftReceivedItemHolder_ViewBinding implements Unbinder {
  private GiftReceivedItemHolder target;

  public GiftReceivedItemHolder_ViewBinding(GiftReceivedItemHolder target, View source) {
    this.target = target;

    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftReceivedItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGift = null;
    target.tvCount = null;
  }
}
