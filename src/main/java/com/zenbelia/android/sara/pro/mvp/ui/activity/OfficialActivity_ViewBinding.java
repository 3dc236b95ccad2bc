/*
 * Looks up OfficialActivity's RecyclerView and SwipeRefreshLayout in the source view and assigns
 * them to the activity's fields. unbind sets both fields to null and drops the target reference.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class OfficialActivity_ViewBinding implements Unbinder {
  private OfficialActivity target;

  public OfficialActivity_ViewBinding(OfficialActivity target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OfficialActivity target = this.target;
    // Guards against a second unbind: once target is null, any further call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
