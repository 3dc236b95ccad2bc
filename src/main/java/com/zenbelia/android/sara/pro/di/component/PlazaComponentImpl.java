/*
 * Wires a PlazaFragment to a LangAnchorsPresenter, whose view type is LangAnchorsContract.View.
 * newBuilder() collects that view and the AppComponent, initialize() links them into providers,
 * and inject() sets the presenter on the fragment. Model and presenter are memoized for the life
 * of one component instance. The nested providers forward to AppComponent getters on each call and
 * keep nothing.
 */
package com.zenbelia.android.sara.pro.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.LangAnchorsContract;
import com.zenbelia.android.sara.pro.mvp.model.LangAnchorsModel;
import com.zenbelia.android.sara.pro.mvp.model.LangAnchorsModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.LangAnchorsPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.LangAnchorsPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.PlazaFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the language anchors model and presenter for one PlazaFragment.
 */
public final class PlazaComponentImpl implements PlazaComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck wrapper: LangAnchorsModelFactory is run on the first get() only.
   */
  private Provider<LangAnchorsModel> langAnchorsModelProvider;

  /**
   * Gives back the builder's view on every get().
   */
  private Provider<LangAnchorsContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized; its first get() builds the model as well.
   */
  private Provider<LangAnchorsPresenter> langAnchorsPresenterProvider;

  /**
   * Private; instances come only from Builder.build(), after both inputs are checked.
   */
  private PlazaComponentImpl(AppComponent appComponentParam, LangAnchorsContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * The only way in; no instance exists until build() runs.
   */
  public static PlazaComponent.Builder newBuilder() {
    return new Builder();
  }

  /**
   * Any number of calls share the one presenter this component builds.
   */
  @Override
  public void inject(PlazaFragment fragment) {
    injectPlazaFragment(fragment);
  }

  /**
   * The suppression is for the raw Provider cast of the model provider below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final LangAnchorsContract.View viewParam) {
    // Assigned before the model factory is created, since it keeps the references it receives; an
    // unassigned field would reach it as null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.langAnchorsModelProvider = DoubleCheck.provider(
        LangAnchorsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // All six providers must already be assigned; moving this block up would hand the factory
    // nulls.
    this.langAnchorsPresenterProvider = DoubleCheck.provider(
        LangAnchorsPresenterFactory.create(
            (Provider) langAnchorsModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  private PlazaFragment injectPlazaFragment(PlazaFragment instance) {
    // The first call builds presenter and model; later calls return the cached presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, langAnchorsPresenterProvider.get());
    return instance;
  }

  /**
   * view() and appComponent() must both be called before build().
   */
  private static final class Builder implements PlazaComponent.Builder {
    private LangAnchorsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LangAnchorsContract.View view) {
      // A null view throws NullPointerException here.
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public PlazaComponent build() {
      // Throws IllegalStateException naming the type if view() was skipped.
      checkBuilderRequirement(view, LangAnchorsContract.View.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new PlazaComponentImpl(appComponent, view);
    }
  }

  /**
   * Holds only the AppComponent and calls its getter on every get().
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result becomes a NullPointerException with this message.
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
