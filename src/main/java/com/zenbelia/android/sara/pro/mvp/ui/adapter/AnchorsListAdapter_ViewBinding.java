/*
 * ButterKnife binder for AnchorsListAdapter: the constructor finds seven views in a source view
 * and stores each in a field of the target, and unbind releases them. Binding happens once in the
 * constructor, and unbind may be called only once after it.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AnchorsListAdapter_ViewBinding implements Unbinder {
  private AnchorsListAdapter target;

  public AnchorsListAdapter_ViewBinding(AnchorsListAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type; the quoted field name is used in that message.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    AnchorsListAdapter target = this.target;
    // A second unbind finds target already null and throws, so repeated cleanup shows up as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binder as used before the fields are released.
    this.target = null;

    // Nulling each field drops the adapter's references to the bound views.
    target.rootView = null;
    target.ivAvatar = null;
    target.tvOnline = null;
    target.tvName = null;
    target.ivFlag = null;
    target.tvNation = null;
    target.tvInfo = null;
  }
}
