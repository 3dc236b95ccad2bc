/*
 * Retrofit endpoints for the gift list, for giving a gift in general or during a video, and for
 * listing gifts by user id. Every answer comes wrapped in BaseResponse, and the three per-user
 * lists share the GiftResponse item type.
 */
package com.zenbelia.android.sara.pro.mvp.model.api.service;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftGiveReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoPlayerGiftGiveReq;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GiftService {

    @GET("giftAll")
    Observable<BaseResponse<List<GiftResponse>>> giftAll();

    /**
     * Both give calls answer with GiftRes, so a caller can handle the result of either the same
     * way.
     */
    @POST("giftGive")
    Observable<BaseResponse<GiftRes>> giftGive(@Body GiftGiveReq body);

    /**
     * A gift during a recorded anchor video carries the video id as well.
     */
    @POST("gift/video/give")
    Observable<BaseResponse<GiftRes>> videoGiftGive(@Body VideoPlayerGiftGiveReq body);

    /**
     * uid picks whose gifts are listed; the received and sent calls below take it the same way.
     */
    @GET("gift/my")
    Observable<BaseResponse<List<GiftResponse>>> giftMy(@Query("uid") int uid);

    @GET("gift/user/received")
    Observable<BaseResponse<List<GiftResponse>>> giftUserReceived(@Query("uid") int uid);

    @GET("gift/user/sent")
    Observable<BaseResponse<List<GiftResponse>>> giftUserSent(@Query("uid") int uid);
}
