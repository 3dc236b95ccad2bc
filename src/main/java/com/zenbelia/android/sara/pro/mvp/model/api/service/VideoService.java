/*
 * Declares Retrofit POST endpoints for video-call history and for the prepare, start, heartbeat
 * and end requests of a call, each answered in a BaseResponse envelope. start and heartbeat share
 * the HeartBeatEntity payload, so the same parsing serves the first answer and every repeated one.
 * end returns only a string payload.
 */
package com.zenbelia.android.sara.pro.mvp.model.api.service;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.HeartBeatEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.HeartbeatReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.PageReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoEndReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoHistoryEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoHistoryOneEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoHistoryOneReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoPrepareEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoPrepareReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoStartReq;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VideoService {
    //获取用户历史聊天
    @POST("video/historyOne")
    Observable<BaseResponse<List<VideoHistoryOneEntity>>> videoHistoryOne(
            @Body VideoHistoryOneReq recordsReq
    );

    @POST("video/history")
    Observable<BaseResponse<List<VideoHistoryEntity>>> videoHistory(
            @Body PageReq body
    );

    /**
     * prepare answers with a VideoPrepareEntity, a different type from the HeartBeatEntity that
     * start and heartbeat return.
     */
    @POST("video/prepare")
    Observable<BaseResponse<VideoPrepareEntity>> videoPrepare(
            @Body VideoPrepareReq body
    );

    @POST("video/start")
    Observable<BaseResponse<HeartBeatEntity>> videoStart(
            @Body VideoStartReq body
    );

    /**
     * Each heartbeat is a separate request, and the interface schedules nothing, so all timing and
     * repetition come from the caller.
     */
    @POST("video/heartbeat")
    Observable<BaseResponse<HeartBeatEntity>> videoHeartbeat(
            @Body HeartbeatReq body
    );

    @POST("video/end")
    Observable<BaseResponse<String>> videoEnd(
            @Body VideoEndReq body
    );

}
