/*
 * Builds the object graph for the settings screen and puts its presenter into a SettingsActivity.
 * Construction runs through a builder that demands a non-null view and AppComponent before it
 * creates the component. initialize creates providers in dependency order: shared services read
 * from the AppComponent, a model built from the repository manager, Gson and Application, and a
 * presenter built from the model, the view and four shared services. Only the model and presenter
 * are cached, once per component instance, so one component always supplies the same presenter.
 */
package com.zenbelia.android.sara.pro.di.component;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.SettingsContract;
import com.zenbelia.android.sara.pro.mvp.model.SettingsModel;
import com.zenbelia.android.sara.pro.mvp.model.SettingsModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.SettingsPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.SettingsPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.activity.SettingsActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class SettingsComponentImpl implements SettingsComponent {
  /**
   * Each get() fetches from the AppComponent again; the other shared-service providers below
   * behave the same way.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck turns the factory into a lazy single instance for this component.
   */
  private Provider<SettingsModel> modelProvider;

  /**
   * Supplies the builder's view object, guaranteed non-null by the setter.
   */
  private Provider<SettingsContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached: the first injection builds the presenter and later injections through this component
   * reuse it.
   */
  private Provider<SettingsPresenter> presenterProvider;

  /**
   * Private, with the builder as the only caller, after both arguments have passed its null
   * checks.
   */
  private SettingsComponentImpl(
      AppComponent appComponentParam, SettingsContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Hands out a fresh builder; both inputs must be set before build() succeeds.
   */
  public static SettingsComponent.Builder newBuilder() {
    return new SettingsComponentBuilderImpl();
  }

  /**
   * Factories hold the provider fields passed to them at creation, so the providers are assigned
   * before the factories that need them. The model comes before the presenter for the same reason;
   * swapping them would give the presenter factory a null model provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final SettingsContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider =
        DoubleCheck.provider(
            SettingsModelFactory.create(this.repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The model provider is cast to a raw Provider; the resulting unchecked conversion is what the
    // method-level suppression covers.
    this.presenterProvider =
        DoubleCheck.provider(
            SettingsPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    injectActivity(settingsActivity);
  }

  /**
   * Sets the presenter field through the base activity members injector and returns the same
   * activity.
   */
  private SettingsActivity injectActivity(SettingsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Keeps the view and AppComponent until build(); calling a setter again replaces the earlier
   * value.
   */
  private static final class SettingsComponentBuilderImpl implements SettingsComponent.Builder {
    private SettingsContract.View view;

    private AppComponent appComponent;

    @Override
    public SettingsComponent.Builder view(SettingsContract.View view) {
      setView(view);
      return this;
    }

    @Override
    public SettingsComponent.Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public SettingsComponent build() {
      // Throws if either input was never supplied, naming the missing type.
      Preconditions.checkBuilderRequirement(view, SettingsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SettingsComponentImpl(appComponent, view);
    }

    public SettingsComponentBuilderImpl setView(SettingsContract.View view) {
      // A null view fails here straight away, so build() only checks for a missing value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public SettingsComponentBuilderImpl setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every shared-service provider holds the AppComponent and asks it on each get(). A null answer
   * becomes an exception with the message shown instead of being passed on.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
