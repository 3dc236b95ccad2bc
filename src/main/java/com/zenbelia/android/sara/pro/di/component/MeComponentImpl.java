/*
 * Assembles the object graph for the "me" screen and injects it into a MeFragment. The builder
 * demands both the view and the AppComponent, and the constructor keeps the AppComponent before
 * initialize wires the providers. The model and presenter are cached by DoubleCheck per component
 * instance, while the nested providers re-query the AppComponent on each get() and reject null.
 * inject stores the cached presenter through the base fragment injector and an image loader read
 * straight from the AppComponent.
 */
package com.zenbelia.android.sara.pro.di.component;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.MeContract;
import com.zenbelia.android.sara.pro.mvp.model.MeModel;
import com.zenbelia.android.sara.pro.mvp.model.MeModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.MePresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.MePresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.MeFragment;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.MeFragmentMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeComponentImpl implements MeComponent {
  private Provider<MeModel> meModelProvider;

  /**
   * Returns the exact view passed to the builder; only the presenter factory consumes it.
   */
  private Provider<MeContract.View> meViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so every MeFragment injected through one component shares a single presenter.
   */
  private Provider<MePresenter> mePresenterProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Kept because injectMeFragment reads the image loader directly from the AppComponent instead of
   * through imageLoaderProvider.
   */
  private final AppComponent appComponent;

  private MeComponentImpl(AppComponent appComponentParam, MeContract.View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static MeComponent.Builder builder() {
    return new MeComponentBuilder();
  }

  /**
   * Providers are assigned before the factories that take them, since a field read too early would
   * still be null when handed to the factory.
   */
  private void initialize(final AppComponent appComponentParam, final MeContract.View viewParam) {

    this.repositoryManagerProvider = new MeComponentImpl_RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new MeComponentImpl_GsonProvider(appComponentParam);
    this.applicationProvider = new MeComponentImpl_ApplicationProvider(appComponentParam);
    this.meModelProvider = DoubleCheck.provider(MeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.meViewProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new MeComponentImpl_RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new MeComponentImpl_ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new MeComponentImpl_AppManagerProvider(appComponentParam);
    // The model provider goes in as a raw Provider so its generic type need not match the factory
    // parameter; the presenter is then memoized by DoubleCheck.
    this.mePresenterProvider = DoubleCheck.provider(MePresenterFactory.create((Provider) meModelProvider, meViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MeFragment fragment) {
    injectMeFragment(fragment);
  }

  /**
   * Sets the presenter first, then the image loader. The image loader is fetched from
   * appComponent.imageLoader() on every call and null-checked with the same message as the nested
   * providers.
   */
  private MeFragment injectMeFragment(MeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mePresenterProvider.get());
    MeFragmentMembersInjector.injectMeImageLoader(instance, dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters throw on a null argument immediately, and a repeated call keeps only the last value.
   */
  private static final class MeComponentBuilder implements MeComponent.Builder {
    private MeContract.View view;

    private AppComponent appComponent;

    @Override
    public MeComponentBuilder view(MeContract.View view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MeComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for an unset view before checking the AppComponent, so the
     * first missing input is the one reported.
     */
    @Override
    public MeComponent build() {
      if (view == null) {
        throw new IllegalStateException(MeContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MeComponentImpl(appComponent, view);
    }
  }

  /**
   * Each nested provider forwards to the matching AppComponent method on every get() and turns a
   * null result into a NullPointerException.
   */
  private static class MeComponentImpl_RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    MeComponentImpl_RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MeComponentImpl_GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    MeComponentImpl_GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MeComponentImpl_ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    MeComponentImpl_ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MeComponentImpl_RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    MeComponentImpl_RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The presenter factory uses this provider, while injectMeFragment bypasses it and calls the
   * AppComponent itself.
   */
  private static class MeComponentImpl_ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    MeComponentImpl_ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MeComponentImpl_AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    MeComponentImpl_AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
