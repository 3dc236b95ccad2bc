/*
 * Builds the VIP screen's indicator row: a horizontal linear layout manager on the View's
 * activity, an empty IndicatorEntity list, and an IndicatorAdapter constructed with the list it is
 * given.
 */
package com.zenbelia.android.sara.pro.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.contract.VIPContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.IndicatorEntity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.IndicatorAdapter;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

public abstract class VipModule {

  @ActivityScope
  static RecyclerView.LayoutManager provideLayoutManager(VIPContract.View view) {
    // HORIZONTAL with reverseLayout set to false places the first item at the start edge and later
    // ones after it.
    return new LinearLayoutManager(view.getActivity(), RecyclerView.HORIZONTAL, false);
  }

  @ActivityScope
  static List<IndicatorEntity> provideIndicatorList() {
    return new ArrayList<>();
  }

  @ActivityScope
  static IndicatorAdapter provideIndicatorAdapter(List<IndicatorEntity> list) {
    return new IndicatorAdapter(list);
  }

}
