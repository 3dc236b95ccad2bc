/*
 * Looks up the three image views of a PrivateVideoItemHolder row by id and assigns them to its
 * fields, failing if any is missing or has the wrong type. unbind sets them back to null.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PrivateVideoItemHolder_ViewBinding implements Unbinder {
  private PrivateVideoItemHolder target;

  public PrivateVideoItemHolder_ViewBinding(PrivateVideoItemHolder target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", RoundedImageView.class);
    target.ivLocked = Utils.findRequiredViewAsType(source, R.id.iv_locked, "field 'ivLocked'", ImageView.class);
    target.ivPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_play_icon, "field 'ivPlayIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PrivateVideoItemHolder target = this.target;
    // Only the first unbind succeeds; after it target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.ivLocked = null;
    target.ivPlayIcon = null;
  }
}
