/*
 * Sets UserPresenter's five injected fields from providers. injectMembers fetches one value per
 * provider and stores it through a static helper. The helpers do plain assignments with no checks,
 * so null values are kept as given. Each call fetches fresh values, so injecting again replaces
 * all five fields, including the user list reference.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.model.entity.User;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unlike the other injectors here, the fields hold the providers under the presenter's own field
 * names.
 */
public final class UserPresenterMembersInjector implements MembersInjector<UserPresenter> {
  private final Provider<RxErrorHandler> mErrorHandler;

  private final Provider<AppManager> mAppManager;

  private final Provider<Application> mApplication;

  private final Provider<List<User>> mUsers;

  /**
   * The adapter is typed as the raw RecyclerView.Adapter, so any adapter subtype can be bound.
   */
  private final Provider<RecyclerView.Adapter> mAdapter;

  public UserPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandler,
      Provider<AppManager> mAppManager, Provider<Application> mApplication,
      Provider<List<User>> mUsers, Provider<RecyclerView.Adapter> mAdapter) {
    this.mErrorHandler = mErrorHandler;
    this.mAppManager = mAppManager;
    this.mApplication = mApplication;
    this.mUsers = mUsers;
    this.mAdapter = mAdapter;
  }

  /**
   * Order is error handler, app manager, application, users, adapter; users is set before the
   * adapter.
   */
  @Override
  public void injectMembers(UserPresenter instance) {
    injectErrorHandler(instance, mErrorHandler.get());
    injectAppManager(instance, mAppManager.get());
    injectApplication(instance, mApplication.get());
    injectUsers(instance, mUsers.get());
    injectAdapter(instance, mAdapter.get());
  }

  public static void injectErrorHandler(UserPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(UserPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(UserPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the list reference itself rather than a copy.
   */
  public static void injectUsers(UserPresenter instance, List<User> users) {
    instance.users = users;
  }

  public static void injectAdapter(UserPresenter instance, RecyclerView.Adapter adapter) {
    instance.adapter = adapter;
  }
}
