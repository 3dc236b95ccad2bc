/*
 * Wires the anchor detail screen for one activity. The builder takes the view and the app-wide
 * AppComponent, and the constructor runs initialize once to set every provider. inject then pulls
 * the presenter, the banner image loader, two layout managers, both adapters and both lists into
 * the activity. App-wide services come through small providers that ask the AppComponent on every
 * get and reject null. The model, lists, adapters, presenter, banner loader and layout managers
 * are wrapped in DoubleCheck, so each is made at most once per component.
 */
package com.zenbelia.android.sara.pro.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.di.module.AnchorDetailGridLayoutManagerFactory;
import com.zenbelia.android.sara.pro.di.module.AnchorDetailHorizontalLayoutManagerFactory;
import com.zenbelia.android.sara.pro.di.module.GiftAdapterFactory;
import com.zenbelia.android.sara.pro.di.module.GiftListFactory;
import com.zenbelia.android.sara.pro.di.module.ImageLoaderFactory;
import com.zenbelia.android.sara.pro.di.module.PrivateVideoAdapterFactory;
import com.zenbelia.android.sara.pro.di.module.PrivateVideoListFactory;
import com.zenbelia.android.sara.pro.mvp.contract.AnchorDetailContract;
import com.zenbelia.android.sara.pro.mvp.model.AnchorDetailModel;
import com.zenbelia.android.sara.pro.mvp.model.AnchorDetailModelFactory;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftReceived;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;
import com.zenbelia.android.sara.pro.mvp.presenter.AnchorDetailPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.AnchorDetailPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.activity.AnchorDetailActivity;
import com.zenbelia.android.sara.pro.mvp.ui.activity.AnchorDetailActivity_MembersInjector;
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

/**
 * One graph per built instance (AnchorDetailModule): the gift and private-video lists and their
 * adapters are created once, so the activity and the presenter share them.
 */
public final class DaggerAnchorDetailComponent implements AnchorDetailComponent {
  /**
   * Each AppComponent-backed provider in these fields calls the matching AppComponent method on
   * every get and keeps no instance of its own.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized, so the presenter's model is built once per component from the repository manager,
   * Gson and Application providers.
   */
  private Provider<AnchorDetailModel> anchorDetailModelProvider;

  /**
   * Returns the exact view object given to the builder; the presenter and both layout manager
   * factories read it.
   */
  private Provider<AnchorDetailContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The presenter factory and the activity both draw from this one memoized provider, so they hold
   * the same list object.
   */
  private Provider<List<PrivateVideo>> privateVideoListProvider;

  private Provider<RecyclerView.Adapter> privateVideoAdapterProvider;

  private Provider<List<GiftReceived>> giftListProvider;

  /**
   * Like the private video adapter, typed as a raw RecyclerView.Adapter, so the element type is
   * not checked here.
   */
  private Provider<RecyclerView.Adapter> giftAdapterProvider;

  private Provider<AnchorDetailPresenter> anchorDetailPresenterProvider;

  /**
   * The banner library's ImageLoader, separate from the app-wide ImageLoader in
   * imageLoaderProvider; only this one is injected into the activity.
   */
  private Provider<com.youth.banner.loader.ImageLoader> bannerImageLoaderProvider;

  /**
   * Both layout managers are built from the view provider, so they depend on the view passed to
   * the builder.
   */
  private Provider<RecyclerView.LayoutManager> gridLayoutManagerProvider;

  private Provider<RecyclerView.LayoutManager> horizontalLayoutManagerProvider;

  /**
   * Private, so only Builder.build reaches it, after both inputs have been checked for null.
   */
  private DaggerAnchorDetailComponent(AppComponent appComponentParam,
      AnchorDetailContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns a fresh builder; view and appComponent must both be set before build succeeds.
   */
  public static AnchorDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Can be called more than once; the memoized providers hand every call the same presenter,
   * adapters, lists and layout managers.
   */
  @Override
  public void inject(AnchorDetailActivity activity) {
    injectAnchorDetailActivity(activity);
  }

  /**
   * The lists are assigned before their adapters, and both before the presenter, since a factory
   * keeps the provider it is given.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final AnchorDetailContract.View viewParam) {

    // Not memoized: every get asks appComponentParam.repositoryManager() again.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // DoubleCheck makes the first get build the model and every later get return that same object,
    // locking so concurrent first calls still produce one instance.
    this.anchorDetailModelProvider = DoubleCheck.provider(
        AnchorDetailModelFactory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));

    // InstanceFactory returns viewParam itself on every get.
    this.viewProvider = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    this.privateVideoListProvider = DoubleCheck.provider(PrivateVideoListFactory.create());

    this.privateVideoAdapterProvider =
        DoubleCheck.provider(PrivateVideoAdapterFactory.create(privateVideoListProvider));

    this.giftListProvider = DoubleCheck.provider(GiftListFactory.create());

    this.giftAdapterProvider = DoubleCheck.provider(GiftAdapterFactory.create(giftListProvider));

    // The model provider goes in as a raw Provider, an unchecked conversion that the suppression
    // on this method covers. The adapter and list providers passed here are the same objects the
    // activity injection reads.
    this.anchorDetailPresenterProvider = DoubleCheck.provider(
        AnchorDetailPresenterFactory.create(
            (Provider) anchorDetailModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider,
            privateVideoAdapterProvider,
            privateVideoListProvider,
            giftAdapterProvider,
            giftListProvider));

    // Takes no inputs and is made once per component.
    this.bannerImageLoaderProvider = DoubleCheck.provider(ImageLoaderFactory.create());

    this.gridLayoutManagerProvider =
        DoubleCheck.provider(AnchorDetailGridLayoutManagerFactory.create(viewProvider));

    this.horizontalLayoutManagerProvider =
        DoubleCheck.provider(AnchorDetailHorizontalLayoutManagerFactory.create(viewProvider));
  }

  /**
   * The presenter is injected first. Because every provider used here is memoized, whichever get
   * runs first builds an adapter or list, and every later get, from the presenter or here, returns
   * that object.
   */
  private AnchorDetailActivity injectAnchorDetailActivity(AnchorDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, anchorDetailPresenterProvider.get());
    AnchorDetailActivity_MembersInjector.injectImageLoader(instance, bannerImageLoaderProvider.get());
    AnchorDetailActivity_MembersInjector.injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
    AnchorDetailActivity_MembersInjector.injectLayoutManager(instance, horizontalLayoutManagerProvider.get());
    AnchorDetailActivity_MembersInjector.injectPrivateAdapter(instance, privateVideoAdapterProvider.get());
    AnchorDetailActivity_MembersInjector.injectGiftAdapter(instance, giftAdapterProvider.get());
    AnchorDetailActivity_MembersInjector.injectPrivateVideoList(instance, privateVideoListProvider.get());
    AnchorDetailActivity_MembersInjector.injectGiftList(instance, giftListProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once through checkNotNull; calling one twice keeps the last value.
   * build throws IllegalStateException naming the type if either was never set.
   */
  private static final class Builder implements AnchorDetailComponent.Builder {
    private AnchorDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AnchorDetailContract.View view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public AnchorDetailComponent build() {
      checkBuilderRequirement(view, AnchorDetailContract.View.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAnchorDetailComponent(appComponent, view);
    }
  }

  /**
   * Adapts one AppComponent accessor to Provider; get throws NullPointerException with the given
   * message if the AppComponent returns null. The five classes after it follow the same pattern
   * for other accessors.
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
   * Supplies the app-wide com.jess.arms ImageLoader that goes to the presenter, not the banner
   * loader the activity receives.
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
