/*
 * Builds the object graph for the get-coins screen and puts its presenter into a GetCoinsActivity.
 * The nested builder collects a view and an AppComponent and rejects nulls. Only then does it
 * construct the component. initialize wires providers in dependency order: shared services are
 * read through from the AppComponent, the model is built from the repository manager, Gson and
 * Application, and the presenter is built from the model, the view and four more shared services.
 * Model and presenter are cached once per component instance, so repeated inject calls on one
 * component hand out the same presenter.
 */
package com.zenbelia.android.sara.pro.di.component;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.GetCoinsContract;
import com.zenbelia.android.sara.pro.mvp.model.GetCoinsModel;
import com.zenbelia.android.sara.pro.mvp.model.GetCoinsModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.GetCoinsPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.GetCoinsPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.activity.GetCoinsActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class GetCoinsComponentImpl implements GetCoinsComponent {
  /**
   * Read-through provider: each get() asks the AppComponent again instead of caching, like the
   * other shared-service providers below.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the model and every later get() on this
   * component returns that same object.
   */
  private Provider<GetCoinsModel> modelProvider;

  /**
   * Always yields the view passed to the builder, which the builder's setter has already checked
   * for null.
   */
  private Provider<GetCoinsContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Also DoubleCheck-wrapped: one presenter per component instance, created lazily on the first
   * injection.
   */
  private Provider<GetCoinsPresenter> presenterProvider;

  /**
   * Private, so the builder is the only way in, and by then both arguments have passed its null
   * checks.
   */
  private GetCoinsComponentImpl(
      AppComponent appComponentParam, GetCoinsContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns a fresh, empty builder on each call; view and appComponent must both be set before
   * build().
   */
  public static GetCoinsComponent.Builder newBuilder() {
    return new GetCoinsComponentBuilderImpl();
  }

  /**
   * Order matters here: each factory captures the provider fields as they stand when it is
   * created. Every provider must therefore be assigned before a factory that takes it, or that
   * factory would hold a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final GetCoinsContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider =
        DoubleCheck.provider(
            GetCoinsModelFactory.create(this.repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The model provider is passed as a raw Provider, which is the unchecked conversion the
    // method's suppression covers.
    this.presenterProvider =
        DoubleCheck.provider(
            GetCoinsPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(GetCoinsActivity getCoinsActivity) {
    injectActivity(getCoinsActivity);
  }

  /**
   * Sets the activity's presenter field through the base activity members injector. Because the
   * provider is cached, injecting two activities with one component would give both the same
   * presenter.
   */
  private GetCoinsActivity injectActivity(GetCoinsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; setters may be called in any order or repeated, and the last
   * value wins.
   */
  private static final class GetCoinsComponentBuilderImpl implements GetCoinsComponent.Builder {
    private GetCoinsContract.View view;

    private AppComponent appComponent;

    @Override
    public GetCoinsComponent.Builder view(GetCoinsContract.View view) {
      setView(view);
      return this;
    }

    @Override
    public GetCoinsComponent.Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public GetCoinsComponent build() {
      // Fails if view or appComponent was never set, naming the missing type, rather than building
      // with an absent input.
      Preconditions.checkBuilderRequirement(view, GetCoinsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GetCoinsComponentImpl(appComponent, view);
    }

    public GetCoinsComponentBuilderImpl setView(GetCoinsContract.View view) {
      // A null view throws here at once, so build() only has to detect the never-set case.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public GetCoinsComponentBuilderImpl setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each read-through provider holds the AppComponent and delegates on every get(). If the
   * AppComponent returns null, checkNotNull throws with the message shown instead of passing null
   * on to a factory.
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
