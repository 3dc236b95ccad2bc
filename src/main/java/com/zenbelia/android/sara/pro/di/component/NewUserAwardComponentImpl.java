/*
 * Wires the new-user-award screen. A builder collects the view and an AppComponent, and initialize
 * chains providers that read shared services from the AppComponent into memoized model and
 * presenter providers. Inject then hands the presenter to the activity. Both builder inputs must
 * be set before build, and each component instance keeps one model and one presenter, so repeated
 * inject calls on the same instance share that presenter.
 */
package com.zenbelia.android.sara.pro.di.component;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.NewUserAwardContract;
import com.zenbelia.android.sara.pro.mvp.model.NewUserAwardModel;
import com.zenbelia.android.sara.pro.mvp.model.NewUserAwardModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.NewUserAwardPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.NewUserAwardPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.activity.NewUserAwardActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class NewUserAwardComponentImpl implements NewUserAwardComponent {
  /**
   * Each provider field is assigned once inside initialize and only read afterwards.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<NewUserAwardModel> newUserAwardModelProvider;

  private Provider<NewUserAwardContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<NewUserAwardPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already verified that both
   * inputs are present.
   */
  private NewUserAwardComponentImpl(Builder builder) {

    initialize(builder);
  }

  /**
   * Each call returns a fresh builder; components built from separate builders get separate model
   * and presenter instances.
   */
  public static NewUserAwardComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Providers are assigned in dependency order because each factory captures the provider
    // objects passed to it; handing over a field before it is assigned would give the factory
    // null.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // DoubleCheck memoizes: the first get builds the model from the three providers, and later
    // gets return that same model.
    this.newUserAwardModelProvider =
        dagger.internal.DoubleCheck.provider(
            NewUserAwardModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Wraps the view given to the builder, so every get returns that exact object.
    this.viewProvider = dagger.internal.InstanceFactory.create(builder.view);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // The raw Provider cast passes the model provider without a generic check, and the unchecked
    // suppression on this method covers it. Memoized like the model, so every inject on this
    // component receives one presenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            NewUserAwardPresenterFactory.create(
                (Provider) newUserAwardModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(NewUserAwardActivity activity) {

    // The returned instance is discarded; only the field injection has an effect.
    injectNewUserAwardActivity(activity);
  }

  private NewUserAwardActivity injectNewUserAwardActivity(NewUserAwardActivity instance) {
    // The first get here creates the presenter, and with it the model. Any null returned by the
    // AppComponent lookups therefore surfaces as a NullPointerException at inject time, not at
    // build.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    return instance;
  }

  private static final class Builder implements NewUserAwardComponent.Builder {
    private NewUserAwardContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewUserAwardContract.View view) {

      // Null is rejected right away with a NullPointerException instead of at build; calling the
      // setter again simply replaces the earlier value.
      this.view = dagger.internal.Preconditions.checkNotNull(view);

      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {

      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);

      return this;
    }

    @Override
    public NewUserAwardComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(view, NewUserAwardContract.View.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

      return new NewUserAwardComponentImpl(this);
    }
  }

  /**
   * Asks the AppComponent for the repository manager on every get, with no caching of its own, and
   * throws NullPointerException with the given message if that returns null. The five nested
   * providers below follow the same pattern for their own service.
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
