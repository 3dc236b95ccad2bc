/*
 * Wires a PhoneBindingSuccessFragment2 to a PhoneBindingVerifyPresenter. The builder gathers the
 * view and the AppComponent, initialize() builds a provider graph from them, and inject() places
 * the presenter on the fragment through the base fragment injector. Model and presenter are each
 * created once per component instance; the nested providers ask AppComponent afresh on each call.
 * Build through builder() with both inputs set before calling inject().
 */
package com.zenbelia.android.sara.pro.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingVerifyContract;
import com.zenbelia.android.sara.pro.mvp.model.PhoneBindingVerifyModel;
import com.zenbelia.android.sara.pro.mvp.model.PhoneBindingVerifyModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.PhoneBindingVerifyPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.PhoneBindingVerifyPresenter_Factory;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.PhoneBindingSuccessFragment2;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the verify model and presenter for one PhoneBindingSuccessFragment2.
 */
public final class PhoneBindingVerifyComponentImpl implements PhoneBindingVerifyComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck wrapper: PhoneBindingVerifyModelFactory runs once, on the first get().
   */
  private Provider<PhoneBindingVerifyModel> phoneBindingVerifyModelProvider;

  /**
   * Wraps the builder's view; every get() returns that same object.
   */
  private Provider<PhoneBindingVerifyContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized; its first get() also builds the model, which the presenter factory reads.
   */
  private Provider<PhoneBindingVerifyPresenter> phoneBindingVerifyPresenterProvider;

  /**
   * Private, so every instance comes through Builder.build() with both inputs checked.
   */
  private PhoneBindingVerifyComponentImpl(AppComponent appComponentParam, PhoneBindingVerifyContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static PhoneBindingVerifyComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Calling this again, even on another fragment, hands over the same presenter.
   */
  @Override
  public void inject(PhoneBindingSuccessFragment2 fragment) {
    injectPhoneBindingSuccessFragment2(fragment);
  }

  /**
   * The unchecked warning is from the raw Provider cast of the model provider below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final PhoneBindingVerifyContract.View viewParam) {
    // Must be set before the model factory is created, since the factory keeps these references; a
    // field still null here would reach it as null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Only a recipe for now; no model exists until the first get().
    this.phoneBindingVerifyModelProvider = DoubleCheck.provider(
        PhoneBindingVerifyModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Relies on every provider above already being assigned.
    this.phoneBindingVerifyPresenterProvider = DoubleCheck.provider(
        PhoneBindingVerifyPresenter_Factory.create(
            (Provider) phoneBindingVerifyModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  private PhoneBindingSuccessFragment2 injectPhoneBindingSuccessFragment2(PhoneBindingSuccessFragment2 instance) {
    // The first call here builds presenter and model; later calls reuse them.
    BaseFragment_MembersInjector.injectMPresenter(instance, phoneBindingVerifyPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must run before build(); a second call to one replaces the earlier value.
   */
  private static final class Builder implements PhoneBindingVerifyComponent.Builder {
    private PhoneBindingVerifyContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(PhoneBindingVerifyContract.View view) {
      // Null is refused right away with a NullPointerException.
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public PhoneBindingVerifyComponent build() {
      // Throws IllegalStateException naming the missing type if view() was never called.
      checkBuilderRequirement(view, PhoneBindingVerifyContract.View.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new PhoneBindingVerifyComponentImpl(appComponent, view);
    }
  }

  /**
   * Stores only the AppComponent and calls repositoryManager() on each get(); the other nested
   * providers work the same way with their own getters.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null from AppComponent into a NullPointerException with this message.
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
