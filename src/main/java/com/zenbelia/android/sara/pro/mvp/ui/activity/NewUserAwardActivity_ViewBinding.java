/*
 * Reads NewUserAwardActivity's toolbar title and accept-code views from the source view and stores
 * them in the activity's fields. It also wires the submit button to a NewUserAwardClickListener.
 * unbind clears those fields, the listener and the target. Each lookup throws if its view is
 * missing or of the wrong type.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class NewUserAwardActivity_ViewBinding implements Unbinder {
  private NewUserAwardActivity target;

  private View submitView;

  public NewUserAwardActivity_ViewBinding(final NewUserAwardActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleTemplateOne = Utils.findRequiredViewAsType(source, R.id.toolbar_title_template_one, "field 'toolbarTitleTemplateOne'", TextView.class);
    target.etAcceptCode = Utils.findRequiredViewAsType(source, R.id.et_accept_code, "field 'etAcceptCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    // Kept so unbind can remove the click listener from the same button.
    submitView = view;
    view.setOnClickListener(new NewUserAwardClickListener(this, target));
  }

  @Override
  public void unbind() {
    NewUserAwardActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTemplateOne = null;
    target.etAcceptCode = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
