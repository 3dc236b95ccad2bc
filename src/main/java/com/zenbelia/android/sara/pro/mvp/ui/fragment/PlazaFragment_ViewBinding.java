/*
 * Connects the views of PlazaFragment's layout to its fields through ButterKnife and releases them
 * again. The constructor looks up each view in source and assigns it with its expected type;
 * unbind sets every field back to null.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class PlazaFragment_ViewBinding implements Unbinder {
  private PlazaFragment target;

  public PlazaFragment_ViewBinding(PlazaFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or of another type, naming the field in
    // the message.
    target.recyclerView_country = Utils.findRequiredViewAsType(source, 2131296946, "field 'recyclerView_country'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131296945, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
    target.tv_title_bg = Utils.findRequiredViewAsType(source, R.id.tv_title_bg, "field 'tv_title_bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlazaFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_country = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.txtEmpty = null;
    target.tv_title_bg = null;
  }
}
