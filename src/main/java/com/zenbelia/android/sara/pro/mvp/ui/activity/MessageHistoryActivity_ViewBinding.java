/*
 * Finds MessageHistoryActivity's tab layout and view pager by id and stores them on the activity.
 * unbind nulls both fields. No click handlers are bound, so there is no listener to remove.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;
import com.google.android.material.tabs.TabLayout;

public class MessageHistoryActivity_ViewBinding implements Unbinder {
  private MessageHistoryActivity target;

  @UiThread
  public MessageHistoryActivity_ViewBinding(MessageHistoryActivity target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a view of another class fails the binding at
    // once.
    target.tlMessageHistoryTab = Utils.findRequiredViewAsType(source, R.id.tl_message_history_tab, "field 'tlMessageHistoryTab'", TabLayout.class);
    target.vpMessageHistoryViewPager = Utils.findRequiredViewAsType(source, R.id.vp_message_history_view_pager, "field 'vpMessageHistoryViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageHistoryActivity target = this.target;
    // The guard makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlMessageHistoryTab = null;
    target.vpMessageHistoryViewPager = null;
  }
}
