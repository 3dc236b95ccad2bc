/*
 * Posts a ProsecuteReq as the JSON body to common/prosecute and gets back a BaseResponse with
 * string data.
 */
package com.zenbelia.android.sara.pro.mvp.model.api.service;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProsecuteReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CommonService {

    @POST("common/prosecute")
    Observable<BaseResponse<String>> prosecute(@Body ProsecuteReq body);
}
