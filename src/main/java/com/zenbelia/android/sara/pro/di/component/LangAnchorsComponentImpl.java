/*
 * Assembles the dependency graph for LangAnchorsFragment from a view and the AppComponent, both
 * supplied through the nested builder before build(). Service providers forward to the
 * AppComponent on each request, while the model and presenter providers each cache one instance
 * per component. Because the presenter provider is built from the model provider, initialize
 * assigns dependencies before their consumers. inject() only sets the presenter, so the
 * AppComponent reaches the fragment only through these providers.
 */
package com.zenbelia.android.sara.pro.di.component;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.LangAnchorsContract;
import com.zenbelia.android.sara.pro.mvp.model.LangAnchorsModel;
import com.zenbelia.android.sara.pro.mvp.model.LangAnchorsModelFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.LangAnchorsPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.presenter.LangAnchorsPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.LangAnchorsFragment;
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
 * Wires the language anchors list's model and presenter from the app component.
 */
public final class LangAnchorsComponentImpl implements LangAnchorsComponent {
    /**
     * Uncached forwarders to the AppComponent: every get() repeats the AppComponent call and its
     * null check.
     */
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Application> applicationProvider;
    /**
     * Cached by DoubleCheck, so however many times get() runs, this component yields one
     * LangAnchorsModel, built on the first call.
     */
    private Provider<LangAnchorsModel> langAnchorsModel;
    /**
     * Always returns the view handed to the builder.
     */
    private Provider<LangAnchorsContract.View> view;
    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Cached like the model, so every inject() on this component gives the fragment this single
     * presenter.
     */
    private Provider<LangAnchorsPresenter> langAnchorsPresenter;

    /**
     * No reference to the AppComponent is stored; only the providers built in initialize keep it.
     */
    private LangAnchorsComponentImpl(AppComponent appComponentParam, LangAnchorsContract.View viewParam) {

        initialize(appComponentParam, viewParam);
    }

    public static Builder builder() {
        return new LangAnchorsComponentBuilder();
    }

    /**
     * Order matters: the model factory reads three provider fields and the presenter factory reads
     * the model and four more, so each must be assigned before its consumer. No instances are
     * created here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(AppComponent appComponentParam, LangAnchorsContract.View viewParam) {

        this.repositoryManagerProvider =
            new RepositoryManagerProvider(appComponentParam);

        this.gsonProvider =
            new GsonProvider(appComponentParam);


        this.applicationProvider =
            new ApplicationProvider(appComponentParam);

        // Lazy: the factory is only wrapped here, and nothing is built until the first get().
        this.langAnchorsModel =
            DoubleCheck.provider(LangAnchorsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        this.view =
            InstanceFactory.create(viewParam);

        this.rxErrorHandlerProvider =
            new RxErrorHandlerProvider(appComponentParam);

        this.imageLoaderProvider =
            new ImageLoaderProvider(appComponentParam);

        this.appManagerProvider =
            new AppManagerProvider(appComponentParam);

        // The raw (Provider) cast removes langAnchorsModel's type argument so it fits the
        // factory's parameter, which is why the method suppresses unchecked warnings.
        this.langAnchorsPresenter =
            DoubleCheck.provider(LangAnchorsPresenterFactory.create((Provider) langAnchorsModel, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }


    /**
     * The return of injectMembers is ignored; the only effect is setting the fragment's presenter.
     */
    @Override
    public void inject(LangAnchorsFragment fragment) {
        injectMembers(fragment);
    }

    private LangAnchorsFragment injectMembers(LangAnchorsFragment instance) {
        // Triggers presenter creation on the first injection; later injections reuse that object.
        BaseFragment_MembersInjector.injectMPresenter(instance, langAnchorsPresenter.get());
        return instance;
    }

    /**
     * Fluent setters reject null with NullPointerException at call time. Repeated calls keep the
     * latest value, and either input may be set first.
     */
    private static final class LangAnchorsComponentBuilder implements LangAnchorsComponent.Builder {
        private LangAnchorsContract.View view;

        private AppComponent appComponent;

        @Override
        public LangAnchorsComponentBuilder view(LangAnchorsContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public LangAnchorsComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public LangAnchorsComponent build() {
            // Unset inputs are caught here with IllegalStateException; the view is checked before
            // the app component.
            Preconditions.checkBuilderRequirement(view, LangAnchorsContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new LangAnchorsComponentImpl(appComponent, view);
        }
    }

    /**
     * Static nested forwarder holding only the AppComponent; get() calls application() again each
     * time and rejects null.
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
     * Feeds the repository manager into the model factory, with no caching here.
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
