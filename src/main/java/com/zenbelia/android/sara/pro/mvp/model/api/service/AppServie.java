/*
 * Retrofit endpoints for app-wide checks: unread message counts, whether an update exists, and the
 * paged list of official messages, each wrapped in BaseResponse.
 */
package com.zenbelia.android.sara.pro.mvp.model.api.service;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.CheckMsgResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.CheckUpdateEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.OfficialListResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppServie {

    @GET("checkMsg")
    Observable<BaseResponse<CheckMsgResponse>> checkMsg();

    /**
     * The CheckUpdateEntity data carries the update flag, its type, a message and the link to
     * open.
     */
    @GET("app/update")
    Observable<BaseResponse<CheckUpdateEntity>> checkUpdate();

    @GET("official/list")
    Observable<BaseResponse<OfficialListResponse>> officialList(@Query("page") int page);
}
