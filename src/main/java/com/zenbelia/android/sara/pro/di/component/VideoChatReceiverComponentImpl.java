/*
 * Wires the video chat receiver activity. Besides the model and presenter, it builds a text
 * message list, an adapter created from that list and a RecyclerView layout manager created from
 * the view. It then injects the presenter, image loader, layout manager and adapter into the
 * activity. The builder supplies a non-null view and AppComponent, and initialize turns them into
 * providers, drawing app-wide services from AppComponent. The list, adapter, presenter and layout
 * manager are memoized per component, so the adapter and presenter share one list and the activity
 * receives the same adapter the presenter factory was given.
 */
package com.zenbelia.android.sara.pro.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.di.module.VideoChatReceiverLayoutManagerFactory;
import com.zenbelia.android.sara.pro.di.module.VideoChatTextMessageAdapterFactory;
import com.zenbelia.android.sara.pro.di.module.VideoChatTextMessageListFactory;
import com.zenbelia.android.sara.pro.mvp.contract.VideoChatReceiverContract;
import com.zenbelia.android.sara.pro.mvp.model.VideoChatReceiverModel;
import com.zenbelia.android.sara.pro.mvp.model.VideoChatReceiverModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.VideoChatReceiverPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.VideoChatReceiverPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.activity.VideoChatReceiverActivity;
import com.zenbelia.android.sara.pro.mvp.ui.activity.VideoChatReceiverActivity_MembersInjector;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.VideoTextMessageAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoChatReceiverComponentImpl implements VideoChatReceiverComponent {
  /**
   * Every provider field is set once by initialize while the constructor runs.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  private Provider<VideoChatReceiverModel> model;

  private Provider<VideoChatReceiverContract.View> view;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Memoized list handed to both the adapter and presenter factories, so both receive the same
   * list object within this component.
   */
  private Provider<List<TextMessageEntity>> textMessages;

  /**
   * Memoized adapter built from textMessages. The presenter factory takes this provider, and
   * injection gives the activity the instance it yields.
   */
  private Provider<VideoTextMessageAdapter> messageAdapter;

  private Provider<VideoChatReceiverPresenter> presenter;

  /**
   * Memoized layout manager built only from the view provider. No other binding here depends on
   * it.
   */
  private Provider<RecyclerView.LayoutManager> layoutManager;

  /**
   * Kept because injection reads the image loader straight from AppComponent, not through the
   * imageLoader provider.
   */
  private final AppComponent appComponent;

  /**
   * Private; only Builder.build() creates instances, after checking that both inputs were set.
   */
  private VideoChatReceiverComponentImpl(
      AppComponent appComponent, VideoChatReceiverContract.View view) {

    this.appComponent = appComponent;
    initialize(appComponent, view);
  }

  public static VideoChatReceiverComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Stores the view and AppComponent until build(); setters may be called in any order, and the
   * last call wins.
   */
  private static final class Builder implements VideoChatReceiverComponent.Builder {
    private VideoChatReceiverContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(VideoChatReceiverContract.View view) {
      // Rejects null at once with NullPointerException.
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VideoChatReceiverComponent build() {
      // Throws IllegalStateException for a setter that was never called, checking the view before
      // appComponent.
      dagger.internal.Preconditions.checkBuilderRequirement(
          view, VideoChatReceiverContract.View.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new VideoChatReceiverComponentImpl(appComponent, view);
    }
  }

  /**
   * Each provider must exist before any factory that takes it. So the three AppComponent adapters
   * precede the model, textMessages precedes messageAdapter, and both precede the presenter.
   * Nothing is instantiated here; objects are built on the first get().
   */
  private void initialize(
      AppComponent appComponent, VideoChatReceiverContract.View viewInstance) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    this.model =
        dagger.internal.DoubleCheck.provider(
            VideoChatReceiverModelFactory.create(repositoryManager, gson, application));
    // Makes the builder's view available as a provider to the presenter and layout manager
    // factories.
    this.view = dagger.internal.InstanceFactory.create(viewInstance);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    // Built without inputs; it is memoized so the adapter and presenter cannot end up with
    // different lists.
    this.textMessages =
        dagger.internal.DoubleCheck.provider(VideoChatTextMessageListFactory.create());
    this.messageAdapter =
        dagger.internal.DoubleCheck.provider(
            VideoChatTextMessageAdapterFactory.create(textMessages));
    // Receives the same memoized textMessages and messageAdapter providers that the activity's
    // adapter comes from.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            VideoChatReceiverPresenterFactory.create(
                (Provider) model,
                view,
                rxErrorHandler,
                application,
                imageLoader,
                appManager,
                textMessages,
                messageAdapter));
    // Set last because it needs only the view and nothing else here takes it as input.
    this.layoutManager =
        dagger.internal.DoubleCheck.provider(VideoChatReceiverLayoutManagerFactory.create(view));
  }

  @Override
  public void inject(VideoChatReceiverActivity activity) {
    injectVideoChatReceiverActivity(activity);
  }

  private VideoChatReceiverActivity injectVideoChatReceiverActivity(
      VideoChatReceiverActivity instance) {
    // The presenter is injected first. Because messageAdapter is memoized, the adapter injected
    // below is the same one the presenter factory is given.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, presenter.get());
    // Queries AppComponent directly on every injection and throws NullPointerException with this
    // message if it returns null.
    VideoChatReceiverActivity_MembersInjector.injectImageLoader(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            appComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    // The first get() builds the layout manager from the builder's view; later injections reuse
    // it.
    VideoChatReceiverActivity_MembersInjector.injectLayoutManager(
        instance, layoutManager.get());
    VideoChatReceiverActivity_MembersInjector.injectAdapter(
        instance, messageAdapter.get());
    return instance;
  }

  /**
   * Each get() asks AppComponent afresh, without caching, and fails with NullPointerException if
   * the result is null.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies Application to both the model and presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the model factory, together with Gson and Application.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
