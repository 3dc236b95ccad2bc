/*
 * Turns the phone binding start step fragment's dependencies into a provider chain set up once by
 * initialize, which the private constructor runs and which is reached only through Builder.build.
 * initialize assigns the three providers the model factory needs before the model provider, then
 * the view and the remaining app-wide providers, and last the presenter provider that reads them.
 * inject puts the presenter into the fragment's mPresenter field through
 * BaseFragment_MembersInjector, so fragments injected by one component share a presenter and
 * model, and a new component starts fresh.
 */
package com.zenbelia.android.sara.pro.di.component;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingStartContract;
import com.zenbelia.android.sara.pro.mvp.model.PhoneBindingStartModel;
import com.zenbelia.android.sara.pro.mvp.model.PhoneBindingStartModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.PhoneBindingStartPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.PhoneBindingStartPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.PhoneBindingStartFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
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
 * Builds the start step fragment's objects. App-wide objects come from AppComponent and the View
 * comes from the builder. Model and presenter are held once per component instance.
 */
public final class DaggerPhoneBindingStartComponent implements PhoneBindingStartComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck: the first get creates the model, and the presenter and later gets
   * reuse it.
   */
  private Provider<PhoneBindingStartModel> modelProvider;

  private Provider<PhoneBindingStartContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Wrapped in DoubleCheck as well; the first get also causes the model to be created through
   * modelProvider.
   */
  private Provider<PhoneBindingStartPresenter> presenterProvider;

  private DaggerPhoneBindingStartComponent(
      AppComponent appComponentParam, PhoneBindingStartContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns a new builder on each call; view and appComponent must both be set before build.
   */
  public static PhoneBindingStartComponent.Builder newBuilder() {
    return new Builder();
  }
  
  /**
   * Covers the unchecked warning caused by the raw (Provider) cast in the presenter step.
   */
  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponentParam, final PhoneBindingStartContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Uses the repository manager, Gson and Application providers assigned just above, so those
    // lines must stay before it.
    this.modelProvider = DoubleCheck.provider(PhoneBindingStartModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    // Every get hands back the same View object passed to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Has to be last because it reads the model and view providers; the raw cast drops the model
    // provider's type argument so it passes as the factory's model argument.
    this.presenterProvider = DoubleCheck.provider(PhoneBindingStartPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PhoneBindingStartFragment phoneBindingStartFragment) {
    // Sets only the presenter field of the fragment.
    injectMembers(phoneBindingStartFragment);
  }
  
  private PhoneBindingStartFragment injectMembers(PhoneBindingStartFragment instance) {
    // First call creates the presenter and its model; later inject calls on this component reuse
    // both.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * No caching: each get calls AppComponent again; the image loader, error handler, Application,
   * Gson and repository manager providers below do the same.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

  AppManagerProvider(AppComponent appComponent) {  
    this.appComponent = appComponent;
  }

  @Override
  public AppManager get() {  
    AppManager provided = appComponent.appManager();
    // A null from AppComponent throws NullPointerException here, the first time this provider's
    // value is needed.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

  ImageLoaderProvider(AppComponent appComponent) {  
    this.appComponent = appComponent;
  }

  @Override
  public ImageLoader get() {  
    ImageLoader provided = appComponent.imageLoader();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

  RxErrorHandlerProvider(AppComponent appComponent) {  
    this.appComponent = appComponent;
  }

  @Override
  public RxErrorHandler get() {  
    RxErrorHandler provided = appComponent.rxErrorHandler();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

  ApplicationProvider(AppComponent appComponent) {  
    this.appComponent = appComponent;
  }

  @Override
  public Application get() {  
    Application provided = appComponent.application();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

  GsonProvider(AppComponent appComponent) {  
    this.appComponent = appComponent;
  }

  @Override
  public Gson get() {  
    Gson provided = appComponent.gson();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

  RepositoryManagerProvider(AppComponent appComponent) {  
    this.appComponent = appComponent;
  }

  @Override
  public IRepositoryManager get() {  
    IRepositoryManager provided = appComponent.repositoryManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  }

  private static final class Builder implements PhoneBindingStartComponent.Builder {
    private AppComponent appComponent;

    private PhoneBindingStartContract.View view;

    @Override
    public PhoneBindingStartComponent.Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException, so build only has to detect a setter that
      // was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PhoneBindingStartComponent.Builder view(PhoneBindingStartContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PhoneBindingStartComponent build() {
      // Checked before appComponent, so with neither set the error names the View type.
      if (view == null) {
        throw new IllegalStateException(
            PhoneBindingStartContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // A new component per build, so model and presenter are never shared with earlier builds.
      return new DaggerPhoneBindingStartComponent(appComponent, view);
    }
  }
}
