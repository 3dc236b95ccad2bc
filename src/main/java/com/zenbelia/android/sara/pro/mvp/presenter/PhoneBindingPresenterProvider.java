/*
 * Dagger factory that builds a new PhoneBindingPresenter on each get. It constructs the presenter
 * from the model and view providers. It then fills the error handler, application, image loader
 * and app manager fields through PhoneBindingPresenter_MembersInjector. All six providers are
 * queried on every get, so whether the injected objects are shared depends on how those providers
 * were bound.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingPresenterProvider implements Factory<PhoneBindingPresenter> {
   private final Provider<Application> applicationProvider;
   private final Provider<AppManager> appManagerProvider;
   private final Provider<RxErrorHandler> errorHandlerProvider;
   private final Provider<ImageLoader> imageLoaderProvider;
   private final Provider<PhoneBindingContract.Model> modelProvider;
   private final Provider<PhoneBindingContract.View> viewProvider;

   /**
    * Parameter order is model, view, error handler, application, image loader, app manager. create
    * uses the same order, so callers must pass the providers in that sequence.
    */
   public PhoneBindingPresenterProvider(Provider<PhoneBindingContract.Model> modelProvider, Provider<PhoneBindingContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
      this.modelProvider = modelProvider;
      this.viewProvider = viewProvider;
      this.errorHandlerProvider = errorHandlerProvider;
      this.applicationProvider = applicationProvider;
      this.imageLoaderProvider = imageLoaderProvider;
      this.appManagerProvider = appManagerProvider;
   }

   public static PhoneBindingPresenterProvider create(Provider<PhoneBindingContract.Model> modelProvider, Provider<PhoneBindingContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
      return new PhoneBindingPresenterProvider(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
   }

   @Override
   public PhoneBindingPresenter get() {
      // Only the model and view go in through the constructor. The other four dependencies are
      // assigned after it returns, so the presenter's constructor cannot use them.
      PhoneBindingPresenter instance = new PhoneBindingPresenter((PhoneBindingContract.Model)this.modelProvider.get(), (PhoneBindingContract.View)this.viewProvider.get());
      PhoneBindingPresenter_MembersInjector.injectMErrorHandler(instance, (RxErrorHandler)this.errorHandlerProvider.get());
      PhoneBindingPresenter_MembersInjector.injectMApplication(instance, (Application)this.applicationProvider.get());
      PhoneBindingPresenter_MembersInjector.injectMImageLoader(instance, (ImageLoader)this.imageLoaderProvider.get());
      PhoneBindingPresenter_MembersInjector.injectMAppManager(instance, (AppManager)this.appManagerProvider.get());
      // Returns a distinct object on every call; this factory caches nothing.
      return instance;
   }
}
