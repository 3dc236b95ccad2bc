/*
 * Builds the dependency graph for MessageCallFragment. A builder checks that a view and an
 * AppComponent were supplied, the constructor wires one provider per dependency, and inject hands
 * the fragment its presenter. The repository manager, Gson, Application, error handler, image
 * loader and app manager are read from the AppComponent on every get. The model and presenter are
 * wrapped in DoubleCheck, so each component instance creates them at most once. Nothing is built
 * until the first inject call, which pulls the presenter and, through it, the model.
 */
package com.zenbelia.android.sara.pro.di.component;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.MessageCallContract;
import com.zenbelia.android.sara.pro.mvp.model.MessageCallModel;
import com.zenbelia.android.sara.pro.mvp.model.MessageCallModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.MessageCallPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.MessageCallPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.MessageCallFragment;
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

public final class MessageCallComponentImpl implements MessageCallComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized by DoubleCheck: the first get builds the model from the repository manager, Gson and
   * Application providers, and every later get on this component returns that same model.
   */
  private Provider<MessageCallModel> messageCallModelProvider;

  /**
   * Wraps the exact view passed to the builder; each get returns that instance unchanged.
   */
  private Provider<MessageCallContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized like the model, so repeated injections through one component share a single
   * presenter.
   */
  private Provider<MessageCallPresenter> messageCallPresenterProvider;

  /**
   * Private, so instances come only from the builder, which has already rejected a missing or null
   * view or AppComponent.
   */
  private MessageCallComponentImpl(AppComponent appComponent, MessageCallContract.View view) {
    initialize(appComponent, view);
  }

  public static MessageCallComponent.Builder builder() {
    return new MessageCallComponentBuilderImpl();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final MessageCallContract.View view) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponent);
    this.gsonProvider =
        new GsonProvider(appComponent);
    this.applicationProvider =
        new ApplicationProvider(appComponent);
    this.messageCallModelProvider =
        DoubleCheck.provider(
            MessageCallModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponent);
    this.appManagerProvider =
        new AppManagerProvider(appComponent);
    this.messageCallPresenterProvider =
        DoubleCheck.provider(
            MessageCallPresenterFactory.create(
                (Provider) messageCallModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MessageCallFragment fragment) {
    injectMessageCallFragment(fragment);
  }

  /**
   * The get call here is what first creates the presenter and the model behind it. A second inject
   * on the same component sets the identical presenter instance rather than a new one.
   */
  private MessageCallFragment injectMessageCallFragment(MessageCallFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, messageCallPresenterProvider.get());
    return instance;
  }

  private static final class MessageCallComponentBuilderImpl implements MessageCallComponent.Builder {
    private MessageCallContract.View view;

    private AppComponent appComponent;

    @Override
    public MessageCallComponent.Builder view(MessageCallContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MessageCallComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MessageCallComponent build() {
      // Throws IllegalStateException if view(...) or appComponent(...) was never called. The
      // setters have already turned a null argument into a NullPointerException.
      Preconditions.checkBuilderRequirement(view, MessageCallContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MessageCallComponentImpl(appComponent, view);
    }
  }

  /**
   * Each nested provider forwards to the matching AppComponent method on every get without
   * caching, and throws NullPointerException with the given message if that method returns null.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
