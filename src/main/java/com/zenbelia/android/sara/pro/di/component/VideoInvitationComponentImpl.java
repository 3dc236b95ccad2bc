/*
 * Wires the video-invitation screen. The builder collects the view and an AppComponent, initialize
 * chains pass-through AppComponent providers into memoized model and presenter providers, and
 * inject sets the presenter and an image loader on the activity. Unlike the other service lookups,
 * the image loader for the activity is fetched through getImageLoader from the stored appComponent
 * field at inject time. Both builder inputs are required, and one component instance yields one
 * model and one presenter.
 */
package com.zenbelia.android.sara.pro.di.component;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.VideoInvitationContract;
import com.zenbelia.android.sara.pro.mvp.model.VideoInvitationModel;
import com.zenbelia.android.sara.pro.mvp.model.VideoInvitationModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.VideoInvitationPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.VideoInvitationPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.activity.VideoInvitationActivity;
import com.zenbelia.android.sara.pro.mvp.ui.activity.VideoInvitationMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class VideoInvitationComponentImpl implements VideoInvitationComponent {
  /**
   * Every provider field is assigned exactly once inside initialize and is only read after that.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<VideoInvitationModel> videoInvitationModelProvider;

  private Provider<VideoInvitationContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<VideoInvitationPresenter> presenterProvider;

  /**
   * Retained after construction only so getImageLoader can query the AppComponent when inject
   * runs.
   */
  private final AppComponent appComponent;

  /**
   * The appComponent field is set before initialize, though initialize itself reads the builder's
   * copy rather than this field.
   */
  private VideoInvitationComponentImpl(Builder builder) {

    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  /**
   * Each call returns a new builder, and each built component has its own memoized model and
   * presenter.
   */
  public static VideoInvitationComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Providers are created before the factories that take them, because a factory keeps the
    // provider references it receives and would otherwise capture null.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // DoubleCheck memoizes: the model is created on the first get from the repository manager,
    // Gson and application providers, then reused.
    this.videoInvitationModelProvider =
        dagger.internal.DoubleCheck.provider(
            VideoInvitationModelFactory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Wraps the builder's view so that every get returns that same object.
    this.viewProvider = dagger.internal.InstanceFactory.create(builder.view);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // The raw Provider cast passes the model provider without a generic check, covered by the
    // unchecked suppression. The presenter is memoized, so repeated inject calls on this component
    // share it.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            VideoInvitationPresenterFactory.create(
                (Provider) videoInvitationModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(VideoInvitationActivity activity) {

    // The returned instance is discarded; the injected fields are the only effect.
    injectVideoInvitationActivity(activity);
  }

  private VideoInvitationActivity injectVideoInvitationActivity(VideoInvitationActivity instance) {
    // Building the presenter here is what first triggers the AppComponent lookups for the model
    // and presenter inputs, so a null service fails at inject, not at build.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    // This takes the image loader straight from getImageLoader rather than from
    // imageLoaderProvider, so the lookup runs again on every inject.
    VideoInvitationMembersInjector.injectImageLoader(instance, getImageLoader());

    return instance;
  }

  /**
   * Throws NullPointerException with the given message if the AppComponent returns no image
   * loader.
   */
  private ImageLoader getImageLoader() {
    return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
  }

  private static final class Builder implements VideoInvitationComponent.Builder {
    private VideoInvitationContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(VideoInvitationContract.View view) {

      // Null is rejected immediately with a NullPointerException; a repeated call just overwrites
      // the stored view.
      this.view = dagger.internal.Preconditions.checkNotNull(view);

      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {

      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);

      return this;
    }

    @Override
    public VideoInvitationComponent build() {
      // Throws IllegalStateException naming the missing type if view or appComponent was never
      // supplied.
      dagger.internal.Preconditions.checkBuilderRequirement(view, VideoInvitationContract.View.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

      return new VideoInvitationComponentImpl(this);
    }
  }

  /**
   * Queries the AppComponent on every get without caching, and throws NullPointerException with
   * the given message on a null result. The five providers after it repeat this pattern for Gson,
   * application, error handler, image loader and app manager.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {

      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {

      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {

      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {

      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {

      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {

      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
