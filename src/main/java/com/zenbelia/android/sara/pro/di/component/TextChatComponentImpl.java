/*
 * Builds the text chat screen's dependency graph and injects TextChatActivity, following the same
 * builder, initialize and inject sequence as LanguageComponentImpl but with anonymous Provider
 * classes. Only the model and presenter are memoized with DoubleCheck; app-wide objects are
 * fetched from AppComponent on each get. The component also keeps the AppComponent itself, so
 * inject takes an ImageLoader straight from it rather than through imageLoaderProvider.
 */
package com.zenbelia.android.sara.pro.di.component;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.TextChatContract;
import com.zenbelia.android.sara.pro.mvp.model.TextChatModel;
import com.zenbelia.android.sara.pro.mvp.model.TextChatModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.TextChatPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.TextChatPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.activity.TextChatActivity;
import com.zenbelia.android.sara.pro.mvp.ui.activity.TextChatMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextChatComponentImpl implements TextChatComponent {
  /**
   * Kept so injectActivity can call imageLoader on it directly; assigned in the constructor before
   * initialize runs.
   */
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized: the first get builds the model, and later gets return that same model.
   */
  private Provider<TextChatModel> textChatModelProvider;

  private Provider<TextChatContract.View> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so every inject on this component instance receives the same presenter.
   */
  private Provider<TextChatPresenter> presenterProvider;

  /**
   * The field and the providers built in initialize refer to the same AppComponent object.
   */
  private TextChatComponentImpl(AppComponent appComponentParam, TextChatContract.View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static TextChatComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that consume them; textChatModelProvider and view
   * must exist before presenterProvider is built.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final TextChatContract.View viewParam) {

    // Each anonymous provider copies appComponentParam into its own field and re-queries it on
    // every get, throwing NullPointerException with the shown message if the accessor returns
    // null.
    this.repositoryManagerProvider =
        new Provider<IRepositoryManager>() {
          private final AppComponent appComponent = appComponentParam;

          @Override
          public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                appComponent.repositoryManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Provider<Gson>() {
          private final AppComponent appComponent = appComponentParam;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Provider<Application>() {
          private final AppComponent appComponent = appComponentParam;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck defers building the model to the first get and returns that one instance from
    // then on, across threads.
    this.textChatModelProvider =
        DoubleCheck.provider(
            TextChatModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Always returns the viewParam given to the builder.
    this.view = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider =
        new Provider<RxErrorHandler>() {
          private final AppComponent appComponent = appComponentParam;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Provider<ImageLoader>() {
          private final AppComponent appComponent = appComponentParam;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Provider<AppManager>() {
          private final AppComponent appComponent = appComponentParam;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The raw Provider cast bypasses generic checks on the model argument; this is the reason for
    // the unchecked suppression.
    this.presenterProvider =
        DoubleCheck.provider(
            TextChatPresenterFactory.create(
                (Provider) textChatModelProvider,
                view,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(TextChatActivity activity) {
    // The returned activity is discarded; injection works through side effects on the passed
    // instance.
    injectActivity(activity);
  }

  /**
   * The presenter comes from the memoized provider, while the ImageLoader is fetched afresh from
   * AppComponent with the same null check the providers use.
   */
  private TextChatActivity injectActivity(TextChatActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    TextChatMembersInjector.injectImageLoader(
        instance,
        Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters reject null immediately, and build refuses to construct the component unless both
   * values were set.
   */
  private static final class Builder implements TextChatComponent.Builder {
    private TextChatContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(TextChatContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TextChatComponent build() {
      // Throws if view or appComponent was never set, before any component is constructed.
      Preconditions.checkBuilderRequirement(view, TextChatContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TextChatComponentImpl(appComponent, view);
    }
  }
}
