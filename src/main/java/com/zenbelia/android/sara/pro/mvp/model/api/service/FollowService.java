/*
 * Retrofit endpoints for following and unfollowing users, listing following, fans and blocked
 * users, changing the blacklist and submitting a star grade. Changes post small JSON bodies and
 * mostly return string data in BaseResponse. The list results feed the matching FollowCache
 * providers, so a change does not show in a cached list until its record expires or is evicted.
 */
package com.zenbelia.android.sara.pro.mvp.model.api.service;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.BlackListReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.BlockedEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.FollowEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.FollowReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.GradeSubmitStarReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.SubmitStarentity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The three list calls return the entity that is itself the BaseResponse (its data a list of the
 * same class), as FollowCache expects.
 */
public interface FollowService {

    /**
     * FollowReq carries the target's id as a string, while BlackListReq below uses an int.
     */
    @POST("follow/confirm")
    Observable<BaseResponse<String>> confirmFollow(@Body FollowReq body);

    @POST("follow/cancel")
    Observable<BaseResponse<String>> cancelFollow(@Body FollowReq body);

    /**
     * page and page_size go as query parameters, so each pair of values asks for a different slice
     * of the list.
     */
    @GET("follow/following")
    Observable<FollowEntity> getfollowing(@Query("page") int page, @Query("page_size") int pageSize);

    @GET("follow/fans")
    Observable<FollowEntity> getfans(@Query("page") int page, @Query("page_size") int pageSize);

    /**
     * Sends no paging parameters, unlike the two lists above.
     */
    @GET("follow/blacklist")
    Observable<BlockedEntity> getblacklist();

    @POST("follow/blacklist/add")
    Observable<BaseResponse<String>> addBlacklist(@Body BlackListReq body);

    @POST("follow/blacklist/delete")
    Observable<BaseResponse<String>> deleteBlacklist(@Body BlackListReq body);

    /**
     * Returns its result as SubmitStarentity data, unlike the other posts here, which return a
     * string.
     */
    @POST("gradeSubmitStar")
    Observable<BaseResponse<SubmitStarentity>> gradeSubmitStar(@Body GradeSubmitStarReq body);
}
