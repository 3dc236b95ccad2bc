/*
 * Creates a UserPresenter for dependency injection: the model and view go to the constructor, then
 * five more dependencies, among them a list of User and a RecyclerView adapter, are set through
 * UserPresenterMembersInjector's static setters. Each get builds a new presenter and asks every
 * provider for one value; create is a static shortcut to the constructor.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.contract.UserContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.User;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserPresenterFactory implements Factory<UserPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Unlike the other presenter factories here, this one also provides a list of User and a
   * RecyclerView adapter, and has no image loader.
   */
  private final Provider<List<User>> usersProvider;

  private final Provider<RecyclerView.Adapter> adapterProvider;

  public UserPresenterFactory(Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<User>> usersProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.usersProvider = usersProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public UserPresenter get() {
    // Construction comes first, so the injected dependencies are not yet set while UserPresenter's
    // constructor runs.
    UserPresenter instance = new UserPresenter(modelProvider.get(), viewProvider.get());
    UserPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    UserPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The list and adapter are taken from their providers once per get, so each presenter gets
    // whatever instance the provider returns at that time.
    UserPresenterMembersInjector.injectUsers(instance, usersProvider.get());
    UserPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Parameters follow the constructor's order, where the app manager comes before the application,
   * unlike the other presenter factories.
   */
  public static UserPresenterFactory create(Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<User>> usersProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    return new UserPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, usersProvider, adapterProvider);
  }
}
