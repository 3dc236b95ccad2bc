// Stand-in for MVPArms (me.jessyan:arms, not served): what the ConfigModule sets through the Builder,
// and how the app-wide Gson, OkHttp client, Retrofit and RxCache are made from it.
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GlobalConfigModule {
    private final Builder b;

    private GlobalConfigModule(Builder builder) {
        this.b = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Gson provideGson(Application application) {
        GsonBuilder builder = new GsonBuilder();
        if (b.gsonConfiguration != null) {
            b.gsonConfiguration.configGson(application, builder);
        }
        return builder.create();
    }

    /** Every request and response goes through the RequestInterceptor, so the GlobalHttpHandler sees it. */
    public OkHttpClient provideClient(Application application) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new RequestInterceptor(b.handler, b.printHttpLogLevel));
        if (b.okhttpConfiguration != null) {
            b.okhttpConfiguration.configOkhttp(application, builder);
        }
        return builder.build();
    }

    public Retrofit provideRetrofit(Application application, OkHttpClient client, Gson gson) {
        // The Rx call adapter and Gson converter are added before retrofitConfiguration runs, so
        // any converter it adds comes after GsonConverterFactory, which Retrofit asks first and
        // which accepts every type; MVPArms runs the configuration before adding these two. When
        // baseurl was never called, apiUrl is null and Retrofit.Builder.baseUrl throws.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(b.apiUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        if (b.retrofitConfiguration != null) {
            b.retrofitConfiguration.configRetrofit(application, builder);
        }
        return builder.build();
    }

    /** The configuration may build RxCache itself; when it returns null, the builder persists under the cache dir. */
    public RxCache provideRxCache(Application application, Gson gson) {
        RxCache.Builder builder = new RxCache.Builder();
        RxCache rxCache = b.rxCacheConfiguration == null ? null : b.rxCacheConfiguration.configRxCache(application, builder);
        return rxCache != null ? rxCache : builder.persistence(new File(application.getCacheDir(), "RxCache"), gson);
    }

    public ResponseErrorListener provideResponseErrorListener() {
        return b.responseErrorListener != null ? b.responseErrorListener : (context, t) -> { };
    }

    @Nullable
    public BaseImageLoaderStrategy provideImageLoaderStrategy() {
        return b.loaderStrategy;
    }

    public static final class Builder {
        private HttpUrl apiUrl;
        private BaseImageLoaderStrategy loaderStrategy;
        private GlobalHttpHandler handler;
        private ResponseErrorListener responseErrorListener;
        private RequestInterceptor.Level printHttpLogLevel = RequestInterceptor.Level.ALL;
        private GsonConfiguration gsonConfiguration;
        private RetrofitConfiguration retrofitConfiguration;
        private OkhttpConfiguration okhttpConfiguration;
        private RxCacheConfiguration rxCacheConfiguration;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            // HttpUrl.get throws IllegalArgumentException on a malformed URL, whereas MVPArms
            // reads the string with HttpUrl.parse.
            this.apiUrl = HttpUrl.get(baseUrl);
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy loaderStrategy) {
            this.loaderStrategy = loaderStrategy;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level printHttpLogLevel) {
            this.printHttpLogLevel = printHttpLogLevel;
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder rxCacheConfiguration(RxCacheConfiguration rxCacheConfiguration) {
            this.rxCacheConfiguration = rxCacheConfiguration;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }

    public interface GsonConfiguration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        /** Returns the RxCache to use, or null to let the framework build it from this builder. */
        @Nullable
        RxCache configRxCache(@NonNull Context context, @NonNull RxCache.Builder builder);
    }
}
