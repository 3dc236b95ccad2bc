/*
 * Wires the about-us activity's objects for injection. The builder collects a View and an
 * AppComponent, both required and non-null, and build passes them to the private constructor,
 * which runs initialize once to set up the provider chain. App-wide objects are fetched from
 * AppComponent through small provider classes on each get, while the model and presenter providers
 * are wrapped in DoubleCheck so one component instance creates each of them at most once. inject
 * then places that presenter in the activity's mPresenter field, so activities injected through
 * the same component share one presenter and its model.
 */
package com.zenbelia.android.sara.pro.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.AboutUsContract;
import com.zenbelia.android.sara.pro.mvp.model.AboutUsModel;
import com.zenbelia.android.sara.pro.mvp.model.AboutUsModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.AboutUsPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.AboutUsPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.activity.AboutUsActivity;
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

public final class DaggerAboutUsComponent implements AboutUsComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoizing provider: the first get builds the model from the repository manager, Gson and
   * Application providers, and later gets return that same model.
   */
  private Provider<AboutUsModel> aboutUsModelProvider;

  private Provider<AboutUsContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoizing provider of the presenter; it reads aboutUsModelProvider, so the presenter and the
   * component share one model.
   */
  private Provider<AboutUsPresenter> presenterProvider;

  private DaggerAboutUsComponent(AppComponent appComponentParam,
      AboutUsContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Each call returns a new builder; view and appComponent must both be set before build, or build
   * throws.
   */
  public static AboutUsComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AboutUsActivity activity) {
    injectAboutUsActivity(activity);
  }

  /**
   * Needed for the raw (Provider) cast in the presenter step below, which would otherwise raise an
   * unchecked warning.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final AboutUsContract.View viewParam) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // The model depends only on providers already assigned above, so this step must stay after
    // them.
    this.aboutUsModelProvider = DoubleCheck.provider(
        AboutUsModelFactory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));

    // Wraps the given View so that each get returns that same object, with no copy and no new
    // instance.
    this.viewProvider = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider =
        new AppManagerProvider(appComponentParam);

    // Runs last because it reads the model and view providers set above; the raw cast drops the
    // model provider's type argument so it can pass as the factory's model argument.
    this.presenterProvider = DoubleCheck.provider(
        AboutUsPresenterFactory.create(
            (Provider) aboutUsModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
    // The first call creates the presenter, and with it the model; later inject calls on this
    // component reuse both.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements AboutUsComponent.Builder {
    private AboutUsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AboutUsContract.View view) {
      // checkNotNull throws NullPointerException at once on a null view, so build's own check only
      // catches a setter that was never called.
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public AboutUsComponent build() {
      // Throws IllegalStateException naming the missing type when view was never set; appComponent
      // is checked next in the same way.
      checkBuilderRequirement(view, AboutUsContract.View.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAboutUsComponent(appComponent, view);
    }
  }

  /**
   * Does not cache: each get asks AppComponent again and throws NullPointerException with the
   * message below if it returns null; the five provider classes that follow work the same way.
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
