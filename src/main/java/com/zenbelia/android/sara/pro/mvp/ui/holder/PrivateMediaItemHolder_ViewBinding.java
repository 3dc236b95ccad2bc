/*
 * Looks up PrivateMediaItemHolder's cover, play icon and delete board views under the root, checks
 * each against its expected type, and stores them in the holder. Unbind nulls all three fields and
 * drops the target first, so a repeated call finds it null and throws instead of acting on a
 * released holder.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PrivateMediaItemHolder_ViewBinding implements Unbinder {
  private PrivateMediaItemHolder target;

  public PrivateMediaItemHolder_ViewBinding(PrivateMediaItemHolder target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", RoundedImageView.class);
    target.ivPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_play_icon, "field 'ivPlayIcon'", ImageView.class);
    target.rlDeleteBoard = Utils.findRequiredViewAsType(source, R.id.rl_delete_board, "field 'rlDeleteBoard'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PrivateMediaItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.ivPlayIcon = null;
    target.rlDeleteBoard = null;
  }
}
