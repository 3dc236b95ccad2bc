/*
 * Builds the dependency graph for the rank tab fragment. A builder takes a view and an
 * AppComponent, rejects nulls, and build() insists that both are set. The constructor creates six
 * adapters over the AppComponent, a constant view provider, and memoized model and presenter
 * providers. inject() places the presenter in the fragment, so every fragment injected through one
 * component shares a single presenter, and a new component is needed for a new one.
 */
package com.zenbelia.android.sara.pro.di.component;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.RankTabContract;
import com.zenbelia.android.sara.pro.mvp.model.RankTabModel;
import com.zenbelia.android.sara.pro.mvp.model.RankTabModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.RankTabPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.RankTabPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.RankTabFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Providers are fixed after construction; the class keeps no other state.
 */
public final class RankTabComponentImpl implements RankTabComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized: built from the repository manager, Gson and Application once, then reused.
   */
  private Provider<RankTabModel> rankTabModelProvider;

  /**
   * Always yields the builder's view.
   */
  private Provider<RankTabContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized presenter, created lazily on first inject.
   */
  private Provider<RankTabPresenter> rankTabPresenterProvider;

  /**
   * Only build() calls this, after confirming both arguments are present.
   */
  private RankTabComponentImpl(AppComponent appComponentParam,
      RankTabContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Each call hands back an empty builder.
   */
  public static RankTabComponent.Builder builder() {
    return new RankTabComponentBuilderImpl();
  }

  /**
   * Factory calls capture provider fields at call time, so the inputs of each factory must be
   * assigned first; a factory built before its inputs would receive null references.
   */
  private void initialize(final AppComponent appComponentParam,
      final RankTabContract.View viewParam) {
    this.repositoryManagerProvider = new RankTabComponentImpl.RankTabRepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new RankTabComponentImpl.RankTabGsonProvider(appComponentParam);
    this.applicationProvider = new RankTabComponentImpl.RankTabApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first model and returns it on later get() calls.
    this.rankTabModelProvider = DoubleCheck.provider(RankTabModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RankTabComponentImpl.RankTabRxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new RankTabComponentImpl.RankTabImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new RankTabComponentImpl.RankTabAppManagerProvider(appComponentParam);
    // The presenter takes the memoized model, view, error handler, Application, image loader and
    // app manager; applicationProvider is the same adapter the model uses.
    this.rankTabPresenterProvider = DoubleCheck.provider(RankTabPresenterFactory.create((Provider)rankTabModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Delegates to the private helper that sets the injected member.
   */
  @Override
  public void inject(RankTabFragment rankTabFragment) {
    injectRankTabFragment(rankTabFragment);
  }

  private RankTabFragment injectRankTabFragment(RankTabFragment instance) {
    // The first call builds the presenter; a second fragment injected by this component receives
    // the same instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, rankTabPresenterProvider.get());
    return instance;
  }

  /**
   * Builder whose view and AppComponent stay null until set.
   */
  private static final class RankTabComponentBuilderImpl implements RankTabComponent.Builder {
    private RankTabContract.View view;

    private AppComponent appComponent;

    @Override
    public RankTabComponent.Builder view(RankTabContract.View view) {
      // NullPointerException on null, so build() never sees a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RankTabComponent.Builder appComponent(
        AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RankTabComponent build() {
      // With the view unset this throws IllegalStateException before the AppComponent is examined.
      Preconditions.checkBuilderRequirement(view, RankTabContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Repeated build() calls create independent components, each with its own presenter.
      return new RankTabComponentImpl(appComponent, view);
    }

    /**
     * Same as view(), returning the concrete builder type.
     */
    public RankTabComponentImpl.RankTabComponentBuilderImpl setView(RankTabContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public RankTabComponentImpl.RankTabComponentBuilderImpl setAppComponent(
        AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Queries the AppComponent anew on each get() without caching.
   */
  private static class RankTabAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    RankTabAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null app manager becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RankTabImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    RankTabImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // Consumed only by the presenter factory.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RankTabRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RankTabRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RankTabApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    RankTabApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Used by both the model and presenter factories.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RankTabGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    RankTabGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RankTabRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RankTabRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Stops a null repository manager before model creation.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
