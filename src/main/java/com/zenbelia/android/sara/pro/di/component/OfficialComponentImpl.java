/*
 * Builds the object graph for one OfficialActivity. The nested builder takes a view and an
 * AppComponent, and initialize() chains small providers that read shared objects from the
 * AppComponent into a model factory and then a presenter factory. inject() hands the resulting
 * presenter to the activity. The model and presenter providers are wrapped in DoubleCheck, so one
 * component instance creates at most one model and one presenter and reuses them afterwards. The
 * small provider classes keep only the AppComponent reference and query it again on every get().
 */
package com.zenbelia.android.sara.pro.di.component;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.OfficialContract;
import com.zenbelia.android.sara.pro.mvp.model.OfficialModel;
import com.zenbelia.android.sara.pro.mvp.model.OfficialModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.OfficialPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.OfficialPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.activity.OfficialActivity;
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

public final class OfficialComponentImpl implements OfficialComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized through DoubleCheck, so every get() after the first returns the same model for this
   * component.
   */
  private Provider<OfficialModel> officialModelProvider;

  /**
   * Wraps the view given to the builder, and hands back that same instance on every get().
   */
  private Provider<OfficialContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized: the first get() builds the presenter from the model and the AppComponent objects,
   * and later calls reuse it.
   */
  private Provider<OfficialPresenter> presenterProvider;

  /**
   * Private, so instances come only from the builder, which has already rejected null for both
   * arguments.
   */
  private OfficialComponentImpl(AppComponent appComponent, OfficialContract.View viewParam) {

    initialize(appComponent, viewParam);
  }

  public static OfficialComponent.Builder builder() {
    return new OfficialComponentBuilder();
  }

  /**
   * Order matters here, because each field's current value is passed to a factory. The
   * dependencies must be assigned first, then the model, then the presenter. If the presenter
   * block moved up, its factory would receive null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final OfficialContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Nothing is built here. The model is created on the first get(), using the three providers
    // above.
    this.officialModelProvider =
        DoubleCheck.provider(
            OfficialModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            OfficialPresenterFactory.create(
                (Provider) officialModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(OfficialActivity activity) {
    injectOfficialActivity(activity);
  }

  /**
   * Sets only the base activity's mPresenter. Because presenterProvider is memoized, injecting
   * twice through one component gives the same presenter.
   */
  private OfficialActivity injectOfficialActivity(OfficialActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter throws NullPointerException on null at once, and
   * calling a setter again replaces the earlier value.
   */
  private static final class OfficialComponentBuilder implements OfficialComponent.Builder {
    private OfficialContract.View view;

    private AppComponent appComponent;

    @Override
    public OfficialComponentBuilder view(OfficialContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OfficialComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OfficialComponent build() {
      // Throws IllegalStateException if either setter was never called. This way a component never
      // starts with a null view or a null AppComponent.
      Preconditions.checkBuilderRequirement(view, OfficialContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OfficialComponentImpl(appComponent, view);
    }
  }

  /**
   * Asks the AppComponent for the repository manager on every get(), with no caching, and throws
   * NullPointerException if it gets null.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager =
          Preconditions.checkNotNull(
              appComponent.repositoryManager(),
              "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  /**
   * Same pattern as RepositoryManagerProvider, for the Gson instance.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  /**
   * Same pattern, for the Application. Both the model and the presenter factories draw on this one
   * provider.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Same pattern, for the RxErrorHandler that the presenter receives.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler =
          Preconditions.checkNotNull(
              appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }

  /**
   * Same pattern, for the ImageLoader that the presenter receives.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader = Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  /**
   * Same pattern, for the AppManager that the presenter receives.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }
}
