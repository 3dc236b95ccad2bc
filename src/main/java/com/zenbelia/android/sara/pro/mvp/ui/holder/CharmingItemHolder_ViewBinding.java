/*
 * Fills CharmingItemHolder's five view fields by id from the row view and nulls them in unbind,
 * which can run only once per binder.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CharmingItemHolder_ViewBinding implements Unbinder {
  private CharmingItemHolder target;

  public CharmingItemHolder_ViewBinding(CharmingItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, naming the field in
    // the message, so a layout lacking any of these ids fails at bind time.
    target.tvRankPosition = Utils.findRequiredViewAsType(source, R.id.tv_rank_position, "field 'tvRankPosition'", TextView.class);
    target.ivRankItemHeader = Utils.findRequiredViewAsType(source, R.id.iv_rank_item_header, "field 'ivRankItemHeader'", RoundedImageView.class);
    target.tvRankItemName = Utils.findRequiredViewAsType(source, R.id.tv_rank_item_name, "field 'tvRankItemName'", TextView.class);
    target.tvRankItemGift = Utils.findRequiredViewAsType(source, R.id.tv_rank_item_gift, "field 'tvRankItemGift'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
  }

  @Override
  public void unbind() {
    CharmingItemHolder target = this.target;
    // target is nulled first, so a repeated unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRankPosition = null;
    target.ivRankItemHeader = null;
    target.tvRankItemName = null;
    target.tvRankItemGift = null;
    target.ivVip = null;
  }
}
