/*
 * Binds the take-photo, album and cancel rows of the photo dialog into ProfileActivity.ViewHolder,
 * whose constructor calls ButterKnife.bind, and releases them on unbind.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class ProfileActivity$ViewHolder_ViewBinding implements Unbinder {
  private ProfileActivity.ViewHolder target;

  public ProfileActivity$ViewHolder_ViewBinding(ProfileActivity.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view that is not a RelativeLayout throws, and the quoted field name goes
    // into the error message.
    target.rlTakeAPhoto = Utils.findRequiredViewAsType(source, R.id.rl_take_aphoto, "field 'rlTakeAPhoto'", RelativeLayout.class);
    target.rlChooseFromAlbum = Utils.findRequiredViewAsType(source, R.id.rl_choose_from_album, "field 'rlChooseFromAlbum'", RelativeLayout.class);
    target.rlCancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProfileActivity.ViewHolder target = this.target;
    // Only the first unbind succeeds; later calls find target null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTakeAPhoto = null;
    target.rlChooseFromAlbum = null;
    target.rlCancel = null;
  }
}
