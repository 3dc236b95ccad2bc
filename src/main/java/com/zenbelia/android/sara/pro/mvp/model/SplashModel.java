/*
 * Activity-scoped model for the splash screen that fetches the current user's profile and requests
 * a messaging login, both as unsubscribed Retrofit Observables. agoraLogin reads the app id from
 * string resources through the injected Application. It therefore depends on field injection
 * having already run and on onDestroy not yet having cleared that field.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.contract.SplashContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.MeService;
import com.zenbelia.android.sara.pro.mvp.model.api.service.TextChatService;
import com.zenbelia.android.sara.pro.mvp.model.entity.AgoraLoginReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.AgoraLoginRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.MeEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class SplashModel extends BaseModel implements SplashContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<MeEntity>> getMeInfo() {
        // The service Observable is returned unchanged, with no caching or mapping added.
        Observable<BaseResponse<MeEntity>> entityObservable = mRepositoryManager.obtainRetrofitService(MeService.class)
                .getMeInfo();
        return entityObservable;
    }

    @Override
    public Observable<BaseResponse<AgoraLoginRes>> agoraLogin() {
        AgoraLoginReq agoraLoginReq = new AgoraLoginReq();
        // application must be non-null here; before injection or after onDestroy this line throws
        // a NullPointerException.
        agoraLoginReq.setApp_id(application.getString(R.string.agora_app_id));
        return mRepositoryManager.obtainRetrofitService(TextChatService.class)
                .agoraLogin(agoraLoginReq);
    }


}
