/*
 * Finds PhoneBindingActivity's toolbar title and fragment container in the source view and stores
 * them in the activity's fields. unbind sets both fields and the target to null.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class PhoneBindingActivity_ViewBinding implements Unbinder {
  private PhoneBindingActivity target;

  public PhoneBindingActivity_ViewBinding(PhoneBindingActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view found is not a TextView.
    target.toolbarTitleTemplateOne = Utils.findRequiredViewAsType(source, R.id.toolbar_title_template_one, "field 'toolbarTitleTemplateOne'", TextView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PhoneBindingActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTemplateOne = null;
    target.fragmentContainer = null;
  }
}
