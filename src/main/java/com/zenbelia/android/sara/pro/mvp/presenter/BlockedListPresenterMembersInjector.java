/*
 * Static setters that write injected dependencies straight into BlockedListPresenter's fields;
 * BlockedListPresenterFactory calls them right after constructing the presenter. injectMembers
 * itself does nothing, so injecting an existing presenter through this MembersInjector sets none
 * of these fields.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.model.entity.BlockedEntity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.BlockedListAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlockedListPresenterMembersInjector implements MembersInjector<BlockedListPresenter> {
  @Override
  public void injectMembers(BlockedListPresenter instance) {
    // Injection happens through the static inject methods below.
  }


  public static void injectErrorHandler(BlockedListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BlockedListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BlockedListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BlockedListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The list is stored by reference in blockedList, so the presenter shares the object the caller
   * passed in.
   */
  public static void injectEntities(
      BlockedListPresenter instance, List<BlockedEntity> entities) {
    instance.blockedList = entities;
  }

  public static void injectAdapter(
      BlockedListPresenter instance, BlockedListAdapter adapter) {
    instance.adapter = adapter;
  }
}
