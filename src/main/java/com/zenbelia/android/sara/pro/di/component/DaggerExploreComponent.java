/*
 * Wires the explore fragment. The builder holds the checked view and AppComponent. initialize
 * chains a memoized model, a feed list, an adapter over that list and a presenter given both.
 * inject sets the presenter and then the adapter on the fragment. App-wide services are lambdas
 * that call the AppComponent on every get and reject null with NullPointerException.
 */
package com.zenbelia.android.sara.pro.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.contract.ExploreContract;
import com.zenbelia.android.sara.pro.mvp.model.ExploreModel_Factory;
import com.zenbelia.android.sara.pro.mvp.model.entity.FeedEntity;
import com.zenbelia.android.sara.pro.mvp.presenter.ExplorePresenter;
import com.zenbelia.android.sara.pro.mvp.presenter.ExplorePresenter_Factory;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.FeedAdapter;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.ExploreFragment;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.ExploreFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

/**
 * One graph per built instance: the feed list, its adapter, the model and the presenter are each
 * created at most once, so the presenter fills the list the fragment's adapter shows.
 */
public final class DaggerExploreComponent implements ExploreComponent {
  /**
   * Memoized, so the fragment and the presenter factory draw one adapter object from it.
   */
  private Provider<FeedAdapter> feedAdapterProvider;

  private Provider<ExplorePresenter> explorePresenterProvider;

  private DaggerExploreComponent(AppComponent appComponentParam, ExploreContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ExploreComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final ExploreContract.View viewParam) {
    Provider modelProvider = DoubleCheck.provider(ExploreModel_Factory.create(
        () -> checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
        () -> checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"),
        () -> checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method")));
    // A single empty ArrayList per component, created on first get and returned on every later
    // get.
    Provider<List<FeedEntity>> feedListProvider = DoubleCheck.provider(ArrayList::new);
    // The lambda reads feedListProvider only at first get, so the adapter wraps the same list
    // instance the presenter factory's provider returns.
    this.feedAdapterProvider = DoubleCheck.provider(() -> new FeedAdapter(feedListProvider.get()));
    // feedAdapterProvider is passed as a raw Provider, an unchecked conversion covered by the
    // suppression on this method.
    this.explorePresenterProvider = DoubleCheck.provider(ExplorePresenter_Factory.create(
        modelProvider,
        InstanceFactory.create(viewParam),
        () -> checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        () -> checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"),
        () -> checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"),
        () -> checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"),
        feedListProvider,
        (Provider) feedAdapterProvider));
  }

  /**
   * The presenter is injected before the adapter; both providers are memoized, so repeated calls
   * reuse the same objects.
   */
  @Override
  public void inject(ExploreFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, explorePresenterProvider.get());
    ExploreFragment_MembersInjector.injectAdapter(fragment, feedAdapterProvider.get());
  }

  /**
   * Setters reject null at once; build throws IllegalStateException naming the missing type if
   * either input was never set.
   */
  private static final class Builder implements ExploreComponent.Builder {
    private ExploreContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ExploreContract.View view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public ExploreComponent build() {
      checkBuilderRequirement(view, ExploreContract.View.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExploreComponent(appComponent, view);
    }
  }
}
