/*
 * Dagger member injector for VIPActivity. injectMembers does nothing; three static setters write
 * the layout manager, indicator list and indicator adapter fields directly.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.model.entity.IndicatorEntity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.IndicatorAdapter;

import dagger.MembersInjector;

import java.util.List;

public final class VipActivityInjector implements MembersInjector<VIPActivity> {
  @Override
  public void injectMembers(VIPActivity instance) {
    // Injection happens through the static inject methods below.
  }

  public static void injectLayoutManager(VIPActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  /**
   * VipPageChangeListener later reads this list to mark the indicator for the selected page.
   */
  public static void injectIndicators(VIPActivity instance, List<IndicatorEntity> indicatorList) {
    instance.indicatorList = indicatorList;
  }

  public static void injectAdapter(VIPActivity instance, IndicatorAdapter adapter) {
    instance.indicatorAdapter = adapter;
  }
}
