package com.zenbelia.android.sara.pro.mvp.model.api.service;

import com.zenbelia.android.sara.pro.mvp.model.entity.Anchors;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AnchorService {

    @GET("anchor/audiences")
    Observable<BaseResponse<List<Anchors>>> getAudiences(@Query("page") int page, @Query("page_size") int pageSize,
                                                        @Query("type") int type);

    @GET("anchor/followed")
    Observable<BaseResponse<List<Anchors>>> getFollowedAnchors(@Query("page") int page, @Query("page_size") int pageSize);

    /**
     * lang: a key of getLangs as a number (the language chip's type).
     */
    @GET("anchor/hot")
    Observable<BaseResponse<List<Anchors>>> getHotAnchors(@Query("page") int page, @Query("lang") int lang);

    @GET("anchor/new")
    Observable<BaseResponse<List<Anchors>>> getNewAnchors(@Query("page") int page, @Query("lang") int lang);

    /**
     * Language number to display name, for the languages anchors speak; the given UI language first.
     */
    @GET("anchor/langs")
    Observable<BaseResponse<Map<String, String>>> getLangs(@Query("lang") String lang);
}
