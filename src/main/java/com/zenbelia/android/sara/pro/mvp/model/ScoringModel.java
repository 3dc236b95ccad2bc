/*
 * Activity-scoped model for actions on an anchor or a video: following, unfollowing, blacklisting,
 * submitting a star grade and reporting. Each method packs its arguments into a request object and
 * returns the Retrofit Observable unsubscribed. Reports go through CommonService and the other
 * actions through FollowService. The anchor id is a String for the follow calls but an int for
 * blacklisting.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.ScoringContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.CommonService;
import com.zenbelia.android.sara.pro.mvp.model.api.service.FollowService;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.BlackListReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.FollowReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.GradeSubmitStarReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProsecuteReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.SubmitStarentity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class ScoringModel extends BaseModel implements ScoringContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public ScoringModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<String>> confirmFollow(String anchor_id) {
        FollowReq followReq = new FollowReq(anchor_id);
        return mRepositoryManager.obtainRetrofitService(FollowService.class).confirmFollow(followReq);
    }

    @Override
    public Observable<BaseResponse<String>> cancelFollow(String anchor_id) {
        // Unfollowing sends the same FollowReq shape as following; only the endpoint differs.
        FollowReq followReq = new FollowReq(anchor_id);
        return mRepositoryManager.obtainRetrofitService(FollowService.class).cancelFollow(followReq);
    }

    @Override
    public Observable<BaseResponse<String>> addBlacklist(int anchor_id) {
        // Blacklisting wraps the int id in a BlackListReq, even though the local variable is named
        // followReq.
        BlackListReq followReq = new BlackListReq(anchor_id);
        return mRepositoryManager.obtainRetrofitService(FollowService.class).addBlacklist(followReq);
    }

    @Override
    public Observable<BaseResponse<SubmitStarentity>> gradeSubmitStar(int video_id, int score, int anchor_type) {
        // The grade request is filled through setters, and all three values are sent as given.
        GradeSubmitStarReq req = new GradeSubmitStarReq();
        req.setVideo_id(video_id);
        req.setScore(score);
        req.setAnchor_type(anchor_type);
        return mRepositoryManager.obtainRetrofitService(FollowService.class).gradeSubmitStar(req);
    }

    @Override
    public Observable<BaseResponse<String>> prosecute(int video_id, String type) {

        // The video id and a report type string go to CommonService instead of FollowService.
        ProsecuteReq prosecuteReq = new ProsecuteReq(video_id, type);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).prosecute(prosecuteReq);
    }
}
