/*
 * Fills the three row fields of ProfileActivity.ViewHolderMale from the inflated gender dialog
 * view and clears them on unbind. ButterKnife.bind(holder, dialogView) in ProfileActivity reaches
 * this class by its name.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class ProfileActivity$ViewHolderMale_ViewBinding implements Unbinder {
  private ProfileActivity.ViewHolderMale target;

  public ProfileActivity$ViewHolderMale_ViewBinding(ProfileActivity.ViewHolderMale target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a RelativeLayout, so the dialog
    // layout must hold all three rows.
    target.rlMale = Utils.findRequiredViewAsType(source, R.id.rl_male, "field 'rlMale'", RelativeLayout.class);
    target.rlFemale = Utils.findRequiredViewAsType(source, R.id.rl_female, "field 'rlFemale'", RelativeLayout.class);
    target.rlCancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProfileActivity.ViewHolderMale target = this.target;
    // target is nulled before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMale = null;
    target.rlFemale = null;
    target.rlCancel = null;
  }
}
