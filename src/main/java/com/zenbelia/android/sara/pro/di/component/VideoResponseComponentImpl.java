/*
 * Builds the object graph for one VideoResponseActivity. The nested builder supplies a view and an
 * AppComponent, and initialize() chains providers that read shared objects from the AppComponent
 * into a model factory and then a presenter factory. inject() sets the presenter and an
 * ImageLoader on the activity. The model and presenter providers are wrapped in DoubleCheck, so
 * one component instance creates each of them at most once and reuses it. The other providers keep
 * only the AppComponent and query it again on every get().
 */
package com.zenbelia.android.sara.pro.di.component;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.VideoResponseContract;
import com.zenbelia.android.sara.pro.mvp.model.VideoResponseModel;
import com.zenbelia.android.sara.pro.mvp.model.VideoResponseModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.VideoResponsePresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.VideoResponsePresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.activity.VideoResponseActivity;
import com.zenbelia.android.sara.pro.mvp.ui.activity.VideoResponseActivityInjector;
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

public final class VideoResponseComponentImpl implements VideoResponseComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized: every get() after the first returns the same model for this component.
   */
  private Provider<VideoResponseModel> videoResponseModelProvider;

  /**
   * Wraps the builder's view and returns that same instance on every get().
   */
  private Provider<VideoResponseContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized: the first get() builds the presenter, and later calls and later injections reuse it.
   */
  private Provider<VideoResponsePresenter> presenterProvider;

  /**
   * Kept as a field because injection reads the ImageLoader straight from the AppComponent, not
   * through imageLoaderProvider.
   */
  private final AppComponent appComponent;

  /**
   * Private, so instances come only from the builder, which has already null-checked both
   * arguments.
   */
  private VideoResponseComponentImpl(AppComponent appComponent, VideoResponseContract.View viewParam) {
    this.appComponent = appComponent;

    initialize(appComponent, viewParam);
  }

  public static VideoResponseComponent.Builder builder() {
    return new VideoResponseComponentBuilder();
  }

  /**
   * Each field's current value is passed to a factory, so the order matters. The dependencies are
   * assigned first, then the model, then the presenter. Reordering these steps would hand null
   * providers to a factory.
   */
  private void initialize(final AppComponent appComponent, final VideoResponseContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Lazy: the model is not created until the first get(), which uses the three providers
    // assigned just above.
    this.videoResponseModelProvider =
        DoubleCheck.provider(
            VideoResponseModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            VideoResponsePresenterFactory.create(
                (Provider) videoResponseModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(VideoResponseActivity activity) {
    injectVideoResponseActivity(activity);
  }

  /**
   * The presenter is injected first and the ImageLoader second. If the AppComponent returns a null
   * ImageLoader, the NullPointerException comes after the presenter is already set on the
   * activity.
   */
  private VideoResponseActivity injectVideoResponseActivity(
      VideoResponseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // The ImageLoader is read anew from the AppComponent on each injection, not cached in this
    // component.
    VideoResponseActivityInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter throws NullPointerException on null at once, and
   * calling a setter again replaces the earlier value.
   */
  private static final class VideoResponseComponentBuilder implements VideoResponseComponent.Builder {
    private VideoResponseContract.View view;

    private AppComponent appComponent;

    @Override
    public VideoResponseComponentBuilder view(VideoResponseContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VideoResponseComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VideoResponseComponent build() {
      // Throws IllegalStateException if either setter was never called. This way initialize()
      // never sees a null view or a null AppComponent.
      Preconditions.checkBuilderRequirement(view, VideoResponseContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new VideoResponseComponentImpl(appComponent, view);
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
   * Same pattern as RepositoryManagerProvider, for the Gson instance that the model factory uses.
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
   * Same pattern, for the Application. Both the model and the presenter factories share this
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
   * Same pattern, for the ImageLoader. Only the presenter factory uses this provider, because
   * injection reads the ImageLoader from the AppComponent directly.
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
