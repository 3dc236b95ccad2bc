/*
 * Connects PhoneBindingInputCodeFragment to its layout. The constructor fills the phone label and
 * the code box array and sends confirm clicks to the fragment. unbind clears those fields and the
 * listener.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class PhoneBindingInputCodeFragment_ViewBinding implements Unbinder {
  private PhoneBindingInputCodeFragment target;

  private View confirmView;

  public PhoneBindingInputCodeFragment_ViewBinding(PhoneBindingInputCodeFragment target, View source) {
    this.target = target;
    // A missing view makes this throw, naming the field in the message.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_code_phone, "field 'tvPhone'", TextView.class);
    // Null entries are dropped, and the order edit_code_1 to edit_code_4 sets the digit order that
    // code() reads.
    target.codeBoxes = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.edit_code_1, "field 'codeBoxes'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.edit_code_2, "field 'codeBoxes'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.edit_code_3, "field 'codeBoxes'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.edit_code_4, "field 'codeBoxes'", EditText.class));
    confirmView = Utils.findRequiredView(source, R.id.tv_code_confirm, "method 'onViewClicked'");
    confirmView.setOnClickListener(new PhoneBindingInputCodeClickListener(this, target));
  }

  @Override
  public void unbind() {
    PhoneBindingInputCodeFragment target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvPhone = null;
    target.codeBoxes = null;
    // The listener is removed so the view no longer holds the fragment.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
