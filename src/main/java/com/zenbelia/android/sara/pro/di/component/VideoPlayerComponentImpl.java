/*
 * Wires the video-player screen. The builder supplies the view and an AppComponent. Initialize
 * chains pass-through AppComponent providers, a memoized message list, an adapter over that list,
 * a presenter, and a layout manager built from the view. Inject sets the presenter, layout manager
 * and adapter on the activity. All of these are memoized per component, so the presenter and the
 * activity draw on one shared list and one shared adapter.
 */
package com.zenbelia.android.sara.pro.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.di.module.VideoPlayerLayoutManagerFactory;
import com.zenbelia.android.sara.pro.di.module.VideoPlayerTextMessageAdapterFactory;
import com.zenbelia.android.sara.pro.di.module.VideoPlayerTextMessageListFactory;
import com.zenbelia.android.sara.pro.mvp.contract.VideoPlayerContract;
import com.zenbelia.android.sara.pro.mvp.model.VideoPlayerModel;
import com.zenbelia.android.sara.pro.mvp.model.VideoPlayerModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.VideoPlayerPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.VideoPlayerPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.activity.VideoPlayerActivity;
import com.zenbelia.android.sara.pro.mvp.ui.activity.VideoPlayerActivityMembersInjector;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.VideoTextMessageAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class VideoPlayerComponentImpl implements VideoPlayerComponent {
  /**
   * Each provider field is assigned once inside initialize and only read afterwards.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<VideoPlayerModel> videoPlayerModelProvider;

  private Provider<VideoPlayerContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Holds the single message list for this component; both the adapter and the presenter are wired
   * to this provider.
   */
  private Provider<List<TextMessageEntity>> textMessageListProvider;

  private Provider<VideoTextMessageAdapter> textMessageAdapterProvider;

  private Provider<VideoPlayerPresenter> presenterProvider;

  /**
   * Assigned last in initialize, since no other provider depends on it.
   */
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Private, so instances come only from Builder.build after both inputs have been checked.
   */
  private VideoPlayerComponentImpl(Builder builder) {

    initialize(builder);
  }

  /**
   * Each new builder yields a component with its own list, adapter, model and presenter.
   */
  public static VideoPlayerComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: each factory stores the provider references it receives, so a provider must
    // be assigned before it is passed on, or the factory would hold null.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // DoubleCheck memoizes, so the model is built on the first get and then reused for this
    // component's lifetime.
    this.videoPlayerModelProvider =
        dagger.internal.DoubleCheck.provider(
            VideoPlayerModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Wraps the builder's view; every get returns that object. The presenter and the layout
    // manager both depend on it.
    this.viewProvider = dagger.internal.InstanceFactory.create(builder.view);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // Memoized, so the factory's list is created once, and every consumer in this component gets
    // that same list object.
    this.textMessageListProvider =
        dagger.internal.DoubleCheck.provider(VideoPlayerTextMessageListFactory.create());

    // Built from the memoized list provider and memoized itself, so there is one adapter per
    // component, bound to the shared list.
    this.textMessageAdapterProvider =
        dagger.internal.DoubleCheck.provider(
            VideoPlayerTextMessageAdapterFactory.create(textMessageListProvider));

    // Receives the same list and adapter providers the activity is injected from, so any list or
    // adapter the presenter obtains is the same object the activity holds. The raw cast on the
    // model provider skips the generic check, covered by the unchecked suppression.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            VideoPlayerPresenterFactory.create(
                (Provider) videoPlayerModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                textMessageListProvider,
                textMessageAdapterProvider));

    // Created lazily from the view on its first get, which happens during inject.
    this.layoutManagerProvider =
        dagger.internal.DoubleCheck.provider(VideoPlayerLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(VideoPlayerActivity activity) {

    // The returned instance is discarded; the three field injections are the whole effect.
    injectVideoPlayerActivity(activity);
  }

  private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
    // The first get builds the presenter, and through it the model, list and adapter, so a null
    // AppComponent service fails here at inject time.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    // The layout manager and the adapter are set after the presenter; the adapter fetched here is
    // the memoized one the presenter's provider also serves.
    VideoPlayerActivityMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    VideoPlayerActivityMembersInjector.injectAdapter(instance, textMessageAdapterProvider.get());

    return instance;
  }

  private static final class Builder implements VideoPlayerComponent.Builder {
    private VideoPlayerContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(VideoPlayerContract.View view) {

      // Null is rejected immediately with a NullPointerException; calling the setter again
      // replaces the stored view.
      this.view = dagger.internal.Preconditions.checkNotNull(view);

      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {

      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);

      return this;
    }

    @Override
    public VideoPlayerComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was skipped.
      dagger.internal.Preconditions.checkBuilderRequirement(view, VideoPlayerContract.View.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

      return new VideoPlayerComponentImpl(this);
    }
  }

  /**
   * Asks the AppComponent on every get with no caching, and throws NullPointerException with the
   * given message if the result is null. The five providers that follow apply the same pattern to
   * Gson, application, error handler, image loader and app manager.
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
