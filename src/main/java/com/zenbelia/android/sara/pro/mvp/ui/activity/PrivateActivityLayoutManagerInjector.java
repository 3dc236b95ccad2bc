/*
 * Dagger members injector for PrivateActivity: injectMembers does nothing, so the layout manager
 * is set only when injectLayoutManager is called with the instance and value.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;

public final class PrivateActivityLayoutManagerInjector implements MembersInjector<PrivateActivity> {
  @Override
  public void injectMembers(PrivateActivity instance) {
    // Injection happens through the static inject methods below.
  }

  public static void injectLayoutManager(PrivateActivity instance, RecyclerView.LayoutManager layoutManager) {
     instance.layoutManager = layoutManager;
  }
}
