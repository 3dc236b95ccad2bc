/*
 * Wires the anchor host fragment. The builder holds the checked view and AppComponent, initialize
 * builds a memoized model provider and a memoized presenter provider on top of it, and inject
 * hands that presenter to the fragment. App-wide services are passed as lambdas that call the
 * AppComponent on every get and throw NullPointerException if it returns null.
 */
package com.zenbelia.android.sara.pro.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import com.zenbelia.android.sara.pro.mvp.contract.AnchorHostContract;
import com.zenbelia.android.sara.pro.mvp.model.AnchorHostModel_Factory;
import com.zenbelia.android.sara.pro.mvp.presenter.AnchorHostPresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.AnchorHostPresenter_Factory;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.AnchorHostFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

/**
 * One graph per built instance: the model and the presenter are each created at most once.
 */
public final class DaggerAnchorHostComponent implements AnchorHostComponent {
  /**
   * The only field kept; the model provider is a local in initialize, reachable only through this
   * presenter provider's factory.
   */
  private Provider<AnchorHostPresenter> anchorHostPresenterProvider;

  private DaggerAnchorHostComponent(AppComponent appComponentParam, AnchorHostContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AnchorHostComponent.Builder builder() {
    return new Builder();
  }

  /**
   * modelProvider is a raw Provider, which the unchecked suppression covers. The application
   * lambda appears twice, so the model and the presenter each ask the AppComponent for it
   * separately.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final AnchorHostContract.View viewParam) {
    Provider modelProvider = DoubleCheck.provider(AnchorHostModel_Factory.create(
        () -> checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
        () -> checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"),
        () -> checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method")));
    this.anchorHostPresenterProvider = DoubleCheck.provider(AnchorHostPresenter_Factory.create(
        modelProvider,
        InstanceFactory.create(viewParam),
        () -> checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        () -> checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"),
        () -> checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"),
        () -> checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Repeated calls give the fragment the same presenter, because its provider is memoized.
   */
  @Override
  public void inject(AnchorHostFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, anchorHostPresenterProvider.get());
  }

  /**
   * Setters reject null at once; build throws IllegalStateException if view or appComponent was
   * never set.
   */
  private static final class Builder implements AnchorHostComponent.Builder {
    private AnchorHostContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AnchorHostContract.View view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public AnchorHostComponent build() {
      checkBuilderRequirement(view, AnchorHostContract.View.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAnchorHostComponent(appComponent, view);
    }
  }
}
