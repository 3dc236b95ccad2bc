/*
 * Builds the messages fragment's dependency graph. A builder demands a non-null view and
 * AppComponent. initialize then converts them into providers, and inject sets the fragment's
 * presenter through BaseFragment's members injector. Shared services such as the repository
 * manager, Gson, Application, error handler, image loader and app manager are fetched from
 * AppComponent on demand. The model and presenter are each created at most once per component
 * instance.
 */
package com.zenbelia.android.sara.pro.di.component;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.MessagesContract;
import com.zenbelia.android.sara.pro.mvp.model.MessagesModel;
import com.zenbelia.android.sara.pro.mvp.model.MessagesModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.MessagesPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.MessagesPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.MessagesFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagesComponentImpl implements MessagesComponent {
  /**
   * Set once in initialize during construction and never reassigned afterwards.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  /**
   * DoubleCheck-wrapped, so the model built from repository manager, Gson and Application is
   * created on first use and then reused.
   */
  private Provider<MessagesModel> model;

  private Provider<MessagesContract.View> view;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Also memoized; its first get() creates the model as well, because the model provider is one of
   * its inputs.
   */
  private Provider<MessagesPresenter> presenter;

  /**
   * Reachable only through Builder.build(), which guarantees both arguments are present.
   */
  private MessagesComponentImpl(AppComponent appComponent, MessagesContract.View view) {

    initialize(appComponent, view);
  }

  public static MessagesComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Keeps the view and AppComponent until build(); a repeated setter call overwrites the earlier
   * value.
   */
  private static final class Builder implements MessagesComponent.Builder {
    private MessagesContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MessagesContract.View view) {
      // Fails fast with NullPointerException on null, so an unset value can only mean the setter
      // was never called.
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MessagesComponent build() {
      // Each requirement check throws IllegalStateException naming the missing type, view first
      // and then appComponent.
      dagger.internal.Preconditions.checkBuilderRequirement(view, MessagesContract.View.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MessagesComponentImpl(appComponent, view);
    }
  }

  /**
   * Providers are built before the factories that take them. For example, application must exist
   * before both MessagesModelFactory and MessagesPresenterFactory receive it. No AppComponent
   * method is called at this point.
   */
  private void initialize(AppComponent appComponent, MessagesContract.View viewInstance) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    this.model =
        dagger.internal.DoubleCheck.provider(
            MessagesModelFactory.create(repositoryManager, gson, application));
    // Lets the builder's view be handed to the presenter factory as a provider.
    this.view = dagger.internal.InstanceFactory.create(viewInstance);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            MessagesPresenterFactory.create(
                (Provider) model,
                view,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
  }

  @Override
  public void inject(MessagesFragment fragment) {
    injectMessagesFragment(fragment);
  }

  /**
   * The first presenter.get() builds model and presenter; injecting another fragment with this
   * same component gives it the identical presenter.
   */
  private MessagesFragment injectMessagesFragment(MessagesFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Calls AppComponent on every get() without caching, and throws NullPointerException with this
   * message if it returns null.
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

  /**
   * Used only by the model factory, alongside the repository manager and Application.
   */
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
