package com.zenbelia.android.sara.pro.mvp.model.api.service;

import com.zenbelia.android.sara.pro.mvp.model.entity.Charming;
import com.zenbelia.android.sara.pro.mvp.model.entity.CharmingReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Charming is itself the BaseResponse, with a list of Charming as data, as CharmingCache expects.
 */
public interface RankingService {

    @POST("rank/charming")
    Observable<Charming> getCharmingList(@Body CharmingReq body);

    @POST("rank/topgiver")
    Observable<Charming> getTopGiverCharmingList(@Body CharmingReq body);
}
