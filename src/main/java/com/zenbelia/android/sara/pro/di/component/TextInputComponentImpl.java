/*
 * Wires the text input screen's graph and injects it into a TextInputActivity. The builder
 * requires the view and the AppComponent, and the constructor runs initialize once to connect
 * every provider. The model and presenter providers are wrapped in DoubleCheck so each component
 * instance builds them only once. The other providers forward to the AppComponent on each request
 * and fail on null. inject sets only the activity's presenter field.
 */
package com.zenbelia.android.sara.pro.di.component;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.TextInputContract;
import com.zenbelia.android.sara.pro.mvp.model.TextInputModel;
import com.zenbelia.android.sara.pro.mvp.model.TextInputModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.TextInputPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.TextInputPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.activity.TextInputActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextInputComponentImpl implements TextInputComponent {
  private Provider<TextInputModel> textInputModelProvider;

  /**
   * Wraps the builder's view object and returns that same instance on every get().
   */
  private Provider<TextInputContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so every TextInputActivity injected through one component receives the same
   * presenter.
   */
  private Provider<TextInputPresenter> textInputPresenterProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Only builder().build() calls this, after confirming both arguments were set.
   */
  private TextInputComponentImpl(AppComponent appComponentParam, TextInputContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static TextInputComponent.Builder builder() {
    return new TextInputComponentBuilder();
  }

  /**
   * Each provider field must be assigned before it is passed to a factory, because the factory
   * keeps the reference it receives and an unset field is null.
   */
  private void initialize(final AppComponent appComponentParam, final TextInputContract.View viewParam) {

    this.repositoryManagerProvider = new TextInputComponentImpl_RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new TextInputComponentImpl_GsonProvider(appComponentParam);
    this.applicationProvider = new TextInputComponentImpl_ApplicationProvider(appComponentParam);
    // The model is created lazily on the first get() and cached for this component's lifetime.
    this.textInputModelProvider = DoubleCheck.provider(TextInputModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new TextInputComponentImpl_RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new TextInputComponentImpl_ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new TextInputComponentImpl_AppManagerProvider(appComponentParam);
    // The raw Provider cast lets the model provider pass whatever generic type the factory's first
    // parameter declares.
    this.textInputPresenterProvider = DoubleCheck.provider(TextInputPresenterFactory.create((Provider) textInputModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Delegates to injectTextInputActivity, which sets only the presenter through the base activity
   * injector.
   */
  @Override
  public void inject(TextInputActivity activity) {
    injectTextInputActivity(activity);
  }

  private TextInputActivity injectTextInputActivity(TextInputActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, textInputPresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once via checkNotNull and return the builder for chaining; repeated
   * calls overwrite.
   */
  private static final class TextInputComponentBuilder implements TextInputComponent.Builder {
    private TextInputContract.View view;

    private AppComponent appComponent;

    @Override
    public TextInputComponentBuilder view(TextInputContract.View view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TextInputComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException naming the first unset input, checking the view before the
     * AppComponent.
     */
    @Override
    public TextInputComponent build() {
      if (view == null) {
        throw new IllegalStateException(TextInputContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new TextInputComponentImpl(appComponent, view);
    }
  }

  /**
   * Forwards every get() to appComponent.repositoryManager() without caching; a null answer throws
   * NullPointerException with the shown message.
   */
  private static class TextInputComponentImpl_RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    TextInputComponentImpl_RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for Gson; the model factory receives it alongside the repository manager and
   * Application.
   */
  private static class TextInputComponentImpl_GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    TextInputComponentImpl_GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TextInputComponentImpl_ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    TextInputComponentImpl_ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TextInputComponentImpl_RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    TextInputComponentImpl_RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TextInputComponentImpl_ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    TextInputComponentImpl_ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.appManager() on each call; only the presenter factory receives this
   * provider.
   */
  private static class TextInputComponentImpl_AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    TextInputComponentImpl_AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
