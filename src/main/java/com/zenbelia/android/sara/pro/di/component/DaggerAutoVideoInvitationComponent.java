/*
 * Wires the auto video invitation screen: a builder collects the screen's view and the app-wide
 * AppComponent, initialize links a graph of providers from them, and inject sets the activity's
 * presenter from that graph. The model and presenter are cached per component through DoubleCheck.
 * Six nested providers forward each request to AppComponent and reject a null result. A component
 * can only be made through the builder, with both inputs set, before inject is called.
 */
package com.zenbelia.android.sara.pro.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.AutoVideoInvitationContract;
import com.zenbelia.android.sara.pro.mvp.model.request.AutoVideoInvitationModel;
import com.zenbelia.android.sara.pro.mvp.model.request.AutoVideoInvitationModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.AutoVideoInvitationPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.AutoVideoInvitationPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.activity.AutoVideoInvitationActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAutoVideoInvitationComponent implements AutoVideoInvitationComponent {
  /**
   * Each provider field is set once in initialize and then only read; no model or presenter exists
   * until a provider's get runs.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AutoVideoInvitationModel> autoVideoInvitationModelProvider;

  private Provider<AutoVideoInvitationContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AutoVideoInvitationPresenter> presenterProvider;

  private DaggerAutoVideoInvitationComponent(AppComponent appComponentParam,
      AutoVideoInvitationContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Each call returns a new builder, and each component built keeps its own cached model and
   * presenter, apart from any other component.
   */
  public static AutoVideoInvitationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Injecting again through the same component, into this or another activity, sets the same
   * cached presenter instance.
   */
  @Override
  public void inject(AutoVideoInvitationActivity activity) {
    injectAutoVideoInvitationActivity(activity);
  }

  /**
   * Each provider field is assigned before a factory receives it, because the factory is handed
   * the field's value at that moment; reordering would pass it null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final AutoVideoInvitationContract.View viewParam) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // DoubleCheck holds off calling the model factory until the first get, then returns that one
    // model on every later get.
    this.autoVideoInvitationModelProvider = DoubleCheck.provider(
        AutoVideoInvitationModelFactory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));

    // Every get on this provider returns the exact view instance passed to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider =
        new AppManagerProvider(appComponentParam);

    // The model provider is passed as a raw Provider so its generic type need not match the
    // factory's declared parameter, which is why initialize suppresses unchecked warnings; the
    // presenter is cached just like the model.
    this.presenterProvider = DoubleCheck.provider(
        AutoVideoInvitationPresenterFactory.create(
            (Provider) autoVideoInvitationModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  /**
   * The first presenterProvider.get here creates the presenter; on later calls the same presenter
   * comes back unchanged.
   */
  private AutoVideoInvitationActivity injectAutoVideoInvitationActivity(
      AutoVideoInvitationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters fail fast with NullPointerException on a null argument and return the builder so calls
   * can be chained.
   */
  private static final class Builder implements AutoVideoInvitationComponent.Builder {
    private AutoVideoInvitationContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AutoVideoInvitationContract.View view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type when view or appComponent was never
     * set; a setter called twice keeps its last value.
     */
    @Override
    public AutoVideoInvitationComponent build() {
      checkBuilderRequirement(view, AutoVideoInvitationContract.View.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAutoVideoInvitationComponent(appComponent, view);
    }
  }

  /**
   * Asks AppComponent anew on every get, caching nothing, and throws NullPointerException with the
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
   * The same Application provider feeds both the model factory and the presenter factory.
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
   * Holds only the AppComponent reference, so it adds no state of its own to the component.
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
