/*
 * Assembles the dependency graph for StatusAnchorsFragment. A builder gathers the view and the
 * AppComponent, and build() rejects the call if either is unset. The constructor wires forwarding
 * providers for the services, a fixed view provider, and DoubleCheck-cached model and presenter
 * providers, with every provider assigned before the factory that consumes it. inject() gives the
 * fragment the cached presenter, so all injections from one component share that presenter.
 */
package com.zenbelia.android.sara.pro.di.component;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.StatusAnchorsContract;
import com.zenbelia.android.sara.pro.mvp.model.StatusAnchorsModel;
import com.zenbelia.android.sara.pro.mvp.model.StatusAnchorsModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.StatusAnchorsPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.StatusAnchorsPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.StatusAnchorsFragment;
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
 * Wires the status anchors list's model and presenter from the app component.
 */
public final class StatusAnchorsComponentImpl implements StatusAnchorsComponent {
    /**
     * Forwarders with no caching of their own: every get() calls the AppComponent and null-checks
     * the answer.
     */
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Application> applicationProvider;
    /**
     * Cached: the first get() builds the model, and later calls return that same instance for this
     * component's life.
     */
    private Provider<StatusAnchorsModel> statusAnchorsModel;
    /**
     * Fixed provider that always yields the builder's view.
     */
    private Provider<StatusAnchorsContract.View> view;
    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * One presenter per component instance, constructed on its first get() and reused afterwards.
     */
    private Provider<StatusAnchorsPresenter> statusAnchorsPresenter;

    /**
     * The AppComponent is not kept as a field; only the nested providers created in initialize
     * hold it.
     */
    private StatusAnchorsComponentImpl(AppComponent appComponentParam, StatusAnchorsContract.View viewParam) {

        initialize(appComponentParam, viewParam);
    }

    /**
     * Every call creates a separate builder.
     */
    public static Builder builder() {
        return new StatusAnchorsComponentBuilder();
    }

    /**
     * Creates providers only: no AppComponent getter runs and no model or presenter is built yet.
     * The unchecked warning comes from the raw Provider cast on the presenter line.
     */
    @SuppressWarnings("unchecked")
    private void initialize(AppComponent appComponentParam, StatusAnchorsContract.View viewParam) {

        this.repositoryManagerProvider =
            new RepositoryManagerProvider(appComponentParam);

        this.gsonProvider =
            new GsonProvider(appComponentParam);


        this.applicationProvider =
            new ApplicationProvider(appComponentParam);

        // Reads the repository, Gson and application provider fields, so those assignments must
        // come first or nulls would be captured.
        this.statusAnchorsModel =
            DoubleCheck.provider(StatusAnchorsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        this.view =
            InstanceFactory.create(viewParam);

        this.rxErrorHandlerProvider =
            new RxErrorHandlerProvider(appComponentParam);

        this.imageLoaderProvider =
            new ImageLoaderProvider(appComponentParam);

        this.appManagerProvider =
            new AppManagerProvider(appComponentParam);

        // Placed last since it takes the model provider plus four service providers. The raw cast
        // drops statusAnchorsModel's type argument to fit the factory parameter.
        this.statusAnchorsPresenter =
            DoubleCheck.provider(StatusAnchorsPresenterFactory.create((Provider) statusAnchorsModel, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }


    /**
     * Ignores the instance injectMembers returns; only the fragment's presenter changes.
     */
    @Override
    public void inject(StatusAnchorsFragment fragment) {
        injectMembers(fragment);
    }

    private StatusAnchorsFragment injectMembers(StatusAnchorsFragment instance) {
        // The first injection builds the presenter through the cached provider; every later
        // injection on this component passes the same object.
        BaseFragment_MembersInjector.injectMPresenter(instance, statusAnchorsPresenter.get());
        return instance;
    }

    /**
     * Fluent builder: setters may run in either order, repeated calls overwrite, and null triggers
     * NullPointerException right away.
     */
    private static final class StatusAnchorsComponentBuilder implements StatusAnchorsComponent.Builder {
        private StatusAnchorsContract.View view;

        private AppComponent appComponent;

        @Override
        public StatusAnchorsComponentBuilder view(StatusAnchorsContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public StatusAnchorsComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StatusAnchorsComponent build() {
            // Missing inputs surface here as IllegalStateException naming the unset type; the view
            // check runs first.
            Preconditions.checkBuilderRequirement(view, StatusAnchorsContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new StatusAnchorsComponentImpl(appComponent, view);
        }
    }

    /**
     * Static, holding only the AppComponent rather than the enclosing component. get() calls
     * application() afresh each time and turns a null into NullPointerException.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to gson() with the same per-call null check; the result goes to the model factory.
     */
    private static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
