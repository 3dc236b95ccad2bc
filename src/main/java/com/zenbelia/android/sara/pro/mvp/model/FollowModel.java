/*
 * Serves follow data. cancelFollow and confirmFollow wrap a user id in a FollowReq and send it to
 * FollowService. getfans and getfollowing fetch a page of FollowEntity lists from the same
 * service. The two list calls emit the Retrofit Observable through Observable.just, then flatMap
 * it through FansTransformer or FollowingTransformer; each transformer receives this model and the
 * paging arguments and produces what subscribers see. onDestroy releases the injected Gson and
 * Application after the base teardown.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.FollowContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.FollowService;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.FollowEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.FollowReq;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class FollowModel extends BaseModel implements FollowContract.Model {
    Gson gson;
    Application application;

    public FollowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> cancelFollow(String uid) {
        // Both follow calls build an identical FollowReq from uid; the only difference is the
        // endpoint chosen.
        FollowReq followReq = new FollowReq(uid);
        return mRepositoryManager.obtainRetrofitService(FollowService.class).cancelFollow(followReq);
    }

    @Override
    public Observable<BaseResponse<String>> confirmFollow(String uid) {
        FollowReq followReq = new FollowReq(uid);
        return mRepositoryManager.obtainRetrofitService(FollowService.class).confirmFollow(followReq);
    }

    @Override
    public Observable<BaseResponse<List<FollowEntity>>> getfans(int page, int pageSize, boolean update) {
        // The server request carries only page and pageSize; the update flag goes to
        // FansTransformer alone.
        return Observable
                .just(mRepositoryManager.obtainRetrofitService(FollowService.class).getfans(page, pageSize))
                .flatMap(new FansTransformer(this, page, pageSize, update));
    }

    @Override
    public Observable<BaseResponse<List<FollowEntity>>> getfollowing(int page, int pageSize, boolean update) {
        // Works like getfans, with FollowingTransformer deciding the emitted result from page,
        // pageSize and update.
        return Observable
                .just(mRepositoryManager.obtainRetrofitService(FollowService.class).getfollowing(page, pageSize))
                .flatMap(new FollowingTransformer(this, page, pageSize, update));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
