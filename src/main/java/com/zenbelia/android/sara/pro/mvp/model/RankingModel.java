/*
 * Fragment-scoped model for two ranking lists. Each method wraps an unsubscribed RankingService
 * request in Observable.just and flat-maps it through a function object. That object also receives
 * this model, the list key and the refresh flag, the same inputs UserCacheFunction uses to send a
 * request through the cache service. In both methods the request body is a CharmingReq built from
 * the single string argument.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.RankingContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.RankingService;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.Charming;
import com.zenbelia.android.sara.pro.mvp.model.entity.CharmingReq;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

@FragmentScope
public class RankingModel extends BaseModel implements RankingContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public RankingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<Charming>>> getRankCharmingList(String genderModel, boolean refresh) {

        CharmingReq charmingReq = new CharmingReq(genderModel);
        // Observable.just emits the request Observable itself as one item, so no request is made
        // here; the flatMap function decides how it gets subscribed.
        return Observable.just(mRepositoryManager.obtainRetrofitService(RankingService.class).getCharmingList(charmingReq))
                .flatMap(new CharmingListTransformer(this, genderModel, refresh));
    }

    @Override
    public Observable<BaseResponse<List<Charming>>> getRankTopGiverList(String type, boolean refresh) {
        CharmingReq charmingReq = new CharmingReq(type);
        // Same pattern with the top-giver endpoint and its own function class; type serves both as
        // the request value and as the key handed on.
        return Observable.just(mRepositoryManager.obtainRetrofitService(RankingService.class).getTopGiverCharmingList(charmingReq))
                .flatMap(new TopGiverCacheFunction(this, type, refresh));
    }
}
