/*
 * Provides the follow screen's RxPermissions helper to Dagger. On each get(), it reads the view
 * from the provider and hands it to FollowListModule.provideRxPermissions, which builds the helper
 * around the view's activity.
 */
package com.zenbelia.android.sara.pro.di.module;

import com.zenbelia.android.sara.pro.mvp.contract.FollowContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<FollowContract.View> provider;

  public FollowRxPermissionsFactory(Provider<FollowContract.View> provider) {
    this.provider = provider;
  }

  public static FollowRxPermissionsFactory create(Provider<FollowContract.View> provider) {
    return new FollowRxPermissionsFactory(provider);
  }

  public static RxPermissions provideRxPermissions(FollowContract.View view) {
    // A ClassCastException from the module's FragmentActivity cast passes straight through. A null
    // result would raise NullPointerException with this message.
    return Preconditions.checkNotNull(FollowListModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    // Nothing is cached, so every call creates a separate RxPermissions object.
    return provideRxPermissions(provider.get());
  }
}
