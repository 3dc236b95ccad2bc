/*
 * Assigns PermissionItemHolder's name text and image fields from views found by id under the given
 * root. A missing view or a wrong type makes the lookup fail with the field name in its message.
 * Unbind nulls both fields, and a second unbind throws because the first one clears the target
 * reference.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class PermissionItemHolder_ViewBinding implements Unbinder {
  private PermissionItemHolder target;

  public PermissionItemHolder_ViewBinding(PermissionItemHolder target, View source) {
    this.target = target;

    target.tvPermissioname = Utils.findRequiredViewAsType(source, R.id.tv_permissio_name, "field 'tvPermissioname'", TextView.class);
    target.tvPermissionImage = Utils.findRequiredViewAsType(source, R.id.iv_permission_image, "field 'tvPermissionImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    PermissionItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPermissioname = null;
    target.tvPermissionImage = null;
  }
}
