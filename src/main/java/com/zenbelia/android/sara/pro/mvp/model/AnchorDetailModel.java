/*
 * Activity-scoped model for a user's detail page. It turns each contract call into a Retrofit
 * request obtained from the repository manager: profile info, gifts sent, received and owned,
 * follow and unfollow, reporting and blacklisting. Most methods return the service Observable as
 * is; only the private video list goes through an extra flatMap step. Request bodies are built per
 * call from the arguments, so the model keeps no state between requests.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.AnchorDetailContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.CommonService;
import com.zenbelia.android.sara.pro.mvp.model.api.service.FollowService;
import com.zenbelia.android.sara.pro.mvp.model.api.service.GiftService;
import com.zenbelia.android.sara.pro.mvp.model.api.service.PrivateVideosService;
import com.zenbelia.android.sara.pro.mvp.model.api.service.UserService;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.BlackListReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.FollowReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProsecuteReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.UserInfo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class AnchorDetailModel extends BaseModel
    implements AnchorDetailContract.Model {
  /**
   * These fields are assigned from outside the constructor and nulled in onDestroy, so nothing may
   * read them once the model is destroyed.
   */
  Gson gson;
  Application application;

  public AnchorDetailModel(IRepositoryManager repo) {
    super(repo);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.gson = null;
    this.application = null;
  }

  @Override
  public Observable<BaseResponse<List<PrivateVideo>>> getPrivateList(int userid) {
    // Observable.just evaluates its argument at once, so the service method runs when
    // getPrivateList is called. The resulting Observable is emitted as one item into
    // PrivateVideoListTransformer, which receives this model and userid. Whatever that function
    // returns becomes the stream the caller subscribes to.
    return Observable.just(
        mRepositoryManager.obtainRetrofitService(PrivateVideosService.class).getPrivateList(userid))
        .flatMap(new PrivateVideoListTransformer(this, userid));
  }

  @Override
  public Observable<BaseResponse<UserInfo>> getUserInfo(int userid) {
    return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(userid);
  }

  @Override
  public Observable<BaseResponse<List<GiftResponse>>> giftUserSent(int userid) {
    return mRepositoryManager.obtainRetrofitService(GiftService.class).giftUserSent(userid);
  }

  @Override
  public Observable<BaseResponse<List<GiftResponse>>> giftUserReceived(int userid) {
    return mRepositoryManager.obtainRetrofitService(GiftService.class).giftUserReceived(userid);
  }

  @Override
  public Observable<BaseResponse<List<GiftResponse>>> giftMy(int userid) {
    return mRepositoryManager.obtainRetrofitService(GiftService.class).giftMy(userid);
  }

  @Override
  public Observable<BaseResponse<String>> cancelFollow(String user_id) {
    // cancelFollow and confirmFollow build the same FollowReq from the id string and differ only
    // in the FollowService endpoint they call.
    FollowReq followReq = new FollowReq(user_id);
    return mRepositoryManager.obtainRetrofitService(FollowService.class)
        .cancelFollow(followReq);
  }

  @Override
  public Observable<BaseResponse<String>> prosecute(int userid, String msg) {
    // Reporting sends the user id together with the message text, and goes to CommonService rather
    // than FollowService like the other user actions here.
    ProsecuteReq blackListReq = new ProsecuteReq(userid, msg);
    return mRepositoryManager.obtainRetrofitService(CommonService.class)
        .prosecute(blackListReq);
  }

  @Override
  public Observable<BaseResponse<String>> addBlacklist(int userid) {
    BlackListReq blackListReq = new BlackListReq(userid);
    return mRepositoryManager.obtainRetrofitService(FollowService.class)
        .addBlacklist(blackListReq);
  }

  @Override
  public Observable<BaseResponse<String>> confirmFollow(String user_id) {
    FollowReq followReq = new FollowReq(user_id);
    return mRepositoryManager.obtainRetrofitService(FollowService.class)
        .confirmFollow(followReq);
  }
}
