/*
 * Assembles the dependency graph for HomeActivity. A builder collects the view and the
 * AppComponent. The constructor then wires forwarding providers for the services, a fixed provider
 * for the view, and cached providers for HomeModel and HomePresenter, each created after the
 * providers it consumes. inject() sets the cached presenter and the application object on the
 * activity. Both builder inputs must be set before build(), and repeated inject() calls on one
 * component hand out the same presenter.
 */
package com.zenbelia.android.sara.pro.di.component;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.HomeContract;
import com.zenbelia.android.sara.pro.mvp.model.HomeModel;
import com.zenbelia.android.sara.pro.mvp.model.HomeModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.HomePresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.HomePresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.activity.HomeActivity;
import com.zenbelia.android.sara.pro.mvp.ui.activity.HomeActivityInjector;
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
 * Wires the home screen's model and presenter from the app component.
 */
public final class HomeComponentImpl implements HomeComponent {
    /**
     * Forwarding providers: each get() calls the matching AppComponent method again, with no
     * caching, and throws NullPointerException if that method returns null.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Wrapped in DoubleCheck, so the first get() builds the model and every later get() on this
     * component returns that same object.
     */
    private Provider<HomeModel> homeModel;
    private Provider<HomeContract.View> view;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Also cached: one presenter per component instance, created lazily on its first get().
     */
    private Provider<HomePresenter> homePresenter;
    /**
     * Kept because injectMembers reads the application straight from it; initialize uses the
     * constructor parameter instead.
     */
    private final AppComponent appComponent;

    private HomeComponentImpl(AppComponent appComponentParam, HomeContract.View viewParam) {
        this.appComponent = appComponentParam;
        initialize(appComponentParam, viewParam);
    }

    /**
     * Each call returns a new, independent builder.
     */
    public static Builder builder() {
        return new HomeComponentBuilder();
    }

    /**
     * Builds provider objects only: no AppComponent method is called here, and no model or
     * presenter exists yet. The unchecked suppression covers the raw Provider cast in the
     * presenter wiring.
     */
    @SuppressWarnings("unchecked")
    private void initialize(AppComponent appComponentParam, HomeContract.View viewParam) {

        this.repositoryManagerProvider =
            new RepositoryManagerProvider(appComponentParam);

        this.gsonProvider =
            new GsonProvider(appComponentParam);


        this.applicationProvider =
            new ApplicationProvider(appComponentParam);

        // Needs the three providers above assigned first. Their current field values are passed
        // in, so moving this line earlier would pass nulls.
        this.homeModel =
            DoubleCheck.provider(HomeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        this.view =
            InstanceFactory.create(viewParam);

        this.rxErrorHandlerProvider =
            new RxErrorHandlerProvider(appComponentParam);

        this.imageLoaderProvider =
            new ImageLoaderProvider(appComponentParam);

        this.appManagerProvider =
            new AppManagerProvider(appComponentParam);

        // Comes last because it consumes the model provider and four service providers set above.
        // The raw cast drops homeModel's type argument so it fits the factory parameter.
        this.homePresenter =
            DoubleCheck.provider(HomePresenterFactory.create((Provider) homeModel, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }


    @Override
    public void inject(HomeActivity activity) {
        injectMembers(activity);
    }

    private HomeActivity injectMembers(HomeActivity instance) {
        // The first get() creates the presenter; a later inject() on this component sets the
        // identical object again.
        BaseActivity_MembersInjector.injectMPresenter(instance, homePresenter.get());
        // Bypasses applicationProvider. A null application throws NullPointerException with this
        // message, so null is never injected.
        HomeActivityInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Setters chain, may run in any order, and keep the later value if repeated. A null argument
     * throws NullPointerException immediately rather than at build().
     */
    private static final class HomeComponentBuilder implements HomeComponent.Builder {
        private HomeContract.View view;

        private AppComponent appComponent;

        @Override
        public HomeComponentBuilder view(HomeContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public HomeComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public HomeComponent build() {
            // The first unset input makes build() throw IllegalStateException naming its type, so
            // no half-wired component is returned.
            Preconditions.checkBuilderRequirement(view, HomeContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new HomeComponentImpl(appComponent, view);
        }
    }

    /**
     * Static, so it holds only the AppComponent and no reference to the enclosing component; get()
     * queries the AppComponent again on every call.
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

    /**
     * Supplies the model factory's first argument, using the same uncached, null-checked
     * forwarding as the providers above.
     */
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
