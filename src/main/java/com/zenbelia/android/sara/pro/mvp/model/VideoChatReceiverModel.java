/*
 * Backs a video chat screen. videoStart, videoHeartbeat and videoEnd each wrap a video id in their
 * own request type and post it to VideoService. The other methods fetch user info, list and give
 * gifts, read the coin balance, and run the coin recharge flow. Every method gets its Retrofit
 * service through the inherited repository manager and returns the Observable unsubscribed. The
 * order of start, heartbeats and end is therefore left entirely to the caller.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.VideoChatReceiverContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.GiftService;
import com.zenbelia.android.sara.pro.mvp.model.api.service.MeService;
import com.zenbelia.android.sara.pro.mvp.model.api.service.RechargeService;
import com.zenbelia.android.sara.pro.mvp.model.api.service.UserService;
import com.zenbelia.android.sara.pro.mvp.model.api.service.VideoService;
import com.zenbelia.android.sara.pro.mvp.model.entity.AcknowledgePurchaseEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.ConsumeRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.GetCoinsNewProductsEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftGiveReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.HeartBeatEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.HeartbeatReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.Product;
import com.zenbelia.android.sara.pro.mvp.model.entity.QueryOrderEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.QueryOrderReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.QuickChargeCreateEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.QuickChargeCreateReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.UserInfo;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoEndReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoStartReq;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class VideoChatReceiverModel extends BaseModel implements VideoChatReceiverContract.Model {
  com.google.gson.Gson gson;
  Application application;

  public VideoChatReceiverModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<BaseResponse<String>> videoEnd(int video_id) {
    // videoEnd returns a String payload, while videoStart and videoHeartbeat both return
    // HeartBeatEntity.
    VideoEndReq videoEndReq = new VideoEndReq();
    videoEndReq.setVideo_id(video_id);
    return mRepositoryManager.obtainRetrofitService(VideoService.class).videoEnd(videoEndReq);
  }

  @Override
  public Observable<BaseResponse<HeartBeatEntity>> videoStart(int video_id) {
    // The start request carries only the video id, set through a setter on an empty request
    // object.
    VideoStartReq videoStartReq = new VideoStartReq();
    videoStartReq.setVideo_id(video_id);
    return mRepositoryManager.obtainRetrofitService(VideoService.class).videoStart(videoStartReq);
  }

  @Override
  public Observable<BaseResponse<HeartBeatEntity>> videoHeartbeat(int video_id) {
    // The heartbeat sends only the video id. How often it is sent is decided by whoever subscribes
    // to these calls.
    HeartbeatReq heartbeatReq = new HeartbeatReq();
    heartbeatReq.setVideo_id(video_id);
    return mRepositoryManager.obtainRetrofitService(VideoService.class).videoHeartbeat(heartbeatReq);
  }

  @Override
  public Observable<BaseResponse<UserInfo>> getUserInfo(int user_id) {
    return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(user_id);
  }

  @Override
  public Observable<BaseResponse<List<GiftResponse>>> giftAll() {
    return mRepositoryManager.obtainRetrofitService(GiftService.class).giftAll();
  }

  @Override
  public Observable<BaseResponse<GiftRes>> giftGive(int targetUserID, int giftID) {
    // The gift request is filled through setters: first the recipient's user id, then the gift id.
    GiftGiveReq giftGiveReq = new GiftGiveReq();
    /**收礼人*/
    giftGiveReq.setTo_uid(targetUserID);
    /**礼物ID*/
    giftGiveReq.setGift_id(giftID);
    return mRepositoryManager.obtainRetrofitService(GiftService.class).giftGive(giftGiveReq);
  }

  @Override
  public Observable<BaseResponse<Integer>> getMyCoin() {
    // The balance comes from MeService.getMyCoin as an Integer payload.
    return mRepositoryManager.obtainRetrofitService(MeService.class).getMyCoin();
  }


  @Override
  public Observable<BaseResponse<QuickChargeCreateEntity>> QuickChargeCreate(String productID, String amount, String currency) {
    // The three strings are copied unchanged into QuickChargeCreateReq; nothing is parsed or
    // validated here.
    QuickChargeCreateReq quickChargeCreateReq = new QuickChargeCreateReq();
    quickChargeCreateReq.setProduct_id(productID);
    quickChargeCreateReq.setAmount(amount);
    quickChargeCreateReq.setCurrency(currency);
    return mRepositoryManager.obtainRetrofitService(RechargeService.class).getQuickChargeCreate(quickChargeCreateReq);
  }

  @Override
  public Observable<BaseResponse<QueryOrderEntity>> QueryOrder(String orderId) {
    QueryOrderReq queryOrderReq = new QueryOrderReq();
    queryOrderReq.setOrder_id(orderId);
    return mRepositoryManager.obtainRetrofitService(RechargeService.class).getQueryOrder(queryOrderReq);
  }

  @Override
  public Observable<BaseResponse<List<Product>>> getProducts(boolean isRetry, int code) {
    // Only code reaches the service call.
    return mRepositoryManager.obtainRetrofitService(RechargeService.class).getProducts(code);
  }

  @Override
  public Observable<BaseResponse<GetCoinsNewProductsEntity>> getNewProducts() {
    return mRepositoryManager.obtainRetrofitService(RechargeService.class).getNewProducts();
  }

  @Override
  public Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity product) {
    return mRepositoryManager.obtainRetrofitService(RechargeService.class).acknowledgePurchase(product);
  }

  @Override
  public void onDestroy() {
    // BaseModel's teardown runs before the injected Gson and Application references are cleared.
    super.onDestroy();
    this.gson = null;
    this.application = null;
  }
}
