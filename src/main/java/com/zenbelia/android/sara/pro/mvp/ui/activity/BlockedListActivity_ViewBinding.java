/*
 * Binds the views of BlockedListActivity's layout into the activity's fields: the title, list,
 * refresh layout and empty-text views. It clears those fields again on unbind.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class BlockedListActivity_ViewBinding implements Unbinder {
  private BlockedListActivity target;

  /**
   * Each lookup throws if its id is missing from source or is of another type. A layout change
   * therefore fails here, at bind time.
   */
  public BlockedListActivity_ViewBinding(BlockedListActivity target, View source) {
    this.target = target;

    target.toolbarTitleTemplateOne = Utils.findRequiredViewAsType(source, R.id.toolbar_title_template_one, "field 'toolbarTitleTemplateOne'", TextView.class);
    target.recListBlocked = Utils.findRequiredViewAsType(source, R.id.rec_list_blocked, "field 'recListBlocked'", RecyclerView.class);
    target.swipeRefreshLayoutBlocked = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout_blocked, "field 'swipeRefreshLayoutBlocked'", SwipeRefreshLayout.class);
    // txtEmpty is looked up under the id vieweffectTest11, so renaming that id in the layout
    // breaks this binding.
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.vieweffectTest11, "field 'txtEmpty'", TextView.class);
  }

  /**
   * Calling unbind more than once throws an IllegalStateException. After the first call target is
   * null, so later calls cannot touch the activity's fields.
   */
  @Override
  public void unbind() {
    BlockedListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTemplateOne = null;
    target.recListBlocked = null;
    target.swipeRefreshLayoutBlocked = null;
    target.txtEmpty = null;
  }
}
