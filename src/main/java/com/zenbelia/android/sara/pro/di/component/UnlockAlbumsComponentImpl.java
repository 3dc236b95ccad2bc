/*
 * Builds the unlock albums screen's graph and fills an UnlockAlbumsActivity with its presenter.
 * The builder checks that both the view and the AppComponent were supplied, and the constructor
 * calls initialize once to connect the providers. The model and presenter are created lazily and
 * cached per component through DoubleCheck. Nested providers call the AppComponent on every
 * request and refuse null. inject stores the cached presenter through the base activity injector.
 */
package com.zenbelia.android.sara.pro.di.component;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.UnlockAlbumsContract;
import com.zenbelia.android.sara.pro.mvp.model.UnlockAlbumsModel;
import com.zenbelia.android.sara.pro.mvp.model.UnlockAlbumsModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.UnlockAlbumsPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.UnlockAlbumsPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.activity.UnlockAlbumsActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnlockAlbumsComponentImpl implements UnlockAlbumsComponent {
  /**
   * Cached by DoubleCheck, so the presenter and any later get() share one model per component.
   */
  private Provider<UnlockAlbumsModel> unlockAlbumsModelProvider;

  /**
   * Returns the view instance handed to the builder, unchanged, every time.
   */
  private Provider<UnlockAlbumsContract.View> unlockAlbumsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so two activities injected via the same component receive one shared presenter.
   */
  private Provider<UnlockAlbumsPresenter> unlockAlbumsPresenterProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Private so construction always goes through the builder's null checks.
   */
  private UnlockAlbumsComponentImpl(AppComponent appComponentParam, UnlockAlbumsContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static UnlockAlbumsComponent.Builder builder() {
    return new UnlockAlbumsComponentBuilder();
  }

  /**
   * Inputs are assigned before the providers that depend on them; reordering would pass a
   * still-null field to a factory.
   */
  private void initialize(final AppComponent appComponentParam, final UnlockAlbumsContract.View viewParam) {

    this.repositoryManagerProvider = new UnlockAlbumsComponentImpl_RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new UnlockAlbumsComponentImpl_GsonProvider(appComponentParam);
    this.applicationProvider = new UnlockAlbumsComponentImpl_ApplicationProvider(appComponentParam);
    // The model's repository manager, Gson and Application providers all come from the
    // AppComponent wrappers assigned just above.
    this.unlockAlbumsModelProvider = DoubleCheck.provider(UnlockAlbumsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.unlockAlbumsViewProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new UnlockAlbumsComponentImpl_RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new UnlockAlbumsComponentImpl_ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new UnlockAlbumsComponentImpl_AppManagerProvider(appComponentParam);
    // Passed as a raw Provider so the model provider's generic type need not match the factory
    // parameter; the presenter is then wrapped in DoubleCheck.
    this.unlockAlbumsPresenterProvider = DoubleCheck.provider(UnlockAlbumsPresenterFactory.create((Provider) unlockAlbumsModelProvider, unlockAlbumsViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(UnlockAlbumsActivity activity) {
    injectUnlockAlbumsActivity(activity);
  }

  /**
   * Only the presenter is set, created on the first call if not already cached, and the same
   * instance is returned.
   */
  private UnlockAlbumsActivity injectUnlockAlbumsActivity(UnlockAlbumsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, unlockAlbumsPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter throws at once on null and returns the builder, and a later call replaces the
   * earlier value.
   */
  private static final class UnlockAlbumsComponentBuilder implements UnlockAlbumsComponent.Builder {
    private UnlockAlbumsContract.View view;

    private AppComponent appComponent;

    @Override
    public UnlockAlbumsComponentBuilder view(UnlockAlbumsContract.View view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public UnlockAlbumsComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Reports an unset view before an unset AppComponent, each as an IllegalStateException naming
     * that type.
     */
    @Override
    public UnlockAlbumsComponent build() {
      if (view == null) {
        throw new IllegalStateException(UnlockAlbumsContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new UnlockAlbumsComponentImpl(appComponent, view);
    }
  }

  /**
   * Each nested provider asks the AppComponent afresh on every get(), with no caching of its own,
   * and throws NullPointerException with the shown message on null.
   */
  private static class UnlockAlbumsComponentImpl_RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    UnlockAlbumsComponentImpl_RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UnlockAlbumsComponentImpl_GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    UnlockAlbumsComponentImpl_GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UnlockAlbumsComponentImpl_ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    UnlockAlbumsComponentImpl_ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UnlockAlbumsComponentImpl_RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    UnlockAlbumsComponentImpl_RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the presenter factory; the activity itself receives no image loader here.
   */
  private static class UnlockAlbumsComponentImpl_ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    UnlockAlbumsComponentImpl_ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.appManager() on every call under the same null check.
   */
  private static class UnlockAlbumsComponentImpl_AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    UnlockAlbumsComponentImpl_AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
