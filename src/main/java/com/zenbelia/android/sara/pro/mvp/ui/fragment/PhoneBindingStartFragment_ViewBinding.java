/*
 * Binds the start fragment's single button to a click listener. unbind removes it, and unbind may
 * run only once.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class PhoneBindingStartFragment_ViewBinding implements Unbinder {
  private PhoneBindingStartFragment target;

  private View startView;

  public PhoneBindingStartFragment_ViewBinding(PhoneBindingStartFragment target, View source) {
    this.target = target;
    startView = Utils.findRequiredView(source, R.id.tv_phone_binding_start, "method 'onViewClicked'");
    startView.setOnClickListener(new PhoneBindingStartClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws instead of touching a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    // Removing the listener frees its references to this binding and the fragment.
    startView.setOnClickListener(null);
    startView = null;
  }
}
