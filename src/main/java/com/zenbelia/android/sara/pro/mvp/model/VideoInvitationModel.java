/*
 * Supports placing a video call invitation. videoPrepare sends the called user's account number to
 * VideoService in a VideoPrepareReq, and getUserCoin reads the coin balance from UserService. Both
 * return the Retrofit Observable unsubscribed, so nothing is sent until the caller subscribes.
 * gson and application are set by injection after construction and cleared in onDestroy.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.VideoInvitationContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.UserService;
import com.zenbelia.android.sara.pro.mvp.model.api.service.VideoService;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoPrepareEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoPrepareReq;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class VideoInvitationModel extends BaseModel implements VideoInvitationContract.Model {
  com.google.gson.Gson gson;
  Application application;

  public VideoInvitationModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  /**
   * 视频预准备
   * @param called_user_account
   * @return
   */
  @Override
  public Observable<BaseResponse<VideoPrepareEntity>> videoPrepare(int called_user_account) {
      // The int argument is written into the request's called_user_account field through a setter
      // on an empty request object.
      VideoPrepareReq videoPrepareReq = new VideoPrepareReq();
      videoPrepareReq.setCalled_user_account(called_user_account);
      return mRepositoryManager.obtainRetrofitService(VideoService.class).videoPrepare(videoPrepareReq);
  }

  @Override
  public Observable<BaseResponse<Integer>> getUserCoin() {
    // The balance here comes from UserService.getUserCoin, whereas the chat models read it through
    // MeService.getMyCoin.
    return mRepositoryManager.obtainRetrofitService(UserService.class).getUserCoin();
  }


  @Override
  public void onDestroy() {
    // The base teardown runs first, then the injected references are dropped.
    super.onDestroy();
    this.gson = null;
    this.application = null;
  }
}
