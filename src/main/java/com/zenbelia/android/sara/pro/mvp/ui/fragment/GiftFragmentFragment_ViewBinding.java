/*
 * Finds the required grid list in the inflated view, stores it in the fragment and clears it on
 * unbind; a missing or mistyped view throws while binding.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GiftFragmentFragment_ViewBinding implements Unbinder {
  private GiftFragmentFragment target;

  public GiftFragmentFragment_ViewBinding(GiftFragmentFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, 2131296945, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GiftFragmentFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
