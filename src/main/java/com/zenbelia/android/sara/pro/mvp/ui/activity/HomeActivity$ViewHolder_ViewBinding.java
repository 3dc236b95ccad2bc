/*
 * Fills the three view fields of HomeActivity.ViewHolder from a source view by resource id, and
 * clears them again in unbind. Each lookup throws an exception naming the field if the view is
 * missing or is of another type. unbind works only once: it sets target to null first, so a second
 * call throws IllegalStateException.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class HomeActivity$ViewHolder_ViewBinding implements Unbinder {
  private HomeActivity.ViewHolder target;

  public HomeActivity$ViewHolder_ViewBinding(HomeActivity.ViewHolder target, View source) {
    this.target = target;
    target.ivCloseDialog = Utils.findRequiredViewAsType(source, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
    target.recListPermissions = Utils.findRequiredViewAsType(source, R.id.rec_list_permissions, "field 'recListPermissions'", RecyclerView.class);
    target.btDone = Utils.findRequiredViewAsType(source, R.id.bt_done, "field 'btDone'", Button.class);
  }

  @Override
  public void unbind() {
    HomeActivity.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Clearing target before the fields is what makes a repeated unbind hit the guard above.
      this.target = null;
      target.ivCloseDialog = null;
      target.recListPermissions = null;
      target.btDone = null;
    }
  }
}
