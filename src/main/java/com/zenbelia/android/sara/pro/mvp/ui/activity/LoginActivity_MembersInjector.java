/*
 * Gives a LoginActivity a new RxPermissions built on that same activity each time injectMembers
 * runs. injectRxPermissions can also set the field directly.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  @Override
  public void injectMembers(LoginActivity instance) {
    injectRxPermissions(instance, new RxPermissions(instance));
  }

  public static void injectRxPermissions(LoginActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
