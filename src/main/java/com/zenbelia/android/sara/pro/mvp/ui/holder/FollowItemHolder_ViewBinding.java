/*
 * Connects a FollowItemHolder's six view fields to views found by id under the given root, and
 * clears them on unbind. Each lookup requires the view to exist with the stated type. If a lookup
 * fails, it reports the field name string.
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

public class FollowItemHolder_ViewBinding implements Unbinder {
  private FollowItemHolder target;

  /**
   * All lookups run in the constructor, so the holder's fields are filled as soon as this object
   * exists.
   */
  public FollowItemHolder_ViewBinding(FollowItemHolder target, View source) {
    this.target = target;

    target.ivFollowHeader = Utils.findRequiredViewAsType(source, R.id.iv_follow_header, "field 'ivFollowHeader'", RoundedImageView.class);
    target.tvFollowName = Utils.findRequiredViewAsType(source, R.id.tv_follow_name, "field 'tvFollowName'", TextView.class);
    target.btFollowing = Utils.findRequiredViewAsType(source, R.id.bt_following, "field 'btFollowing'", Button.class);
    target.btFollow = Utils.findRequiredViewAsType(source, R.id.bt_follow, "field 'btFollow'", Button.class);
    target.tvItemDecoration = Utils.findRequiredViewAsType(source, R.id.tv_item_decoration, "field 'tvItemDecoration'", ImageView.class);
    target.ivVIP = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVIP'", ImageView.class);
  }

  @Override
  public void unbind() {
    FollowItemHolder target = this.target;
    // A second unbind throws instead of nulling the fields again. Clearing target right after the
    // check is what makes the check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFollowHeader = null;
    target.tvFollowName = null;
    target.btFollowing = null;
    target.btFollow = null;
    target.tvItemDecoration = null;
    target.ivVIP = null;
  }
}
