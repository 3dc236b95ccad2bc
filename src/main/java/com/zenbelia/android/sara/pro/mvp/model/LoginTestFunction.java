/*
 * Turns the raw test-login request into a stream served through the RxCache AuthCache provider,
 * then unwraps the cached reply back to a LoginRes. LoginModel.loginTest uses it as its flatMap
 * step.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import com.zenbelia.android.sara.pro.mvp.model.api.cache.AuthCache;
import com.zenbelia.android.sara.pro.mvp.model.entity.LoginRes;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.Reply;
import io.rx_cache2.EvictProvider;

/** Passes the test login response through the auth cache, keyed by the input. */
class LoginTestFunction implements Function<Observable<LoginRes>, ObservableSource<LoginRes>> {

    final LoginModel model;
    /**
     * The request string, which is also the dynamic cache key, so different test inputs are stored
     * apart.
     */
    final String input;
    LoginTestFunction(LoginModel model, String input) {
        this.model = model;
        this.input = input;
    }
    @Override
    public ObservableSource<LoginRes> apply(@NonNull Observable<LoginRes> apiData) throws Exception {
        // EvictProvider(true) tells RxCache to evict what this provider has cached, so apiData is
        // subscribed instead of an older stored reply being served. The Reply wrapper is then
        // reduced to its data, which drops the record of where the data came from.
        return model.getRepositoryManager().obtainCacheService(AuthCache.class).
                getAuthRes(apiData, new DynamicKey(input), new EvictProvider(true))
                .map(new Function<Reply<LoginRes>, LoginRes>() {
                    @Override
                    public LoginRes apply(@NonNull Reply<LoginRes> reply) throws Exception {
                        return reply.getData();
                    }
                });
    }
}
