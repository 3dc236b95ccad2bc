/*
 * Retrofit endpoints for signing in and for accepting an invite code, sent as JSON bodies or as
 * form fields. The Facebook, Google and test logins all yield a LoginRes, the type AuthCache
 * stores, while the plain login yields the empty AuthRes.
 */
package com.zenbelia.android.sara.pro.mvp.model.api.service;

import com.zenbelia.android.sara.pro.mvp.model.entity.AffReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.AuthRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.LoginFacebookReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.LoginReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.LoginRes;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthService {

    @POST("auth/login")
    Observable<BaseResponse<AuthRes>> login(@Body LoginReq body);

    /**
     * Sends LoginFacebookReq as a JSON body, unlike the Google call below. The LoginRes inside
     * BaseResponse holds the token and the profile fields.
     */
    @POST("auth/login/facebook")
    Observable<BaseResponse<LoginRes>> loginFacebook(@Body LoginFacebookReq body);

    /**
     * The Google sign-in sends its values as form fields, not as a JSON body.
     */
    @FormUrlEncoded
    @POST("auth/login/google")
    Observable<BaseResponse<LoginRes>> loginGoogleV1(@Field("token") String token, @Field("equip_id") String equip_id,
                                                     @Field("equip_os") String equip_os, @Field("channel_id") String channel_id,
                                                     @Field("adid") String adid);

    /**
     * Not wrapped in BaseResponse: the whole body is the LoginRes.
     */
    @GET("auth/login/test")
    Observable<LoginRes> loginTest(@Query("token") String token);

    /**
     * Sends the invite code typed by a new user; the answer's data is a plain string.
     */
    @POST("affAccept")
    Observable<BaseResponse<String>> affAccept(@Body AffReq body);
}
