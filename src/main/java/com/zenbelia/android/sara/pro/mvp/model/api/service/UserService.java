/*
 * Declares Retrofit endpoints for a user profile, coin balance, last activity, two maa calls and a
 * messaging token; most answers are wrapped in a BaseResponse envelope.
 */
package com.zenbelia.android.sara.pro.mvp.model.api.service;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.FirebaseMessageToken;
import com.zenbelia.android.sara.pro.mvp.model.entity.LastactiveEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.MatchAnchorCallEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.User;
import com.zenbelia.android.sara.pro.mvp.model.entity.UserInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserService {
    /**
     * 获取用户信息
     */
    @GET("user/info/get")
    Observable<BaseResponse<UserInfo>> getUserInfo(@Query("uid") int uid);
    /**
     * data is a boxed Integer, so unboxing it into an int throws NullPointerException when the
     * body carries no value.
     */
    @GET("user/my/coin")
    Observable<BaseResponse<Integer>> getUserCoin();

    @GET("user/lastactive")
    Observable<BaseResponse<LastactiveEntity>> getUserLastactive(@Query("uid") int uid);

    /**
     * This method and getMatchAnchorSide return the same MatchAnchorCallEntity type, so one
     * handler can parse both answers.
     */
    @GET("maa/scc")
    Observable<BaseResponse<MatchAnchorCallEntity>> getMatchAnchorCall();
    @GET("maa/sdcc")
    Observable<BaseResponse<MatchAnchorCallEntity>> getMatchAnchorSide();

    /**
     * The leading slash makes Retrofit resolve /users against the host root, dropping any path in
     * the base URL. The result is a bare list with no BaseResponse envelope, so isSuccess() does
     * not apply to it.
     */
    @Headers("Accept: application/vnd.github.v3+json")
    @GET("/users")
    Observable<List<User>> getUsers(@Query("since") int lastIdQueried,@Query("per_page") int perPage);

    @POST("user/firebase/token")
    Observable<BaseResponse<String>> firebaseToken(
            @Body FirebaseMessageToken firebaseMessageToken
    );
}
