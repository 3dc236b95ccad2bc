/*
 * Sends profile updates for an activity-scoped presenter, choosing between two MeService endpoints
 * by the account type stored in shared preferences. The params map goes to the chosen endpoint as
 * it is, and the Observable is returned without subscribing.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.LanguageContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.MeService;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

@ActivityScope
public class LanguageModel extends BaseModel implements LanguageContract.Model {
    Gson gson;
    Application application;

    public LanguageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The injected references are nulled after the base cleanup, so they are not kept past
        // destruction.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * user_type is read from preferences on every call, with 0 as the default. An account whose
     * type was never stored therefore takes updateInfo, and a later change to the stored value
     * applies from the next call.
     */
    @Override
    public Observable<BaseResponse<String>> updateInfo(HashMap<String, Object> params) {
        // user_type 1 marks a host account, which uses its own endpoint
        if (SPStaticUtils.getInt("user_type", 0) == 1)
            return mRepositoryManager.obtainRetrofitService(MeService.class).updateInfoHost(params);
        return mRepositoryManager.obtainRetrofitService(MeService.class).updateInfo(params);
    }
}
