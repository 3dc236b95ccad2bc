/*
 * Activity-scoped model for one entry of the call history. It fetches the video call records for a
 * single user through VideoService, and that user's last-active data through UserService. The
 * first request sends the id inside a request body, the second passes it directly as a service
 * argument.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.CallHistoryDetailContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.UserService;
import com.zenbelia.android.sara.pro.mvp.model.api.service.VideoService;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.LastactiveEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoHistoryOneEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoHistoryOneReq;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class CallHistoryDetailModel extends BaseModel
    implements CallHistoryDetailContract.Model {
  Gson gson;
  Application application;

  public CallHistoryDetailModel(IRepositoryManager repo) {
    super(repo);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.gson = null;
    this.application = null;
  }

  @Override
  public Observable<BaseResponse<List<VideoHistoryOneEntity>>> videoHistoryOne(int id) {
    // Only uid is set, so every other field of the request keeps whatever its no-argument
    // constructor leaves.
    VideoHistoryOneReq videoHistoryOneReq = new VideoHistoryOneReq();
    videoHistoryOneReq.setUid(id);
    return mRepositoryManager.obtainRetrofitService(VideoService.class)
        .videoHistoryOne(videoHistoryOneReq);
  }

  @Override
  public Observable<BaseResponse<LastactiveEntity>> getUserLastactive(int id) {
    return mRepositoryManager.obtainRetrofitService(UserService.class).getUserLastactive(id);
  }
}
