/*
 * Fills BlockedItemHolder's four view fields by id from the row view and clears them again in
 * unbind; one binder serves one bind-unbind cycle.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class BlockedItemHolder_ViewBinding implements Unbinder {
  private BlockedItemHolder target;

  public BlockedItemHolder_ViewBinding(BlockedItemHolder target, View source) {
    this.target = target;

    // Each view must exist under source with the given id and type, otherwise Butter Knife throws,
    // naming the field.
    target.ivBlockedHeader = Utils.findRequiredViewAsType(source, R.id.iv_blocked_header, "field 'ivBlockedHeader'", RoundedImageView.class);
    target.tvBlockedName = Utils.findRequiredViewAsType(source, R.id.tv_blocked_name, "field 'tvBlockedName'", TextView.class);
    target.btUnblock = Utils.findRequiredViewAsType(source, R.id.bt_unblock, "field 'btUnblock'", Button.class);
    target.tvItemDecoration = Utils.findRequiredViewAsType(source, R.id.tv_item_decoration, "field 'tvItemDecoration'", ImageView.class);
  }

  @Override
  public void unbind() {
    BlockedItemHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBlockedHeader = null;
    target.tvBlockedName = null;
    target.btUnblock = null;
    target.tvItemDecoration = null;
  }
}
