/*
 * Builds the dependency graph for the call history fragment. A builder collects a view and an
 * AppComponent, build() checks that both are present, and the constructor turns them into
 * providers. Six adapter providers read shared objects from the AppComponent on every get(). The
 * model and presenter providers are wrapped in DoubleCheck, so each component instance creates
 * each of them only once. inject() takes the presenter from this graph and stores it in the
 * fragment, so every fragment injected by one component gets the same presenter.
 */
package com.zenbelia.android.sara.pro.di.component;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.CallHistoryContract;
import com.zenbelia.android.sara.pro.mvp.model.CallHistoryModel;
import com.zenbelia.android.sara.pro.mvp.model.CallHistoryModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.CallHistoryPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.CallHistoryPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.CallHistoryFragment;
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
 * Holds no mutable state after construction; all providers are assigned once in initialize().
 */
public final class CallHistoryComponentImpl implements CallHistoryComponent {
  /**
   * Adapter over AppComponent.repositoryManager(); its only consumer here is the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized: the first get() builds the model from the repository manager, Gson and Application
   * providers, and later calls return that same object.
   */
  private Provider<CallHistoryModel> callHistoryModelProvider;

  /**
   * Returns the view given to the builder on every call; no view is ever created here.
   */
  private Provider<CallHistoryContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized presenter; one instance per component, built on the first inject rather than at
   * construction.
   */
  private Provider<CallHistoryPresenter> callHistoryPresenterProvider;

  /**
   * Private so instances come only through the builder, which has already rejected null or missing
   * arguments.
   */
  private CallHistoryComponentImpl(AppComponent appComponentParam,
      CallHistoryContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Each call returns a new, empty builder; builders share nothing.
   */
  public static CallHistoryComponent.Builder builder() {
    return new CallHistoryComponentBuilderImpl();
  }

  /**
   * Order matters: each factory call reads the provider fields at the moment it runs. The
   * repository manager, Gson and Application providers must be assigned before the model factory
   * call, and the remaining providers before the presenter factory call. Moving an assignment
   * below its use would pass null to the factory.
   */
  private void initialize(final AppComponent appComponentParam,
      final CallHistoryContract.View viewParam) {
    this.repositoryManagerProvider = new CallHistoryComponentImpl.CallHistoryRepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new CallHistoryComponentImpl.CallHistoryGsonProvider(appComponentParam);
    this.applicationProvider = new CallHistoryComponentImpl.CallHistoryApplicationProvider(appComponentParam);
    // DoubleCheck caches the factory's first result and hands out that same model on later get()
    // calls, with locking for concurrent first access.
    this.callHistoryModelProvider = DoubleCheck.provider(CallHistoryModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the already null-checked view in a constant provider.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new CallHistoryComponentImpl.CallHistoryRxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new CallHistoryComponentImpl.CallHistoryImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new CallHistoryComponentImpl.CallHistoryAppManagerProvider(appComponentParam);
    // Reuses applicationProvider from the model wiring instead of creating a second adapter; the
    // presenter is memoized the same way as the model.
    this.callHistoryPresenterProvider = DoubleCheck.provider(CallHistoryPresenterFactory.create((Provider)callHistoryModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Public entry point; delegates to the private helper, which sets every injected member.
   */
  @Override
  public void inject(CallHistoryFragment callHistoryFragment) {
    injectCallHistoryFragment(callHistoryFragment);
  }

  private CallHistoryFragment injectCallHistoryFragment(CallHistoryFragment instance) {
    // The first call creates the presenter; injecting another fragment with the same component
    // reuses it, while a new component yields a new presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, callHistoryPresenterProvider.get());
    return instance;
  }

  /**
   * Mutable builder whose fields stay null until the matching setter runs; build() refuses to
   * continue while either is null.
   */
  private static final class CallHistoryComponentBuilderImpl implements CallHistoryComponent.Builder {
    private CallHistoryContract.View view;

    private AppComponent appComponent;

    @Override
    public CallHistoryComponent.Builder view(
        CallHistoryContract.View view) {
      // checkNotNull throws NullPointerException on null, so a null view never reaches build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CallHistoryComponent.Builder appComponent(
        AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CallHistoryComponent build() {
      // If view() was never called, checkBuilderRequirement throws IllegalStateException naming
      // the missing type; the view is checked before the AppComponent.
      Preconditions.checkBuilderRequirement(view, CallHistoryContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The builder keeps its fields, so calling build() twice gives two independent components,
      // each with its own model and presenter.
      return new CallHistoryComponentImpl(appComponent, view);
    }

    /**
     * Same check and assignment as view(), but returns the concrete builder type for chaining.
     */
    public CallHistoryComponentImpl.CallHistoryComponentBuilderImpl setView(
        CallHistoryContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public CallHistoryComponentImpl.CallHistoryComponentBuilderImpl setAppComponent(
        AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Like the other adapters below, it asks the AppComponent again on every get() and caches
   * nothing itself.
   */
  private static class CallHistoryAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    CallHistoryAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from appManager() fails here as a NullPointerException with this message instead of
      // reaching the presenter.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CallHistoryImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    CallHistoryImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // Consumed only by the presenter factory in this component.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CallHistoryRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    CallHistoryRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CallHistoryApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    CallHistoryApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Shared by both the model and presenter factories.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CallHistoryGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    CallHistoryGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CallHistoryRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    CallHistoryRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager is rejected here before the model can receive it.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
