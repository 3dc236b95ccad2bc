/*
 * Wires the follow screen for one activity. The builder holds the checked view and AppComponent,
 * and initialize sets every provider once. inject sets the presenter, then the layout manager,
 * list, adapter and RxPermissions on the activity. App-wide services come through providers that
 * call the AppComponent on every get and reject null. The model, list, adapter, layout manager,
 * permissions and presenter are wrapped in DoubleCheck, so each is made at most once per
 * component.
 */
package com.zenbelia.android.sara.pro.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.di.module.FollowLayoutManagerFactory;
import com.zenbelia.android.sara.pro.di.module.FollowListAdapterFactory;
import com.zenbelia.android.sara.pro.di.module.FollowListFactory;
import com.zenbelia.android.sara.pro.di.module.FollowRxPermissionsFactory;
import com.zenbelia.android.sara.pro.mvp.contract.FollowContract;
import com.zenbelia.android.sara.pro.mvp.model.FollowModel;
import com.zenbelia.android.sara.pro.mvp.model.FollowModelFactory;
import com.zenbelia.android.sara.pro.mvp.model.entity.FollowEntity;
import com.zenbelia.android.sara.pro.mvp.presenter.FollowPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.FollowPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.activity.FollowActivity;
import com.zenbelia.android.sara.pro.mvp.ui.activity.FollowActivity_MembersInjector;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.FollowListAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the objects for one FollowActivity: model, presenter, list, adapter, layout manager
 * and permissions, each at most once per component.
 */
public final class DaggerFollowComponent implements FollowComponent {
  /**
   * These three AppComponent-backed providers feed the model factory; applicationProvider is also
   * handed to the presenter.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized, so at most one model exists per component.
   */
  private Provider<FollowModel> followModelProvider;

  /**
   * Returns the exact view passed to the builder; the layout manager and RxPermissions factories
   * also read it.
   */
  private Provider<FollowContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<List<FollowEntity>> followListProvider;

  /**
   * Memoized, so the presenter and the activity get one adapter object.
   */
  private Provider<FollowListAdapter> followListAdapterProvider;

  /**
   * Built from the view, so the view given to the builder is the one the layout manager depends
   * on.
   */
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Built from the view and memoized, so repeated inject calls reuse one RxPermissions object.
   */
  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<FollowPresenter> followPresenterProvider;

  /**
   * Private, so only Builder.build reaches it, after both inputs have been checked.
   */
  private DaggerFollowComponent(AppComponent appComponentParam, FollowContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns a fresh builder; both view and appComponent must be set before build.
   */
  public static FollowComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Can be called more than once; the memoized providers hand every call the same objects.
   */
  @Override
  public void inject(FollowActivity activity) {
    injectFollowActivity(activity);
  }

  /**
   * Each provider is assigned before any factory that takes it, because a factory is handed the
   * object currently in the field; the list, adapter, layout manager and permissions providers all
   * precede the presenter for that reason.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final FollowContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes the first get build the model and later gets return it, locking for
    // concurrent first calls.
    this.followModelProvider = DoubleCheck.provider(
        FollowModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns viewParam itself on every get.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Not memoized: every get asks the AppComponent for the AppManager again.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // One list per component, shared by the adapter, the presenter and the activity.
    this.followListProvider = DoubleCheck.provider(FollowListFactory.create());
    // The adapter factory takes the memoized list provider, so it gets the same list object as the
    // presenter and the activity.
    this.followListAdapterProvider = DoubleCheck.provider(FollowListAdapterFactory.create(followListProvider));
    this.layoutManagerProvider = DoubleCheck.provider(FollowLayoutManagerFactory.create(viewProvider));
    this.rxPermissionsProvider = DoubleCheck.provider(FollowRxPermissionsFactory.create(viewProvider));
    // The model provider is passed as a raw Provider, an unchecked conversion covered by the
    // suppression on this method.
    this.followPresenterProvider = DoubleCheck.provider(
        FollowPresenterFactory.create(
            (Provider) followModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider,
            followListProvider,
            followListAdapterProvider));
  }

  /**
   * The presenter is injected first. Whichever get runs first builds the list or adapter, and
   * every later get, from the presenter or here, returns that object.
   */
  private FollowActivity injectFollowActivity(FollowActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, followPresenterProvider.get());
    FollowActivity_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    FollowActivity_MembersInjector.injectFollowList(instance, followListProvider.get());
    FollowActivity_MembersInjector.injectAdapter(instance, followListAdapterProvider.get());
    FollowActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once and a later call overwrites the earlier value; build throws
   * IllegalStateException naming the missing type.
   */
  private static final class Builder implements FollowComponent.Builder {
    private FollowContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(FollowContract.View view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public FollowComponent build() {
      checkBuilderRequirement(view, FollowContract.View.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFollowComponent(appComponent, view);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to Provider with no caching; a null result throws
   * NullPointerException with the given message. The five classes after it follow the same
   * pattern.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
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

  /**
   * Supplies the app-wide com.jess.arms ImageLoader, which only the presenter receives.
   */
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
