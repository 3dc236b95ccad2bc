/*
 * Builds the dependency graph for the profile activity. Its builder, memoized model and presenter,
 * and AppComponent adapters follow the same pattern as the call history screen. It also keeps the
 * AppComponent in a field, because injecting the activity sets a second member: an image loader
 * read directly from the AppComponent. A call to inject() sets the presenter first and then the
 * image loader, and one component hands the same presenter to every activity it injects.
 */
package com.zenbelia.android.sara.pro.di.component;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.ProfileContract;
import com.zenbelia.android.sara.pro.mvp.model.ProfileModel;
import com.zenbelia.android.sara.pro.mvp.model.ProfileModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.ProfilePresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.ProfilePresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.activity.ProfileActivity;
import com.zenbelia.android.sara.pro.mvp.ui.activity.ProfileActivity_MembersInjector;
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

/**
 * Unlike components that keep only providers, this one also holds the AppComponent for direct
 * member injection.
 */
public final class ProfileComponentImpl implements ProfileComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized model built from the repository manager, Gson and Application on first get().
   */
  private Provider<ProfileModel> profileModelProvider;

  private Provider<ProfileContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized presenter; one per component, created on the first inject.
   */
  private Provider<ProfilePresenter> profilePresenterProvider;

  /**
   * Read by injectProfileActivity to supply the activity's image loader; the providers hold their
   * own references and do not use this field.
   */
  private final AppComponent appComponent;

  /**
   * The field is assigned before initialize(), so it is set before any method can read it.
   */
  private ProfileComponentImpl(AppComponent appComponentParam, ProfileContract.View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns a new builder; nothing is shared between builders.
   */
  public static ProfileComponent.Builder builder() {
    return new ProfileComponentBuilderImpl();
  }

  /**
   * Factory calls read the provider fields when they run, so every provider a factory takes must
   * already be assigned; reordering these lines would hand a factory null.
   */
  private void initialize(final AppComponent appComponentParam,
      final ProfileContract.View viewParam) {
    this.repositoryManagerProvider = new ProfileComponentImpl.ProfileRepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new ProfileComponentImpl.ProfileGsonProvider(appComponentParam);
    this.applicationProvider = new ProfileComponentImpl.ProfileApplicationProvider(appComponentParam);
    // DoubleCheck caches the first model so later get() calls return it.
    this.profileModelProvider = DoubleCheck.provider(ProfileModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new ProfileComponentImpl.ProfileRxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ProfileComponentImpl.ProfileImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new ProfileComponentImpl.ProfileAppManagerProvider(appComponentParam);
    // applicationProvider is reused from the model wiring; imageLoaderProvider here feeds only the
    // presenter, separately from the activity's own image loader.
    this.profilePresenterProvider = DoubleCheck.provider(ProfilePresenterFactory.create((Provider)profileModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Delegates to the helper that sets both injected members.
   */
  @Override
  public void inject(ProfileActivity profileActivity) {
    injectProfileActivity(profileActivity);
  }

  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    // Sets the presenter first; on the first call this is where the presenter and its model are
    // built.
    BaseActivity_MembersInjector.injectMPresenter(instance, profilePresenterProvider.get());
    // Asks the AppComponent for the image loader on each injection instead of going through
    // imageLoaderProvider; if it returns null, this line throws after the presenter has already
    // been set.
    ProfileActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Mutable builder whose fields start null and are checked in build().
   */
  private static final class ProfileComponentBuilderImpl implements ProfileComponent.Builder {
    private ProfileContract.View view;

    private AppComponent appComponent;

    @Override
    public ProfileComponent.Builder view(ProfileContract.View view) {
      // Rejects a null view immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ProfileComponent.Builder appComponent(
        AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ProfileComponent build() {
      // Throws IllegalStateException naming the view type if it was never set; the AppComponent is
      // checked after the view.
      Preconditions.checkBuilderRequirement(view, ProfileContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() creates a fresh component, so two builds give two separate presenters.
      return new ProfileComponentImpl(appComponent, view);
    }

    /**
     * Same as view() but typed to return this concrete builder.
     */
    public ProfileComponentImpl.ProfileComponentBuilderImpl setView(ProfileContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public ProfileComponentImpl.ProfileComponentBuilderImpl setAppComponent(
        AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the AppComponent on every get() and holds no cache.
   */
  private static class ProfileAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    ProfileAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Turns a null app manager into a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProfileImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ProfileImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // Same lookup that injectProfileActivity performs inline; each call returns whatever the
      // AppComponent currently gives.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProfileRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ProfileRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProfileApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ProfileApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Shared by the model and presenter factories.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProfileGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    ProfileGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProfileRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ProfileRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Rejects a null repository manager before it reaches the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
