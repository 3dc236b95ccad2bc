/*
 * Declares the Retrofit POST endpoints for chat login and text messages, and each answers inside a
 * BaseResponse envelope.
 */
package com.zenbelia.android.sara.pro.mvp.model.api.service;

import com.zenbelia.android.sara.pro.mvp.model.entity.AgoraLoginReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.AgoraLoginRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.CheckMessageRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.MessageCheckReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.MyCoinEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TextChatService {

    @POST("message/agoraLogin")
    Observable<BaseResponse<AgoraLoginRes>> agoraLogin(
            @Body AgoraLoginReq agoraLoginReq
    );

    /**
     * messageCheck and messageSend take the same MessageCheckReq, so one request object can be
     * checked and then sent; the check answers with a free-message count and the send with a coin
     * entity.
     */
    @POST("message/check")
    Observable<BaseResponse<CheckMessageRes>> messageCheck(
            @Body MessageCheckReq messageCheckReq
    );

    @POST("message/send")
    Observable<BaseResponse<MyCoinEntity>> messageSend(
            @Body MessageCheckReq messageCheckReq
    );
}
