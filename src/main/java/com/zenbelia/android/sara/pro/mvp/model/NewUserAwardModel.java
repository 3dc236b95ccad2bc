/*
 * Submits an affiliate code for an activity-scoped new-user award presenter. The code is wrapped
 * in an AffReq and sent through AuthService's affAccept, and the resulting Observable is returned
 * unsubscribed.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.NewUserAwardContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.AuthService;
import com.zenbelia.android.sara.pro.mvp.model.entity.AffReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class NewUserAwardModel extends BaseModel implements NewUserAwardContract.Model {
    Gson gson;
    Application application;

    public NewUserAwardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<String>> affAccept(String affCode) {
        // The code is not checked here and is passed to AffReq exactly as given, empty or not.
        AffReq request = new AffReq(affCode);
        return mRepositoryManager.obtainRetrofitService(AuthService.class).affAccept(request);
    }
}
