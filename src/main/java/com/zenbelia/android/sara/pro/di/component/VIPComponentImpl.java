/*
 * Wires the dependencies of VIPActivity. The builder demands a view and an AppComponent,
 * initialize chains the providers, and inject sets the presenter, layout manager, indicator list
 * and indicator adapter on the activity. The repository manager, Gson, Application, error handler,
 * image loader and app manager are read from the AppComponent on every get. The model, presenter,
 * layout manager, list and adapter are memoized with DoubleCheck, one per component instance. The
 * indicator list reaches both the activity and the adapter factory through the same provider, so
 * they see one list object. The presenter receives neither the list nor the adapter.
 */
package com.zenbelia.android.sara.pro.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.di.module.IndicatorAdapterFactory;
import com.zenbelia.android.sara.pro.di.module.IndicatorListFactory;
import com.zenbelia.android.sara.pro.di.module.VipLayoutManagerFactory;
import com.zenbelia.android.sara.pro.mvp.contract.VIPContract;
import com.zenbelia.android.sara.pro.mvp.model.VIPModel;
import com.zenbelia.android.sara.pro.mvp.model.VIPModelFactory;
import com.zenbelia.android.sara.pro.mvp.model.entity.IndicatorEntity;
import com.zenbelia.android.sara.pro.mvp.presenter.VIPPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.VIPPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.activity.VIPActivity;
import com.zenbelia.android.sara.pro.mvp.ui.activity.VipActivityInjector;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.IndicatorAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VIPComponentImpl implements VIPComponent {
	private Provider<IRepositoryManager> repositoryManagerProvider;
	private Provider<Gson> gsonProvider;
	private Provider<Application> applicationProvider;
	/**
	 * Memoized: the first get builds the model from the repository manager, Gson and Application
	 * providers, and later gets return that instance.
	 */
	private Provider<VIPModel> vipModelProvider;
	/**
	 * Wraps the exact view given to the builder; the presenter and the layout manager factory both
	 * read it.
	 */
	private Provider<VIPContract.View> viewProvider;
	private Provider<RxErrorHandler> rxErrorHandlerProvider;
	private Provider<ImageLoader> imageLoaderProvider;
	private Provider<AppManager> appManagerProvider;
	private Provider<VIPPresenter> vipPresenterProvider;
	private Provider<RecyclerView.LayoutManager> layoutManagerProvider;
	/**
	 * A single memoized indicator list per component, shared by the activity field and the adapter
	 * factory.
	 */
	private Provider<List<IndicatorEntity>> listProvider;
	/**
	 * Memoized adapter, built once around the list from listProvider.
	 */
	private Provider<IndicatorAdapter>  IndicatorAdapterProvider;

	/**
	 * Private, so instances come only from the builder after both requirements are checked.
	 */
	private VIPComponentImpl(AppComponent appComponent, VIPContract.View view) {
		initialize(appComponent, view);
	}

	public static VIPComponent.Builder builder() {
		return new VIPComponentBuilderImpl();
	}

	@SuppressWarnings("unchecked")
	private void initialize(final AppComponent appComponent, final VIPContract.View view) {
		this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
		this.gsonProvider = new GsonProvider(appComponent);
		this.applicationProvider = new ApplicationProvider(appComponent);
		this.vipModelProvider = DoubleCheck.provider(VIPModelFactory.create(repositoryManagerProvider
						, gsonProvider
						, applicationProvider));
		this.viewProvider = InstanceFactory.create(view);
		this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
		this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
		this.appManagerProvider = new AppManagerProvider(appComponent);
		// The raw cast removes generic checking on the model argument; the suppressed unchecked
		// warning on the method covers it.
		this.vipPresenterProvider = DoubleCheck.provider(VIPPresenterFactory.create((Provider) vipModelProvider
						, viewProvider
						, rxErrorHandlerProvider
						, applicationProvider
						, imageLoaderProvider
						, appManagerProvider));
		// The layout manager is created from the view provider, tying it to the view this
		// component was built with.
		this.layoutManagerProvider = DoubleCheck.provider(VipLayoutManagerFactory.create(viewProvider));
		this.listProvider = DoubleCheck.provider(IndicatorListFactory.create());
		this.IndicatorAdapterProvider = DoubleCheck.provider(IndicatorAdapterFactory.create(listProvider));
	}

	@Override
	public void inject(VIPActivity activity) {
		injectVIPActivity(activity);
	}

	/**
	 * The presenter is fetched first, then the layout manager, list and adapter. The list get
	 * creates the list, and the adapter get then reuses that same memoized list instead of
	 * creating a second one.
	 */
	private VIPActivity injectVIPActivity(VIPActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, vipPresenterProvider.get());

		VipActivityInjector.injectLayoutManager(instance, layoutManagerProvider.get());
		VipActivityInjector.injectIndicators(instance, listProvider.get());
		VipActivityInjector.injectAdapter(instance, IndicatorAdapterProvider.get());
		return instance;
	}

	private static final class VIPComponentBuilderImpl implements VIPComponent.Builder {
		private VIPContract.View view;
		private AppComponent appComponent;

		@Override
		public VIPComponent.Builder view(VIPContract.View view) {
			this.view = Preconditions.checkNotNull(view);
			return this;
		}

		@Override
		public VIPComponent.Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override
		public VIPComponent build() {
			// Throws IllegalStateException if view(...) or appComponent(...) was never set; null
			// arguments were already rejected with NullPointerException.
			Preconditions.checkBuilderRequirement(view, VIPContract.View.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new VIPComponentImpl(appComponent, view);
		}
	}

	/**
	 * Each nested provider calls its AppComponent method on every get without caching, and throws
	 * NullPointerException with the message if the result is null.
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

	private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
		private final AppComponent appComponent;

		AppManagerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.jess.arms.integration.AppManager get() {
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

	private static class GsonProvider implements Provider<Gson> {
		private final AppComponent appComponent;

		GsonProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public Gson get() {
			return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
		private final AppComponent appComponent;

		RepositoryManagerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.jess.arms.integration.IRepositoryManager get() {
			return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
		}
	}
}
