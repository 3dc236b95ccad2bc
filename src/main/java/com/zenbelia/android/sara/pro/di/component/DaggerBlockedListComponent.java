/*
 * Wires the blocked-list screen: the builder takes the screen's view and AppComponent, initialize
 * links providers for a model, an entity list, a list adapter, a presenter and a layout manager,
 * and inject sets four activity fields from them. Each of those five is cached per component
 * through DoubleCheck. So the presenter and adapter factories are handed one shared list provider,
 * and the activity receives that same List and the same adapter the presenter was given. Six
 * nested providers forward plain requests to AppComponent and reject null.
 */
package com.zenbelia.android.sara.pro.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.di.module.BlockedListAdapterFactory;
import com.zenbelia.android.sara.pro.di.module.BlockedListFactory;
import com.zenbelia.android.sara.pro.di.module.BlockedLayoutManagerFactory;
import com.zenbelia.android.sara.pro.mvp.contract.BlockedListContract;
import com.zenbelia.android.sara.pro.mvp.model.BlockedListModel;
import com.zenbelia.android.sara.pro.mvp.model.BlockedListModelFactory;
import com.zenbelia.android.sara.pro.mvp.model.entity.BlockedEntity;
import com.zenbelia.android.sara.pro.mvp.presenter.BlockedListPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.BlockedListPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.activity.BlockedListActivity;
import com.zenbelia.android.sara.pro.mvp.ui.activity.BlockedListActivity_MembersInjector;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.BlockedListAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBlockedListComponent implements BlockedListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BlockedListModel> blockedListModelProvider;

  private Provider<BlockedListContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so every get returns the one list made by BlockedListFactory; it is the shared data
   * behind the adapter, the presenter and the activity.
   */
  private Provider<List<BlockedEntity>> blockedEntityListProvider;

  private Provider<BlockedListAdapter> blockedListAdapterProvider;

  private Provider<BlockedListPresenter> blockedListPresenterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Reached only from Builder.build, after both arguments have been checked.
   */
  private DaggerBlockedListComponent(AppComponent appComponentParam,
      BlockedListContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Every builder yields components that are independent of one another, each with its own list,
   * adapter and presenter.
   */
  public static BlockedListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fills the activity's presenter, layout manager, list and adapter fields; repeating it on one
   * component reuses the cached objects.
   */
  @Override
  public void inject(BlockedListActivity activity) {
    injectBlockedListActivity(activity);
  }

  /**
   * Dependencies are assigned before their users: the list before the adapter, and both of them
   * before the presenter, because each factory is handed the current field value and would
   * otherwise hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final BlockedListContract.View viewParam) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    this.blockedListModelProvider = DoubleCheck.provider(
        BlockedListModelFactory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));

    this.viewProvider = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider =
        new AppManagerProvider(appComponentParam);

    // The list factory takes no inputs, so this provider needs nothing from AppComponent or the
    // view.
    this.blockedEntityListProvider = DoubleCheck.provider(BlockedListFactory.create());

    // The adapter is built over the cached list provider, so it gets the same list the presenter
    // and activity see.
    this.blockedListAdapterProvider =
        DoubleCheck.provider(BlockedListAdapterFactory.create(blockedEntityListProvider));

    // The raw Provider cast lets the model provider pass where the factory's declared generic type
    // differs; the presenter also receives the shared list and adapter providers.
    this.blockedListPresenterProvider = DoubleCheck.provider(
        BlockedListPresenterFactory.create(
            (Provider) blockedListModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider,
            blockedEntityListProvider,
            blockedListAdapterProvider));

    // The layout manager is built from the view provider alone and is cached, so one instance
    // serves the activity for this component.
    this.layoutManagerProvider = DoubleCheck.provider(BlockedLayoutManagerFactory.create(viewProvider));
  }

  /**
   * Presenter get runs first and may create the model, list and adapter; the three later gets then
   * return those cached instances, so the activity's fields match what the presenter holds.
   */
  private BlockedListActivity injectBlockedListActivity(BlockedListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, blockedListPresenterProvider.get());
    BlockedListActivity_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    BlockedListActivity_MembersInjector.injectBlockedList(instance, blockedEntityListProvider.get());
    BlockedListActivity_MembersInjector.injectAdapter(instance, blockedListAdapterProvider.get());
    return instance;
  }

  /**
   * Setters reject null with NullPointerException and return the builder for chaining.
   */
  private static final class Builder implements BlockedListComponent.Builder {
    private BlockedListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(BlockedListContract.View view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException naming the missing type when either setter was skipped;
     * only then is the component created.
     */
    @Override
    public BlockedListComponent build() {
      checkBuilderRequirement(view, BlockedListContract.View.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBlockedListComponent(appComponent, view);
    }
  }

  /**
   * Calls AppComponent on every get without caching, and throws NullPointerException with the
   * given message if it returns null.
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

  /**
   * Shared by the model factory and the presenter factory.
   */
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

  /**
   * Like the other forwarding providers, it stores only the AppComponent and adds no state of its
   * own.
   */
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
