/*
 * Configures the MVPArms framework for the whole app. applyOptions sets up the HTTP stack: the
 * base URL, Glide image loading, AppHttpHandler as the global request/response hook,
 * ErrorResponseHandler for request errors, and the Gson, OkHttp and RxCache options. The inject
 * methods add the Application-level and activity lifecycle handlers. Everything set here applies
 * to every Retrofit service and image load the framework builds.
 */
package com.zenbelia.android.sara.pro.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 框架的全局配置: 网络请求, 图片加载, Gson, OkHttp, RxCache 以及各类生命周期回调
 */
@Keep
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // Level.NONE turns off the framework's request and response logging.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        // Base URL for every Retrofit service, from the system property app.base.url when set;
        // RetrofitUrlManager, attached to OkHttp below, can switch it at runtime.
        builder.baseurl(System.getProperty("app.base.url", "https://api.example/"))
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                .globalHttpHandler(new AppHttpHandler(context))
                .responseErrorListener(new ErrorResponseHandler())
                .gsonConfiguration((context1, builder1) -> //这里可以自己自定义配置Gson的参数
                {
                    // Null fields are written as JSON null rather than dropped. Maps with
                    // non-string keys are written as arrays of key/value pairs instead of toString
                    // keys.
                    builder1.serializeNulls();
                    builder1.enableComplexMapKeySerialization();
                })
                .retrofitConfiguration((context1, builder1) ->
                {
                    //这里可以自己自定义配置Retrofit的参数
                })
                .okhttpConfiguration((context1, builder1) ->
                {
                    //这里可以自己自定义配置 OkHttpClient 的参数
                    builder1.writeTimeout(30L, TimeUnit.SECONDS);
                    // Both timeouts are 30 seconds. ProgressManager and RetrofitUrlManager then
                    // add their interceptors to this same builder, so transfer progress can be
                    // observed and the host switched at runtime.
                    builder1.readTimeout(30L, TimeUnit.SECONDS);
                    ProgressManager.getInstance().with(builder1);
                    RetrofitUrlManager.getInstance().with(builder1);
                })
                .rxCacheConfiguration((context1, builder1) ->
                {
                    //这里可以自己自定义配置 RxCache 的参数
                    builder1.useExpiredDataIfLoadFailed(true);
                    // Returning null lets the framework build RxCache itself from this builder.
                    return null;
                });

    }

    /**
     * AppLifecycleHandler gets the Application callbacks that JoApplication forwards through its
     * AppDelegate.
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // 在 Application 的生命周期内接收回调
        lifecycles.add(new AppLifecycleHandler());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // 监听 Activity 生命周期
        lifecycles.add(new ActivityLifecycleHandler());
    }

    /**
     * No fragment callbacks are added, so the list is left as passed in.
     */
    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
