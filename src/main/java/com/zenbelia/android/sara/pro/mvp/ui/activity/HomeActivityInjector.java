/*
 * Dagger member injector for HomeActivity. injectMembers does nothing; the static
 * injectApplication writes the application field directly.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.app.Application;

import dagger.MembersInjector;

public final class HomeActivityInjector implements MembersInjector<HomeActivity> {
  @Override
  public void injectMembers(HomeActivity instance) {
    // Injection happens through the static inject method below.
  }

  public static void injectApplication(HomeActivity instance, Application application) {
    instance.application = application;
  }
}
