/*
 * Wires the private screen: a builder takes the screen's view and AppComponent, initialize links
 * providers for a model, a presenter and a RecyclerView layout manager, and inject sets the
 * presenter and layout manager on the activity. Model, presenter and layout manager are each
 * cached per component through DoubleCheck, so repeated injection through one component reuses
 * them. Six nested providers forward plain requests to AppComponent and reject null. Both builder
 * inputs must be set before build succeeds.
 */
package com.zenbelia.android.sara.pro.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.di.module.PrivateLayoutManagerFactory;
import com.zenbelia.android.sara.pro.mvp.contract.PrivateContract;
import com.zenbelia.android.sara.pro.mvp.model.PrivateModel;
import com.zenbelia.android.sara.pro.mvp.model.PrivateModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.PrivatePresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.PrivatePresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.activity.PrivateActivity;
import com.zenbelia.android.sara.pro.mvp.ui.activity.PrivateActivityLayoutManagerInjector;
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

public final class DaggerPrivateComponent implements PrivateComponent {
  /**
   * Every field is assigned once in initialize and then only read by the injection method.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PrivateModel> privateModelProvider;

  private Provider<PrivateContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PrivatePresenter> presenterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Private; only Builder.build reaches it, after checking both arguments.
   */
  private DaggerPrivateComponent(AppComponent appComponentParam,
      PrivateContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Each builder produces separate components, and no cached object is shared between two of them.
   */
  public static PrivateComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Sets two activity fields; calling it again on the same component sets the same cached objects.
   */
  @Override
  public void inject(PrivateActivity activity) {
    injectPrivateActivity(activity);
  }

  /**
   * Providers are assigned before the factories that take them, because each factory keeps the
   * field's value from the moment create runs and would otherwise hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final PrivateContract.View viewParam) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // DoubleCheck runs the model factory on the first get only and returns that model from then
    // on.
    this.privateModelProvider = DoubleCheck.provider(
        PrivateModelFactory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));

    // Gives back the builder's view on every get; the layout manager factory below also reads it.
    this.viewProvider = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider =
        new AppManagerProvider(appComponentParam);

    // The raw Provider cast lets the model provider be passed where the factory's declared generic
    // type differs, which is why unchecked warnings are suppressed on initialize.
    this.presenterProvider = DoubleCheck.provider(
        PrivatePresenterFactory.create(
            (Provider) privateModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // Built from the view provider alone and cached, so one layout manager serves every injection
    // through this component.
    this.layoutManagerProvider = DoubleCheck.provider(PrivateLayoutManagerFactory.create(viewProvider));
  }

  /**
   * The presenter is fetched first and the layout manager second; both are cached, so repeated
   * injection sets the same pair.
   */
  private PrivateActivity injectPrivateActivity(PrivateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    PrivateActivityLayoutManagerInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException for a null argument and return the builder for chaining.
   */
  private static final class Builder implements PrivateComponent.Builder {
    private PrivateContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(PrivateContract.View view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type when either setter was never called.
     */
    @Override
    public PrivateComponent build() {
      checkBuilderRequirement(view, PrivateContract.View.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPrivateComponent(appComponent, view);
    }
  }

  /**
   * Calls AppComponent on each get with no caching, throwing NullPointerException with the given
   * message if it returns null.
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

  /**
   * Shared by the model factory and the presenter factory.
   */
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

  /**
   * Like the other forwarders, it holds only the AppComponent reference.
   */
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
