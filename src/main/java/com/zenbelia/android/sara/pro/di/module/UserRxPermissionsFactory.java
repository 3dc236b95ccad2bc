/*
 * Supplies RxPermissions for the user screen. get() fetches a UserContract.View from the held
 * provider and passes it to UserModule.provideRxPermissions, which builds RxPermissions from the
 * View's activity cast to FragmentActivity.
 */
package com.zenbelia.android.sara.pro.di.module;

import com.zenbelia.android.sara.pro.mvp.contract.UserContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserRxPermissionsFactory implements dagger.internal.Factory<RxPermissions> {
  private final Provider<UserContract.View> providerProvider;

  public UserRxPermissionsFactory(Provider<UserContract.View> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static UserRxPermissionsFactory create(Provider<UserContract.View> providerProvider) {
    return new UserRxPermissionsFactory(providerProvider);
  }

  public static RxPermissions provideRxPermissions(UserContract.View view) {
    // A null from the module fails here with a NullPointerException; an activity that is not a
    // FragmentActivity fails earlier, inside the module's cast.
    return Preconditions.checkNotNull(UserModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(providerProvider.get());
  }
}
