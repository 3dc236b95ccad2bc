/*
 * Wires the message history activity's dependencies. The builder collects a non-null view and
 * AppComponent, the constructor turns them into a fixed graph of providers, and inject hands the
 * activity its presenter. App-wide objects such as the repository manager, Gson and Application
 * come from AppComponent through small adapter providers. The model and presenter are memoized, so
 * one component instance yields one model and one presenter however often it injects. Nothing is
 * actually built until inject first asks for the presenter.
 */
package com.zenbelia.android.sara.pro.di.component;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.MessageHistoryContract;
import com.zenbelia.android.sara.pro.mvp.model.MessageHistoryModel;
import com.zenbelia.android.sara.pro.mvp.model.MessageHistoryModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.MessageHistoryPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.MessageHistoryPresenter_Factory;
import com.zenbelia.android.sara.pro.mvp.ui.activity.MessageHistoryActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageHistoryComponentImpl implements MessageHistoryComponent {
  /**
   * Every provider field is assigned once by initialize during construction and is only read after
   * that.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  /**
   * Memoized: the first get() builds the model from repositoryManager, gson and application, and
   * later calls return that same instance.
   */
  private Provider<MessageHistoryModel> model;

  /**
   * Always yields the exact view object that was passed to the builder.
   */
  private Provider<MessageHistoryContract.View> view;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Memoized presenter; creating it also pulls the model, so both are made together on the first
   * injection.
   */
  private Provider<MessageHistoryPresenter> presenter;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected missing
   * arguments.
   */
  private MessageHistoryComponentImpl(
      AppComponent appComponent, MessageHistoryContract.View view) {

    initialize(appComponent, view);
  }

  public static MessageHistoryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two required inputs until build(). The setters may be called in any order and
   * repeated, and the last value is kept.
   */
  private static final class Builder implements MessageHistoryComponent.Builder {
    private MessageHistoryContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MessageHistoryContract.View view) {
      // A null argument throws NullPointerException here, at the call site, instead of later in
      // build().
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MessageHistoryComponent build() {
      // Throws IllegalStateException if view() was never called. The view is checked before
      // appComponent.
      dagger.internal.Preconditions.checkBuilderRequirement(
          view, MessageHistoryContract.View.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MessageHistoryComponentImpl(appComponent, view);
    }
  }

  /**
   * Order matters because each factory takes providers that must already exist. The three
   * AppComponent adapters therefore precede the model, and every presenter input precedes the
   * presenter. Only providers are passed along, so no AppComponent method runs here.
   */
  private void initialize(
      AppComponent appComponent, MessageHistoryContract.View viewInstance) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    this.model =
        dagger.internal.DoubleCheck.provider(
            MessageHistoryModelFactory.create(repositoryManager, gson, application));
    // Wraps the builder's view so the presenter factory can take it as a provider like its other
    // inputs.
    this.view = dagger.internal.InstanceFactory.create(viewInstance);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            MessageHistoryPresenter_Factory.create(
                (Provider) model,
                view,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
  }

  @Override
  public void inject(MessageHistoryActivity activity) {
    injectMessageHistoryActivity(activity);
  }

  /**
   * Sets BaseActivity's mPresenter. The first call creates the model and presenter, and any later
   * inject on this component reuses that same presenter. The returned activity is discarded by
   * inject.
   */
  private MessageHistoryActivity injectMessageHistoryActivity(MessageHistoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, presenter.get());
    return instance;
  }

  /**
   * Adapter provider: each get() calls AppComponent again with no caching and throws
   * NullPointerException with this message if the result is null.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed to both the model and presenter factories, so Application may be requested once for
   * each of them.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
