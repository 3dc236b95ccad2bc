/*
 * Binds StatusAnchorsFragment's five view fields from the source hierarchy. It also routes clicks
 * on one view, found by a raw numeric id, to the fragment's onViewClicked through a debounced
 * listener. unbind clears the fields and that listener and may run only once.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class StatusAnchorsFragment_ViewBinding implements Unbinder {
  private StatusAnchorsFragment target;

  private View view2131296984;

  public StatusAnchorsFragment_ViewBinding(final StatusAnchorsFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivSelectOnlineStatus = Utils.findRequiredViewAsType(source, R.id.ivSelectOnlineStatus, "field 'ivSelectOnlineStatus'", ImageView.class);
    target.ivSelectOnlineEye = Utils.findRequiredViewAsType(source, R.id.ivSelectOnlineEye, "field 'ivSelectOnlineEye'", ImageView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
    // That view has no field of its own. It is kept only for its click, and the same id is what
    // onViewClicked switches on.
    view = Utils.findRequiredView(source, 2131296984, "method 'onViewClicked'");
    view2131296984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StatusAnchorsFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.ivSelectOnlineStatus = null;
    target.ivSelectOnlineEye = null;
    target.txtEmpty = null;

    // Detaching the listener releases its captured reference to the fragment.
    view2131296984.setOnClickListener(null);
    view2131296984 = null;
  }
}
