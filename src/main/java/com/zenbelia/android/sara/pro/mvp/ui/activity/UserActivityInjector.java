/*
 * Dagger member injector for UserActivity. injectMembers does nothing; the static setters write
 * the RxPermissions instance, layout manager and adapter straight into the activity's fields.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

public final class UserActivityInjector implements MembersInjector<UserActivity> {
  @Override
  public void injectMembers(UserActivity instance) {
    // Injection happens through the static inject methods below.
  }

  public static void injectRxPermissions(UserActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectLayoutManager(UserActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  /**
   * The adapter is taken as a plain RecyclerView.Adapter, so any adapter type can be injected.
   */
  public static void injectAdapter(UserActivity instance, RecyclerView.Adapter adapter) {
    instance.adapter = adapter;
  }
}
