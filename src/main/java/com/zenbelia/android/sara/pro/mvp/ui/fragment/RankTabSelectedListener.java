/*
 * Tab listener that records analytics when a ranking tab is selected. Position 0 logs the charming
 * events and any other position logs the top-giver events, each to both EventCounter and
 * EventTracker.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;
import com.google.android.material.tabs.TabLayout;

class RankTabSelectedListener implements TabLayout.BaseOnTabSelectedListener {
  final RankTabFragment fragment;

  RankTabSelectedListener(RankTabFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Reselecting a tab or leaving one records nothing.
   */
  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    if (tab.getPosition() == 0) {
      EventCounter.getInstance().onEvent("ranking_charming_click");
      EventTracker.logRankColumn("charming_daily");
    } else {
      EventCounter.getInstance().onEvent("ranking_topgiver_click");
      EventTracker.logRankColumn("giver_daily");
    }
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
  }
}
