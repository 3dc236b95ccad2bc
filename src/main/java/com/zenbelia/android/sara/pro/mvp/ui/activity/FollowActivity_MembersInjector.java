/*
 * Sets FollowActivity's injected fields through static methods, each a plain assignment of the
 * given object onto the instance. injectMembers itself assigns nothing, so layoutManager,
 * followList, adapter and rxPermissions are filled only when a caller invokes the matching static
 * method.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.model.entity.FollowEntity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.FollowListAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import java.util.List;

public final class FollowActivity_MembersInjector implements MembersInjector<FollowActivity> {
  @Override
  public void injectMembers(FollowActivity instance) {
    // Injection happens through the static inject methods below.
  }

  /**
   * The value is stored exactly as passed, with no null check, so a null argument leaves the field
   * null.
   */
  public static void injectLayoutManager(FollowActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectFollowList(FollowActivity instance, List<FollowEntity> followList) {
    instance.followList = followList;
  }

  public static void injectAdapter(FollowActivity instance, FollowListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectRxPermissions(FollowActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
