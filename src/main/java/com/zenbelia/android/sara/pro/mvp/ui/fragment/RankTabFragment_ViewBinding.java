/*
 * Binds RankTabFragment's tab strip and pager to its fields and clears them on unbind. Lookups
 * throw when a required view is missing or of the wrong type.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;
import com.google.android.material.tabs.TabLayout;

public class RankTabFragment_ViewBinding implements Unbinder {
  private RankTabFragment target;

  public RankTabFragment_ViewBinding(RankTabFragment target, View source) {
    this.target = target;

    target.rankTab = Utils.findRequiredViewAsType(source, R.id.rank_tab, "field 'rankTab'", TabLayout.class);
    target.rankViewPager = Utils.findRequiredViewAsType(source, R.id.rank_view_pager, "field 'rankViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RankTabFragment target = this.target;
    // Calling unbind twice throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankTab = null;
    target.rankViewPager = null;
  }
}
