/*
 * Finds the list, the refresh layout and the empty label in the inflated view and stores each in
 * its fragment field; unbind sets them back to null. Every lookup is required and typed, so a
 * missing or mismatched view throws while binding.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CallHistoryFragment_ViewBinding implements Unbinder {
  private CallHistoryFragment target;

  public CallHistoryFragment_ViewBinding(CallHistoryFragment target, View source) {
    this.target = target;

    target.recListCallHistory = Utils.findRequiredViewAsType(source, 2131296930, "field 'recListCallHistory'", RecyclerView.class);
    target.swipeRefreshLayoutCallHistory = Utils.findRequiredViewAsType(source, 2131297069, "field 'swipeRefreshLayoutCallHistory'", SwipeRefreshLayout.class);
    target.txt_Empty = Utils.findRequiredViewAsType(source, 2131297351, "field 'txt_Empty'", TextView.class);
  }

  @Override
  public void unbind() {
    CallHistoryFragment target = this.target;
    // A second unbind throws, because the first one dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recListCallHistory = null;
    target.swipeRefreshLayoutCallHistory = null;
    target.txt_Empty = null;
  }
}
