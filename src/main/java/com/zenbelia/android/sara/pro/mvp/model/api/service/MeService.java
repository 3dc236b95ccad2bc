package com.zenbelia.android.sara.pro.mvp.model.api.service;

import com.zenbelia.android.sara.pro.mvp.model.entity.AffRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.BindPhoneReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.MeEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.SendCodeReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.TextChatEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface MeService {

    @GET("user/me")
    Observable<BaseResponse<MeEntity>> getMeInfo();

    /**
     * Same endpoint as UserService.getUserCoin.
     */
    @GET("user/my/coin")
    Observable<BaseResponse<Integer>> getMyCoin();

    @POST("user/heartbeat")
    Observable<BaseResponse<String>> heartbeat();

    @GET("affSend")
    Observable<BaseResponse<AffRes>> affSend();

    /**
     * The body holds user_ids, the ids joined by commas.
     */
    @POST("batchUserInfo")
    Observable<BaseResponse<List<UserEntity>>> batchUserInfo(@Body HashMap<String, String> body);

    /**
     * The body holds only the profile fields being changed.
     */
    @POST("updateInfo")
    Observable<BaseResponse<String>> updateInfo(@Body HashMap<String, Object> body);

    @POST("updateInfoHost")
    Observable<BaseResponse<String>> updateInfoHost(@Body HashMap<String, Object> body);

    @POST("sendCode")
    Observable<BaseResponse<String>> sendCode(@Body SendCodeReq body);

    @POST("bindPhone")
    Observable<BaseResponse<String>> bindPhone(@Body BindPhoneReq body);

    /**
     * Callers pass the file's body a second time as a plain part named file, beside the file part
     * itself (the one with a file name). The data is the URL of the stored file.
     */
    @Multipart
    @POST("user/upload")
    Observable<BaseResponse<String>> uploadFile(@Part("file") RequestBody body, @Part MultipartBody.Part file);

    @Multipart
    @POST("user/upload/chat")
    Observable<BaseResponse<TextChatEntity>> uploadFileChat(@Part("file") RequestBody body, @Part MultipartBody.Part file);
}
