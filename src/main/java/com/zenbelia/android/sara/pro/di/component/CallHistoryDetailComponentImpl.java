/*
 * Builds the dependency graph for the call history detail activity. The builder collects a view
 * and an AppComponent and rejects nulls, and build() refuses to run until both are set. The
 * constructor wires four adapters over the AppComponent, a constant view provider, a memoized
 * model and a memoized presenter. inject() sets the activity's presenter from that graph, so one
 * component gives every activity it injects the same presenter. Unlike the list screens, this
 * presenter receives only the model, view and error handler.
 */
package com.zenbelia.android.sara.pro.di.component;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.CallHistoryDetailContract;
import com.zenbelia.android.sara.pro.mvp.model.CallHistoryDetailModel;
import com.zenbelia.android.sara.pro.mvp.model.CallHistoryDetailModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.CallHistoryDetailPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.CallHistoryDetailPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.activity.CallHistoryDetailActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All providers are assigned once during construction and never replaced.
 */
public final class CallHistoryDetailComponentImpl implements CallHistoryDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized: the model is built from the repository manager, Gson and Application on first get()
   * and reused afterwards.
   */
  private Provider<CallHistoryDetailModel> callHistoryDetailModelProvider;

  /**
   * Constant provider for the builder's view.
   */
  private Provider<CallHistoryDetailContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Memoized presenter; created lazily, at most once per component.
   */
  private Provider<CallHistoryDetailPresenter> callHistoryDetailPresenterProvider;

  /**
   * Reached only through build(), after both arguments have been checked.
   */
  private CallHistoryDetailComponentImpl(AppComponent appComponentParam,
      CallHistoryDetailContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns a new builder with both fields unset.
   */
  public static CallHistoryDetailComponent.Builder builder() {
    return new CallHistoryDetailComponentBuilderImpl();
  }

  /**
   * Each provider must be assigned before the factory call that takes it, because the factories
   * receive the field values as they stand at that moment; a later assignment would leave the
   * factory holding null.
   */
  private void initialize(final AppComponent appComponentParam,
      final CallHistoryDetailContract.View viewParam) {
    this.repositoryManagerProvider = new CallHistoryDetailComponentImpl.CallHistoryDetailRepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new CallHistoryDetailComponentImpl.CallHistoryDetailGsonProvider(appComponentParam);
    this.applicationProvider = new CallHistoryDetailComponentImpl.CallHistoryDetailApplicationProvider(appComponentParam);
    // DoubleCheck makes the model a per-component singleton.
    this.callHistoryDetailModelProvider = DoubleCheck.provider(CallHistoryDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new CallHistoryDetailComponentImpl.CallHistoryDetailRxErrorHandlerProvider(appComponentParam);
    // The presenter gets three providers: the memoized model, the view and the error handler; no
    // image loader or app manager is wired here.
    this.callHistoryDetailPresenterProvider = DoubleCheck.provider(CallHistoryDetailPresenterFactory.create((Provider)callHistoryDetailModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  /**
   * Delegates to the helper that fills the activity's members.
   */
  @Override
  public void inject(CallHistoryDetailActivity activity) {
    injectCallHistoryDetailActivity(activity);
  }

  private CallHistoryDetailActivity injectCallHistoryDetailActivity(
      CallHistoryDetailActivity instance) {
    // Stores the presenter through the activity base injector; the first call builds it and later
    // calls on the same component return the same object.
    BaseActivity_MembersInjector.injectMPresenter(instance, callHistoryDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the view and AppComponent until build(); both start null.
   */
  private static final class CallHistoryDetailComponentBuilderImpl implements CallHistoryDetailComponent.Builder {
    private CallHistoryDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public CallHistoryDetailComponent.Builder view(
        CallHistoryDetailContract.View view) {
      // Throws NullPointerException at once on a null view, so the failure points at the caller.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CallHistoryDetailComponent.Builder appComponent(
        AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CallHistoryDetailComponent build() {
      // Throws IllegalStateException if view() was never called; this check runs before the
      // AppComponent check, so with both missing only the view is reported.
      Preconditions.checkBuilderRequirement(view, CallHistoryDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A second build() on the same builder creates a separate component with its own model and
      // presenter.
      return new CallHistoryDetailComponentImpl(appComponent, view);
    }

    /**
     * Behaves like view() but returns the concrete builder type.
     */
    public CallHistoryDetailComponentImpl.CallHistoryDetailComponentBuilderImpl setView(
        CallHistoryDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public CallHistoryDetailComponentImpl.CallHistoryDetailComponentBuilderImpl setAppComponent(
        AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fetches the error handler from the AppComponent on every get(); nothing is cached in this
   * class.
   */
  private static class CallHistoryDetailRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    CallHistoryDetailRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null handler becomes a NullPointerException carrying this message.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CallHistoryDetailApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    CallHistoryDetailApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Used by the model factory; the presenter factory here does not take it.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CallHistoryDetailGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    CallHistoryDetailGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CallHistoryDetailRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    CallHistoryDetailRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Rejects a null repository manager before the model factory can use it.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
