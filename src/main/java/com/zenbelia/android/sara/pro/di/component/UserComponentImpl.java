/*
 * Wires the dependencies of UserActivity. The builder demands a view and an AppComponent,
 * initialize chains the providers, and inject sets the presenter, RxPermissions, layout manager
 * and adapter on the activity. The repository manager, error handler, app manager and Application
 * come from the AppComponent on every get. The model, user list, adapter, presenter, permissions
 * and layout manager are each memoized with DoubleCheck, one per component. The list provider
 * feeds both the adapter factory and the presenter factory, and the adapter provider also goes to
 * the presenter, so all of them resolve to the same instances the activity receives.
 */
package com.zenbelia.android.sara.pro.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.di.module.UserAdapterFactory;
import com.zenbelia.android.sara.pro.di.module.UserLayoutManagerFactory;
import com.zenbelia.android.sara.pro.di.module.UserListFactory;
import com.zenbelia.android.sara.pro.di.module.UserRxPermissionsFactory;
import com.zenbelia.android.sara.pro.mvp.contract.UserContract;
import com.zenbelia.android.sara.pro.mvp.model.UserModelFactory;
import com.zenbelia.android.sara.pro.mvp.model.entity.User;
import com.zenbelia.android.sara.pro.mvp.presenter.UserPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.UserPresenterFactory;
import com.zenbelia.android.sara.pro.mvp.ui.activity.UserActivity;
import com.zenbelia.android.sara.pro.mvp.ui.activity.UserActivityInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserComponentImpl implements UserComponent {
	private Provider<IRepositoryManager> repositoryManagerProvider;
	/**
	 * The model needs only the repository manager here, unlike the components that also pass Gson
	 * and Application.
	 */
	private Provider<com.zenbelia.android.sara.pro.mvp.model.UserModel> UserModelProvider;
	private Provider<UserContract.View> viewProvider;
	private Provider<RxErrorHandler> rxErrorHandlerProvider;
	private Provider<AppManager> appManagerProvider;
	private Provider<Application> applicationProvider;
	/**
	 * One memoized user list per component. The adapter factory and the presenter factory both
	 * take this provider, so they resolve the same list object.
	 */
	private Provider<List<User>> listProvider;
	private Provider<RecyclerView.Adapter>  UserAdapterProvider;
	private Provider<UserPresenter> UserPresenterProvider;
	private Provider<RxPermissions> rxPermissionsProvider;
	private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

	/**
	 * Private, so construction goes through the builder, which has already checked both inputs.
	 */
	private UserComponentImpl(AppComponent appComponent, UserContract.View view) {
		initialize(appComponent, view);
	}

	public static UserComponent.Builder builder() {
		return new UserComponentBuilderImpl();
	}

	@SuppressWarnings("unchecked")
	private void initialize(final AppComponent appComponent, final UserContract.View view) {
		this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
		this.UserModelProvider = DoubleCheck.provider(UserModelFactory.create(repositoryManagerProvider ));
		this.viewProvider = InstanceFactory.create(view);
		this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
		this.appManagerProvider = new AppManagerProvider(appComponent);
		this.applicationProvider = new ApplicationProvider(appComponent);
		this.listProvider = DoubleCheck.provider(UserListFactory.create());
		this.UserAdapterProvider = DoubleCheck.provider(UserAdapterFactory.create(listProvider));
		// The raw cast on the model provider skips generic checking; the method-level
		// @SuppressWarnings covers the warning it raises.
		this.UserPresenterProvider = DoubleCheck.provider(UserPresenterFactory.create((Provider) UserModelProvider,
						viewProvider,
						rxErrorHandlerProvider,
						appManagerProvider,
						applicationProvider,
						listProvider,
						UserAdapterProvider));
		// Both permissions and layout manager are derived from the view provider, so each is built
		// from the single view this component was created with.
		this.rxPermissionsProvider = DoubleCheck.provider(UserRxPermissionsFactory.create(viewProvider));
		this.layoutManagerProvider = DoubleCheck.provider(UserLayoutManagerFactory.create(viewProvider));
	}

	@Override
	public void inject(UserActivity activity) {
		injectUserActivity(activity);
	}

	/**
	 * The presenter is fetched first. The later adapter get returns the memoized adapter, the same
	 * instance the presenter can reach through its adapter provider.
	 */
	private UserActivity injectUserActivity(UserActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, UserPresenterProvider.get());
		UserActivityInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
		UserActivityInjector.injectLayoutManager(instance, layoutManagerProvider.get());
		UserActivityInjector.injectAdapter(instance, UserAdapterProvider.get());
		return instance;
	}

	private static final class UserComponentBuilderImpl implements UserComponent.Builder {
		private UserContract.View view;
		private AppComponent appComponent;

		@Override
		public UserComponent.Builder view(UserContract.View view) {
			this.view = Preconditions.checkNotNull(view);
			return this;
		}

		@Override
		public UserComponent.Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override
		public UserComponent build() {
			// build() throws IllegalStateException if either setter was skipped; null arguments
			// were already rejected by the setters.
			Preconditions.checkBuilderRequirement(view, UserContract.View.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new UserComponentImpl(appComponent, view);
		}
	}

	/**
	 * These nested providers query the AppComponent on every get without caching, and throw
	 * NullPointerException with the message when it returns null.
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
