// Stand-in for MVPArms (me.jessyan:arms, not served): the AppComponent, wired by hand as Dagger would;
// each object is made once, on first use, from the GlobalConfigModule.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
    private final Application application;
    private final Provider<Gson> gson;
    private final Provider<IRepositoryManager> repositoryManager;
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<ImageLoader> imageLoader;

    /**
     * Takes the application and module directly, while the component Dagger generates for MVPArms
     * is built through DaggerAppComponent.builder().
     */
    public DaggerAppComponent(Application application, GlobalConfigModule module) {
        this.application = application;
        this.gson = DoubleCheck.provider(() -> module.provideGson(application));
        Provider<OkHttpClient> client = DoubleCheck.provider(() -> module.provideClient(application));
        Provider<Retrofit> retrofit = DoubleCheck.provider(() -> module.provideRetrofit(application, client.get(), gson.get()));
        Provider<RxCache> rxCache = DoubleCheck.provider(() -> module.provideRxCache(application, gson.get()));
        this.repositoryManager = DoubleCheck.provider(() -> new RepositoryManager(retrofit, rxCache));
        this.rxErrorHandler = DoubleCheck.provider(() -> new RxErrorHandler(application, module.provideResponseErrorListener()));
        this.imageLoader = DoubleCheck.provider(() -> new ImageLoader(module.provideImageLoaderStrategy()));
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return AppManager.getAppManager();
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager.get();
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler.get();
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader.get();
    }

    @Override
    public Gson gson() {
        return gson.get();
    }
}
