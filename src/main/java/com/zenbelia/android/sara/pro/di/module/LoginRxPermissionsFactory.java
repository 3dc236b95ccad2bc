/*
 * Provides the login screen's RxPermissions helper to Dagger. On each get(), it takes the view
 * from the provider and hands it to LoginRxPermissionsModule, which wraps the view's activity,
 * then null-checks the result.
 */
package com.zenbelia.android.sara.pro.di.module;

import com.zenbelia.android.sara.pro.mvp.contract.LoginContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<LoginContract.View> provider;

  public LoginRxPermissionsFactory(Provider<LoginContract.View> provider) {
    this.provider = provider;
  }

  public static LoginRxPermissionsFactory create(Provider<LoginContract.View> provider) {
    return new LoginRxPermissionsFactory(provider);
  }

  public static RxPermissions provideRxPermissions(LoginContract.View view) {
    // Any ClassCastException from the module's FragmentActivity cast propagates unchanged. A null
    // result would trigger NullPointerException with this message.
    return Preconditions.checkNotNull(LoginRxPermissionsModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    // Nothing is stored between calls, so each get() builds a new RxPermissions object.
    return provideRxPermissions(provider.get());
  }
}
