/*
 * Dagger members injector for PhoneBindingPresenter, used by PhoneBindingPresenterProvider after
 * construction. Each static method assigns one field. injectMembers itself assigns nothing, so
 * fields are set only when the static methods are called.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingPresenter_MembersInjector implements MembersInjector<PhoneBindingPresenter> {
   @Override
   public void injectMembers(PhoneBindingPresenter instance) {
      // Injection happens through the static inject methods below.
   }

   /**
    * Called from PhoneBindingPresenterProvider.get with the handler its provider returns.
    */
   public static void injectMErrorHandler(PhoneBindingPresenter instance, RxErrorHandler mErrorHandler) {
      instance.mErrorHandler = mErrorHandler;
   }

   public static void injectMApplication(PhoneBindingPresenter instance, Application mApplication) {
      instance.mApplication = mApplication;
   }

   public static void injectMImageLoader(PhoneBindingPresenter instance, ImageLoader mImageLoader) {
      instance.mImageLoader = mImageLoader;
   }

   public static void injectMAppManager(PhoneBindingPresenter instance, AppManager mAppManager) {
      instance.mAppManager = mAppManager;
   }
}
