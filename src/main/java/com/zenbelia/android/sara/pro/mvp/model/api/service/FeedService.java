package com.zenbelia.android.sara.pro.mvp.model.api.service;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.FeedEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.LikeFeedReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.MediaEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.UnlockMediaReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FeedService {

    /**
     * FeedEntity is itself the BaseResponse, with a list of FeedEntity as data, so the list can pass
     * through FeedsCache as one object.
     */
    @GET("feed/list")
    Observable<FeedEntity> getFeeds(@Query("page") int page, @Query("page_size") int pageSize);

    @POST("feed/like")
    Observable<BaseResponse<String>> likeFeed(@Body LikeFeedReq body);

    @POST("feed/unlike")
    Observable<BaseResponse<String>> unlikeFeed(@Body LikeFeedReq body);

    @POST("feed/unlock")
    Observable<BaseResponse<MediaEntity>> unlockMedia(@Body UnlockMediaReq body);
}
