/*
 * Sets PrivacyPolicyPresenter's four injected fields through static methods that
 * PrivacyPolicyPresenterFactory calls after construction. injectMembers itself assigns nothing, so
 * relying on it alone leaves mErrorHandler, mApplication, mImageLoader and mAppManager unset.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivacyPolicyPresenterMembersInjector
    implements MembersInjector<PrivacyPolicyPresenter> {
  @Override
  public void injectMembers(PrivacyPolicyPresenter instance) {
    // Fields are set through the static inject methods
  }

  public static void injectErrorHandler(
      PrivacyPolicyPresenter instance, RxErrorHandler errorHandler) {
    // This presenter uses m-prefixed field names, unlike LangAnchorsPresenter, so each injector
    // must write its own presenter's names.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(PrivacyPolicyPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(PrivacyPolicyPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(PrivacyPolicyPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
