/*
 * Binds the three rows of the upload chooser dialog into a PrivateActivity.UploadViewHolder and
 * later clears them. The constructor fills the holder's fields from the inflated view, and unbind
 * nulls them so the holder stops referencing that view.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class PrivateActivity$UploadViewHolder_ViewBinding implements Unbinder {
  private PrivateActivity.UploadViewHolder holder;

  public PrivateActivity$UploadViewHolder_ViewBinding(PrivateActivity.UploadViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws if the id is missing from the view or the view is not a RelativeLayout,
    // so a layout change fails right here at construction.
    holder.rlUploadVideo = Utils.findRequiredViewAsType(source, R.id.rl_upload_video, "field 'rlUploadVideo'", RelativeLayout.class);
    holder.rlUploadPhoto = Utils.findRequiredViewAsType(source, R.id.rl_upload_photo, "field 'rlUploadPhoto'", RelativeLayout.class);
    holder.rlCancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PrivateActivity.UploadViewHolder holder = this.holder;
    // Clearing the holder first makes a second unbind call throw instead of silently running
    // again.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.rlUploadVideo = null;
    holder.rlUploadPhoto = null;
    holder.rlCancel = null;
  }
}
