/*
 * Wires the language screen in the style of Dagger-generated code. The Builder collects the View
 * and the AppComponent, the constructor runs initialize once to build a graph of Providers, and
 * inject pulls the presenter, layout manager, language list and adapter from them into
 * LanguageActivity. Providers for app-wide objects ask AppComponent again on every get, while the
 * model, presenter, layout manager, list and adapter are wrapped in DoubleCheck, so each is
 * created at most once per component instance. The adapter's factory is given the same memoized
 * list provider that feeds the activity's list.
 */
package com.zenbelia.android.sara.pro.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.di.module.LanguageAdapterFactory;
import com.zenbelia.android.sara.pro.di.module.LanguageLayoutManagerFactory;
import com.zenbelia.android.sara.pro.di.module.LanguageListFactory;
import com.zenbelia.android.sara.pro.mvp.contract.LanguageContract;
import com.zenbelia.android.sara.pro.mvp.model.LanguageModel;
import com.zenbelia.android.sara.pro.mvp.model.LanguageModelFactory;
import com.zenbelia.android.sara.pro.mvp.model.entity.LanguageEntity;
import com.zenbelia.android.sara.pro.mvp.presenter.LanguagePresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.LanguagePresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.activity.LanguageActivity;
import com.zenbelia.android.sara.pro.mvp.ui.activity.LanguageActivityInjector;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.LanguageAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LanguageComponentImpl implements LanguageComponent {
  /**
   * AppComponent-backed provider: it calls the matching AppComponent accessor on each get and
   * throws if that returns null.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized by DoubleCheck: the first get builds the model and later gets return that same model.
   */
  private Provider<LanguageModel> languageModelProvider;

  /**
   * Always returns the viewParam given to the builder; it feeds both the presenter and the layout
   * manager factories.
   */
  private Provider<LanguageContract.View> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so calling inject twice on one component hands both activities the same presenter.
   */
  private Provider<LanguagePresenter> presenterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Memoized, so the list injected into the activity comes from the same cached provider the
   * adapter factory receives.
   */
  private Provider<List<LanguageEntity>> entityListProvider;

  private Provider<LanguageAdapter> adapterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * arguments are non-null.
   */
  private LanguageComponentImpl(AppComponent appComponentParam, LanguageContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Entry point: set view and appComponent on the returned builder, then call build.
   */
  public static LanguageComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a provider must be assigned before any factory that takes it, for example
   * languageModelProvider before presenterProvider and entityListProvider before adapterProvider,
   * since an earlier field would still be null when passed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final LanguageContract.View viewParam) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider =
        new GsonProvider(appComponentParam);

    this.applicationProvider =
        new ApplicationProvider(appComponentParam);

    // Nothing is built here; DoubleCheck defers creation to the first get, which also fetches the
    // repository manager, Gson and Application at that moment.
    this.languageModelProvider =
        DoubleCheck.provider(
            LanguageModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    this.view = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider =
        new AppManagerProvider(appComponentParam);

    // The raw Provider cast sidesteps generic checks on the model argument, which is why the
    // method suppresses unchecked warnings.
    this.presenterProvider =
        DoubleCheck.provider(
            LanguagePresenterFactory.create(
                (Provider) languageModelProvider,
                view,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Built from the View provider, so the layout manager depends on the View supplied to the
    // builder.
    this.layoutManagerProvider = DoubleCheck.provider(LanguageLayoutManagerFactory.create(view));

    this.entityListProvider = DoubleCheck.provider(LanguageListFactory.create());

    // The adapter is built from the memoized list provider rather than from a fresh list factory.
    this.adapterProvider = DoubleCheck.provider(LanguageAdapterFactory.create(entityListProvider));
  }

  @Override
  public void inject(LanguageActivity activity) {
    // The returned activity is discarded; injection works only by its side effects on the passed
    // instance.
    injectActivity(activity);
  }

  /**
   * The first inject triggers creation: presenterProvider.get builds the model and presenter, then
   * the layout manager, list and adapter are built in that order, each once.
   */
  private LanguageActivity injectActivity(LanguageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    LanguageActivityInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    LanguageActivityInjector.injectLanguages(instance, entityListProvider.get());
    LanguageActivityInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Setters reject null right away with checkNotNull; build throws if either value was never set,
   * so no component is created half-configured.
   */
  private static final class Builder implements LanguageComponent.Builder {
    private LanguageContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LanguageContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LanguageComponent build() {
      Preconditions.checkBuilderRequirement(view, LanguageContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LanguageComponentImpl(appComponent, view);
    }
  }

  /**
   * Each nested provider keeps the AppComponent and queries it on every get, throwing
   * NullPointerException with the shown message if the accessor returns null. This one feeds only
   * the presenter factory.
   */
  private static class AppManagerProvider
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The Application is shared by both the model and presenter factories.
   */
  private static class ApplicationProvider
      implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson feeds only the model factory.
   */
  private static class GsonProvider
      implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The ImageLoader feeds only the presenter factory.
   */
  private static class ImageLoaderProvider
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The repository manager feeds only the model factory.
   */
  private static class RepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The error handler feeds only the presenter factory.
   */
  private static class RxErrorHandlerProvider
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
