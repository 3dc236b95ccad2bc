/*
 * Fragment-scoped model for the call history list that forwards a PageReq to VideoService and
 * returns the resulting Observable unchanged, clearing its Gson and Application fields on destroy.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.CallHistoryContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.VideoService;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.PageReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoHistoryEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

@FragmentScope
public class CallHistoryModel extends BaseModel
    implements CallHistoryContract.Model {
  Gson gson;
  Application application;

  public CallHistoryModel(IRepositoryManager repo) {
    super(repo);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.gson = null;
    this.application = null;
  }

  @Override
  public Observable<BaseResponse<List<VideoHistoryEntity>>> videoHistory(PageReq videoReq) {
    // The caller owns paging: the PageReq goes through as given, so this model keeps no page
    // counter, and each request depends entirely on what the caller puts in it.
    return mRepositoryManager.obtainRetrofitService(VideoService.class).videoHistory(videoReq);
  }
}
