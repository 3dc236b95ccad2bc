/*
 * Binds MessageCallFragment's tab strip and pager fields from source by id, and unbind() nulls
 * them again. A missing or mistyped view makes the constructor throw. A second unbind() throws
 * too, because the target reference is cleared first.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class MessageCallFragment_ViewBinding implements Unbinder {
  private MessageCallFragment target;

  public MessageCallFragment_ViewBinding(MessageCallFragment target, View source) {
    this.target = target;

    target.tlMessageHistoryTab = Utils.findRequiredViewAsType(source, 2131297117, "field 'tlMessageHistoryTab'", TabLayout.class);
    target.vpMessageHistoryViewPager = Utils.findRequiredViewAsType(source, 2131297437, "field 'vpMessageHistoryViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MessageCallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlMessageHistoryTab = null;
    target.vpMessageHistoryViewPager = null;
  }
}
