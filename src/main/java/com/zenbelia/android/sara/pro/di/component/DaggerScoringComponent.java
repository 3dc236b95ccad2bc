/*
 * Wires a ScoringActivity to its presenter. The builder takes the activity's view and the
 * AppComponent, initialize() links providers for the app objects, the model and the presenter, and
 * inject() sets only the presenter on the activity. Model and presenter are memoized per
 * component, while the nested providers reach back to AppComponent on every call. The image
 * loader, error handler and app manager only get to the presenter through its factory; the
 * activity itself receives nothing else.
 */
package com.zenbelia.android.sara.pro.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.ScoringContract;
import com.zenbelia.android.sara.pro.mvp.model.ScoringModel;
import com.zenbelia.android.sara.pro.mvp.model.ScoringModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.ScoringPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.ScoringPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.activity.ScoringActivity;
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
 * Builds the model and presenter for one ScoringActivity; each is created at most once per component.
 */
public final class DaggerScoringComponent implements ScoringComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck wrapper: ScoringModelFactory runs on the first get() only.
   */
  private Provider<ScoringModel> scoringModelProvider;

  /**
   * Returns the builder's view on every get().
   */
  private Provider<ScoringContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized too; the first get() pulls the model provider, so both objects come into being
   * together.
   */
  private Provider<ScoringPresenter> scoringPresenterProvider;

  /**
   * Reached only from Builder.build(), after both inputs were checked.
   */
  private DaggerScoringComponent(AppComponent appComponentParam, ScoringContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ScoringComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Repeated calls reuse the one presenter this component has built.
   */
  @Override
  public void inject(ScoringActivity activity) {
    injectScoringActivity(activity);
  }

  /**
   * The suppression covers the raw Provider cast of the model provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ScoringContract.View viewParam) {
    // Assigned before the model factory is created, because that factory keeps the references as
    // given; an unassigned field would reach it as null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.scoringModelProvider = DoubleCheck.provider(
        ScoringModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Every provider passed here is already assigned above; swapping this block earlier would hand
    // the factory nulls.
    this.scoringPresenterProvider = DoubleCheck.provider(
        ScoringPresenterFactory.create(
            (Provider) scoringModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  private ScoringActivity injectScoringActivity(ScoringActivity instance) {
    // The first call builds presenter and model; later ones return the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, scoringPresenterProvider.get());
    return instance;
  }

  /**
   * view() and appComponent() must both be called before build().
   */
  private static final class Builder implements ScoringComponent.Builder {
    private ScoringContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ScoringContract.View view) {
      // A null view throws NullPointerException at once.
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public ScoringComponent build() {
      // Throws IllegalStateException naming the type if view() was skipped.
      checkBuilderRequirement(view, ScoringContract.View.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerScoringComponent(appComponent, view);
    }
  }

  /**
   * Keeps only the AppComponent and calls its getter on every get(); nothing is stored here.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result becomes a NullPointerException carrying this message.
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
