/*
 * Wires the feedback screen for one activity. The builder holds the checked view and AppComponent,
 * and initialize chains a memoized model into a memoized presenter that also takes the view and
 * app-wide services. inject sets only that presenter on the activity. App-wide services come
 * through small providers that call the AppComponent on every get and throw NullPointerException
 * if it returns null.
 */
package com.zenbelia.android.sara.pro.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.FeedBackContract;
import com.zenbelia.android.sara.pro.mvp.model.FeedBackModel;
import com.zenbelia.android.sara.pro.mvp.model.FeedBackModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.FeedBackPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.FeedBackPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.activity.FeedBackActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the model and presenter for one FeedBackActivity; each is created at most once per component.
 */
public final class DaggerFeedBackComponent implements FeedBackComponent {
  /**
   * These three AppComponent-backed providers feed the model factory; the application one is also
   * handed to the presenter.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized, so at most one model exists per component.
   */
  private Provider<FeedBackModel> feedBackModelProvider;

  /**
   * Returns the exact view passed to the builder on every get.
   */
  private Provider<FeedBackContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so every inject call sets the same presenter.
   */
  private Provider<FeedBackPresenter> feedBackPresenterProvider;

  /**
   * Private, so only Builder.build reaches it, after both inputs have been checked.
   */
  private DaggerFeedBackComponent(AppComponent appComponentParam, FeedBackContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns a fresh builder; both view and appComponent must be set before build.
   */
  public static FeedBackComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Delegates to injectFeedBackActivity, dropping the returned instance.
   */
  @Override
  public void inject(FeedBackActivity activity) {
    injectFeedBackActivity(activity);
  }

  /**
   * Providers are set before any factory that takes them, because each factory is handed the
   * provider object held in the field at that moment; a field still null at that point would be
   * passed as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final FeedBackContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes the first get build the model and later gets return it, locking for
    // concurrent first calls.
    this.feedBackModelProvider = DoubleCheck.provider(
        FeedBackModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns viewParam itself on every get.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The model provider is passed as a raw Provider, an unchecked conversion covered by the
    // suppression on this method.
    this.feedBackPresenterProvider = DoubleCheck.provider(
        FeedBackPresenterFactory.create(
            (Provider) feedBackModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  /**
   * Only the presenter is injected; the first call builds it, and with it the model on whatever
   * get the presenter factory makes.
   */
  private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, feedBackPresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once and a later call overwrites the earlier value; build throws
   * IllegalStateException if either was never set.
   */
  private static final class Builder implements FeedBackComponent.Builder {
    private FeedBackContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(FeedBackContract.View view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public FeedBackComponent build() {
      checkBuilderRequirement(view, FeedBackContract.View.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFeedBackComponent(appComponent, view);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to Provider with no caching; a null result throws
   * NullPointerException with the given message. The five classes after it follow the same
   * pattern.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the app-wide com.jess.arms ImageLoader, which only the presenter receives.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
