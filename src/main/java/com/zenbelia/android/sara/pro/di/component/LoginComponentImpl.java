/*
 * Assembles the login screen's object graph and hands it to a LoginActivity. The builder collects
 * the view and the app-wide AppComponent and refuses to build without both. The private
 * constructor then wires every provider once through initialize. Nested providers forward each
 * request to the AppComponent and reject a null answer, while the model, presenter and
 * RxPermissions providers are wrapped in DoubleCheck so one component instance creates each at
 * most once. inject reads the presenter and RxPermissions from that graph and stores them on the
 * activity.
 */
package com.zenbelia.android.sara.pro.di.component;

import android.app.Application;

import com.zenbelia.android.sara.pro.di.module.LoginRxPermissionsFactory;
import com.zenbelia.android.sara.pro.mvp.contract.LoginContract;
import com.zenbelia.android.sara.pro.mvp.model.LoginModel;
import com.zenbelia.android.sara.pro.mvp.model.LoginModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.LoginPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.LoginPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.activity.LoginActivity;
import com.zenbelia.android.sara.pro.mvp.ui.activity.LoginActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginComponentImpl implements LoginComponent {
  /**
   * Cached by DoubleCheck, so every get() on this component returns the model built on the first
   * call.
   */
  private Provider<LoginModel> loginModelProvider;

  /**
   * Always yields the very view object given to the builder, so the presenter and RxPermissions
   * share one view instance.
   */
  private Provider<LoginContract.View> loginViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so injecting two activities through the same component gives both the same presenter
   * object.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Reachable only through builder().build(), which has already rejected a missing view or
   * AppComponent.
   */
  private LoginComponentImpl(AppComponent appComponentParam, LoginContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static LoginComponent.Builder builder() {
    return new LoginComponentBuilder();
  }

  /**
   * Order matters: each factory receives the provider fields as they stand at that moment, and an
   * unassigned field is still null. The AppComponent wrappers and the view provider must therefore
   * be set before the model, presenter and RxPermissions providers that take them.
   */
  private void initialize(final AppComponent appComponentParam, final LoginContract.View viewParam) {

    this.repositoryManagerProvider = new LoginComponentImpl_RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new LoginComponentImpl_GsonProvider(appComponentParam);
    this.applicationProvider = new LoginComponentImpl_ApplicationProvider(appComponentParam);
    this.loginModelProvider = DoubleCheck.provider(LoginModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.loginViewProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new LoginComponentImpl_RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new LoginComponentImpl_ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new LoginComponentImpl_AppManagerProvider(appComponentParam);
    // The model provider is passed as a raw Provider, so its generic type need not match the
    // factory's declared parameter.
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenterFactory.create((Provider) loginModelProvider, loginViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Built from the same view provider the presenter uses, and cached once per component.
    this.rxPermissionsProvider = DoubleCheck.provider(LoginRxPermissionsFactory.create(loginViewProvider));
  }

  /**
   * Sets the presenter field first and the RxPermissions field second; whichever is not yet cached
   * is created on this call.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    LoginActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once through checkNotNull, and a second call replaces the earlier
   * value.
   */
  private static final class LoginComponentBuilder implements LoginComponent.Builder {
    private LoginContract.View view;

    private AppComponent appComponent;

    @Override
    public LoginComponentBuilder view(LoginContract.View view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LoginComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The view is checked first, so with neither input set the IllegalStateException names the
     * view contract.
     */
    @Override
    public LoginComponent build() {
      if (view == null) {
        throw new IllegalStateException(LoginContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LoginComponentImpl(appComponent, view);
    }
  }

  /**
   * Holds the AppComponent and asks it again on every get() without caching. A null answer raises
   * a NullPointerException with the message shown rather than letting null into the graph.
   */
  private static class LoginComponentImpl_RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    LoginComponentImpl_RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoginComponentImpl_GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    LoginComponentImpl_GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoginComponentImpl_ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    LoginComponentImpl_ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoginComponentImpl_RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    LoginComponentImpl_RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoginComponentImpl_ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    LoginComponentImpl_ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern; only the presenter factory receives this provider.
   */
  private static class LoginComponentImpl_AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    LoginComponentImpl_AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
