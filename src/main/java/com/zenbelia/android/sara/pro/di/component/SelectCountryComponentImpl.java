/*
 * Builds the object graph for the country selection screen and injects four members into a
 * SelectCountryActivity: the presenter, a RecyclerView layout manager, a country list and a
 * CountryAdapter. The builder demands a non-null view and AppComponent. initialize then wires the
 * providers: shared services are read from the AppComponent, the model and presenter are built as
 * on the other screens, the layout manager comes from the view, and the adapter comes from the
 * country list provider. Every provider built by a factory is wrapped in DoubleCheck, so each of
 * those objects is created at most once per component instance.
 */
package com.zenbelia.android.sara.pro.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.di.module.CountryAdapterFactory;
import com.zenbelia.android.sara.pro.di.module.CountryListFactory;
import com.zenbelia.android.sara.pro.di.module.SelectCountryLayoutManagerFactory;
import com.zenbelia.android.sara.pro.mvp.contract.SelectCountryContract;
import com.zenbelia.android.sara.pro.mvp.model.SelectCountryModel;
import com.zenbelia.android.sara.pro.mvp.model.SelectCountryModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.SelectCountryPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.SelectCountryPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.activity.CountryActivityInjector;
import com.zenbelia.android.sara.pro.mvp.ui.activity.SelectCountryActivity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.CountryAdapter;
import com.blongho.country_data.Country;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class SelectCountryComponentImpl implements SelectCountryComponent {
  /**
   * Read-through provider; each get() asks the AppComponent again, as do the other shared-service
   * providers below.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized by DoubleCheck: built on the first get() and reused afterwards within this component.
   */
  private Provider<SelectCountryModel> modelProvider;

  /**
   * Returns the builder's view instance unchanged; it also feeds the layout manager factory.
   */
  private Provider<SelectCountryContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component, created lazily on first injection.
   */
  private Provider<SelectCountryPresenter> presenterProvider;

  /**
   * Cached, so the activity always receives the single layout manager made for this component.
   */
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Cached list; the adapter is built from this same provider, so any list the adapter factory
   * pulls from it is the very instance injected into the activity.
   */
  private Provider<List<Country>> countriesProvider;

  /**
   * Cached adapter, created on first get() from the countries provider.
   */
  private Provider<CountryAdapter> adapterProvider;

  /**
   * Private; callers reach it only through build(), after both inputs are checked.
   */
  private SelectCountryComponentImpl(
      AppComponent appComponentParam, SelectCountryContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Starts an empty builder each time; view and appComponent are both required before build().
   */
  public static SelectCountryComponent.Builder newBuilder() {
    return new SelectCountryComponentBuilderImpl();
  }

  /**
   * Each factory captures the provider fields it is given at creation time. That is why every
   * dependency is assigned before its consumer: view before the layout manager, and countries
   * before the adapter. Reordering would leave a factory holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AppComponent appComponentParam, final SelectCountryContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider =
        DoubleCheck.provider(
            SelectCountryModelFactory.create(
                this.repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The model provider goes in as a raw Provider, the unchecked conversion the method-level
    // suppression covers.
    this.presenterProvider =
        DoubleCheck.provider(
            SelectCountryPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.layoutManagerProvider =
        DoubleCheck.provider(SelectCountryLayoutManagerFactory.create(viewProvider));
    this.countriesProvider = DoubleCheck.provider(CountryListFactory.create());
    // Sharing countriesProvider here instead of creating a second list provider is what ties the
    // adapter to the list the activity receives.
    this.adapterProvider = DoubleCheck.provider(CountryAdapterFactory.create(countriesProvider));
  }

  @Override
  public void inject(SelectCountryActivity selectCountryActivity) {
    injectActivity(selectCountryActivity);
  }

  /**
   * Presenter first through the base activity members injector, then the three country-screen
   * members. Each get() returns the cached object, so injecting a second activity with this
   * component would share all four.
   */
  private SelectCountryActivity injectActivity(SelectCountryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    CountryActivityInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    CountryActivityInjector.injectCountries(instance, countriesProvider.get());
    CountryActivityInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Holds the two inputs until build(); setters overwrite on repeat, and the last value wins.
   */
  private static final class SelectCountryComponentBuilderImpl
      implements SelectCountryComponent.Builder {
    private SelectCountryContract.View view;

    private AppComponent appComponent;

    @Override
    public SelectCountryComponent.Builder view(SelectCountryContract.View view) {
      setView(view);
      return this;
    }

    @Override
    public SelectCountryComponent.Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public SelectCountryComponent build() {
      // Throws when view or appComponent was never set, naming the missing type.
      Preconditions.checkBuilderRequirement(view, SelectCountryContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SelectCountryComponentImpl(appComponent, view);
    }

    public SelectCountryComponentBuilderImpl setView(SelectCountryContract.View view) {
      // Null is refused on the spot, so build() only deals with the not-yet-set case.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public SelectCountryComponentBuilderImpl setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each shared-service provider delegates to the AppComponent on every get(). A null result is
   * turned into an exception carrying the message shown, rather than reaching a factory.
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
