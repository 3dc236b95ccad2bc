/*
 * Fragment-scoped model that loads one page of followed anchors from AnchorService; the request
 * does not use the injected gson and application fields.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.StatusAnchorsContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.AnchorService;
import com.zenbelia.android.sara.pro.mvp.model.entity.Anchors;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

@FragmentScope
public class StatusAnchorsModel extends BaseModel implements StatusAnchorsContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public StatusAnchorsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<Anchors>>> getAnchors(int page, int size) {
        // Page and size go straight to the service. Its Observable is returned unsubscribed, so
        // nothing is fetched until the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(AnchorService.class).getFollowedAnchors(page, size);
    }
}
