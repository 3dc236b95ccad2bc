/*
 * Loads one page of the official list for an activity-scoped presenter through AppServie. The page
 * number is forwarded unchanged, and the Observable is returned without subscribing.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.OfficialContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.AppServie;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.OfficialListResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class OfficialModel extends BaseModel implements OfficialContract.Model {
    Gson gson;
    Application application;

    public OfficialModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<OfficialListResponse>> fetchOfficialList(int page) {
        return mRepositoryManager.obtainRetrofitService(AppServie.class).officialList(page);
    }
}
