/*
 * Dagger members injector for PhoneBindingInputPhonePresenter. injectMembers assigns nothing. The
 * error handler, application, image loader and app manager are set only when a caller invokes the
 * four static methods, each a single field assignment.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingInputPhonePresenter_MembersInjector implements MembersInjector<PhoneBindingInputPhonePresenter> {
   /**
    * Leaves the four fields untouched; only the static methods below write them.
    */
   @Override
   public void injectMembers(PhoneBindingInputPhonePresenter instance) {
      // Injection happens through the static inject methods below.
   }

   public static void injectMErrorHandler(PhoneBindingInputPhonePresenter instance, RxErrorHandler mErrorHandler) {
      instance.mErrorHandler = mErrorHandler;
   }

   public static void injectMApplication(PhoneBindingInputPhonePresenter instance, Application mApplication) {
      instance.mApplication = mApplication;
   }

   public static void injectMImageLoader(PhoneBindingInputPhonePresenter instance, ImageLoader mImageLoader) {
      instance.mImageLoader = mImageLoader;
   }

   public static void injectMAppManager(PhoneBindingInputPhonePresenter instance, AppManager mAppManager) {
      instance.mAppManager = mAppManager;
   }
}
