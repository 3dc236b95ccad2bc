/*
 * Gives the video response screen two UserService calls: the current user's coin balance, and a
 * user's profile looked up by uid. Each returns the service's Observable through the inherited
 * repository manager. Gson and application are injected after construction and cleared when the
 * model is destroyed.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.VideoResponseContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.UserService;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.UserInfo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class VideoResponseModel extends BaseModel implements VideoResponseContract.Model {
    Gson gson;
    Application application;

    public VideoResponseModel(IRepositoryManager repositoryManager) {//构造函数, 参数
        super(repositoryManager);//必须调用
    }

    @Override
    public Observable<BaseResponse<Integer>> getUserCoin() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserCoin();
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUserInfo(int uid) {
        // The uid is passed straight to the service, with no zero or range check here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(uid);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
