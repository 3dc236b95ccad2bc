/*
 * Binds FeedBackActivity's toolbar title view into its field, and clears that field on unbind.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    target.toolbarTitleTemplateOne = Utils.findRequiredViewAsType(source, R.id.toolbar_title_template_one, "field 'toolbarTitleTemplateOne'", TextView.class);
  }

  /**
   * The first unbind nulls target, so any further unbind throws an IllegalStateException instead
   * of clearing the fields a second time.
   */
  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTemplateOne = null;
  }
}
