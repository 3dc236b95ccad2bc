/*
 * Serves a fragment-scoped messages presenter with two requests: checkMsg through AppServie, and a
 * batch user lookup through MeService. Both get the Retrofit interface from the repository manager
 * on each call and return the Observable without subscribing.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.MessagesContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.AppServie;
import com.zenbelia.android.sara.pro.mvp.model.api.service.MeService;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.CheckMsgResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.UserEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

@FragmentScope
public class MessagesModel extends BaseModel implements MessagesContract.Model {
    Gson gson;
    Application application;

    public MessagesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<CheckMsgResponse>> checkMsg() {
        return mRepositoryManager.obtainRetrofitService(AppServie.class).checkMsg();
    }

    /**
     * A fresh map with the single key user_ids carries the id string exactly as given, so its
     * format is whatever the caller supplies. An empty or null string is forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse<List<UserEntity>>> batchUserInfo(String user_ids) {
        HashMap<String, String> result = new HashMap<>();
        result.put("user_ids", user_ids);
        return mRepositoryManager.obtainRetrofitService(MeService.class).batchUserInfo(result);
    }
}
