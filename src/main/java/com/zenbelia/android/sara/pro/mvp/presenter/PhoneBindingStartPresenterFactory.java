/*
 * Dagger factory that produces a new PhoneBindingStartPresenter on each get. The model and view
 * providers feed the constructor. The error handler, application, image loader and app manager are
 * then assigned through the static methods of PhoneBindingStartPresenter_MembersInjector. The
 * providers are queried on every call, so each presenter gets whatever they return at that moment.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingStartContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingStartPresenterFactory implements Factory<PhoneBindingStartPresenter> {
   private final Provider<Application> applicationProvider;
   private final Provider<AppManager> appManagerProvider;
   private final Provider<RxErrorHandler> errorHandlerProvider;
   private final Provider<ImageLoader> imageLoaderProvider;
   private final Provider<PhoneBindingStartContract.Model> modelProvider;
   private final Provider<PhoneBindingStartContract.View> viewProvider;

   /**
    * The constructor and create share one parameter order: model, view, error handler,
    * application, image loader, app manager.
    */
   public PhoneBindingStartPresenterFactory(Provider<PhoneBindingStartContract.Model> modelProvider, Provider<PhoneBindingStartContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
      this.modelProvider = modelProvider;
      this.viewProvider = viewProvider;
      this.errorHandlerProvider = errorHandlerProvider;
      this.applicationProvider = applicationProvider;
      this.imageLoaderProvider = imageLoaderProvider;
      this.appManagerProvider = appManagerProvider;
   }

   /**
    * Static entry point that only forwards to the constructor; it adds no checks or caching.
    */
   public static PhoneBindingStartPresenterFactory create(Provider<PhoneBindingStartContract.Model> modelProvider, Provider<PhoneBindingStartContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
      return new PhoneBindingStartPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
   }

   @Override
   public PhoneBindingStartPresenter get() {
      // The constructor receives only the model and view. The four remaining fields are assigned
      // only by the following calls, so presenter code that runs during construction must not rely
      // on them.
      PhoneBindingStartPresenter instance = new PhoneBindingStartPresenter((PhoneBindingStartContract.Model)this.modelProvider.get(), (PhoneBindingStartContract.View)this.viewProvider.get());
      PhoneBindingStartPresenter_MembersInjector.injectMErrorHandler(instance, (RxErrorHandler)this.errorHandlerProvider.get());
      PhoneBindingStartPresenter_MembersInjector.injectMApplication(instance, (Application)this.applicationProvider.get());
      PhoneBindingStartPresenter_MembersInjector.injectMImageLoader(instance, (ImageLoader)this.imageLoaderProvider.get());
      PhoneBindingStartPresenter_MembersInjector.injectMAppManager(instance, (AppManager)this.appManagerProvider.get());
      // Each call returns a separate presenter; the factory keeps no reference to it.
      return instance;
   }
}
