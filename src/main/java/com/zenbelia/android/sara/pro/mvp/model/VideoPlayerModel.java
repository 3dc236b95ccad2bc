/*
 * Supplies the video player screen with its network calls: order lookup and creation, purchase
 * acknowledgement, coin balance, product lists, the gift catalogue, video gift sending and the
 * coin charge when a video starts. Each call builds a request object where one is needed and
 * returns the Observable from a Retrofit service, RechargeService, MeService or GiftService,
 * obtained through the inherited repository manager. The gson and application fields are injected
 * after construction and released in onDestroy.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.VideoPlayerContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.GiftService;
import com.zenbelia.android.sara.pro.mvp.model.api.service.MeService;
import com.zenbelia.android.sara.pro.mvp.model.api.service.RechargeService;
import com.zenbelia.android.sara.pro.mvp.model.entity.AcknowledgePurchaseEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.ConsumeRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.GetCoinsNewProductsEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.Product;
import com.zenbelia.android.sara.pro.mvp.model.entity.QueryOrderEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.QueryOrderReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.QuickChargeCreateEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.QuickChargeCreateReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.UserInfo;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoPlayerGiftGiveReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoPlayerReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoStartEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Activity-scoped, so one instance serves one activity component and is torn down with it through
 * onDestroy.
 */
@ActivityScope
public class VideoPlayerModel extends BaseModel implements VideoPlayerContract.Model {
    /**
     * Filled by VideoPlayerModelMembersInjector after the constructor returns, so they are still
     * null inside the constructor; no method in this class reads them.
     */
    Gson gson;
    Application application;

    /**
     * Hands the repository manager to BaseModel; the service lookups below go through the
     * inherited mRepositoryManager.
     */
    public VideoPlayerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /*查询订单*/
    @Override
    public Observable<BaseResponse<QueryOrderEntity>> QueryOrder(String order_id) {
        // The order id travels in a QueryOrderReq body rather than as a bare argument, and a null
        // id is copied through without a check.
        QueryOrderReq queryOrderEntity = new QueryOrderReq();
        queryOrderEntity.setOrder_id(order_id);
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).getQueryOrder(queryOrderEntity);
    }

    /*商品下单*/
    @Override
    public Observable<BaseResponse<QuickChargeCreateEntity>> QuickChargeCreate(String product_id, String amount, String currency) {
        // All three values are strings placed into QuickChargeCreateReq unparsed; an amount of
        // "9.99" stays text, so any format rules rest with the caller or the server.
        QuickChargeCreateReq quickChargeCreateEntity = new QuickChargeCreateReq();
        quickChargeCreateEntity.setProduct_id(product_id);
        quickChargeCreateEntity.setAmount(amount);
        quickChargeCreateEntity.setCurrency(currency);
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).getQuickChargeCreate(quickChargeCreateEntity);
    }

    /*流程核对*/
    @Override
    public Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity entity) {
        // The entity is forwarded unchanged, so the caller must build it completely.
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).acknowledgePurchase(entity);
    }

    /*获取当前用户金币*/
    @Override
    public Observable<BaseResponse<Integer>> getMyCoin() {
        // The balance comes from MeService, while the order and product calls use RechargeService.
        return mRepositoryManager.obtainRetrofitService(MeService.class).getMyCoin();
    }

    @Override
    public Observable<BaseResponse<GetCoinsNewProductsEntity>> getNewProducts() {
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).getNewProducts();
    }

    /*获取商品列表*/
    @Override
    public Observable<BaseResponse<List<Product>>> getProducts(boolean useCache, int type) {

        return mRepositoryManager.obtainRetrofitService(RechargeService.class).getProducts(type);
    }

    /*视频播放过程中获取总礼物列表*/
    @Override
    public Observable<BaseResponse<List<GiftResponse>>> giftAll() {
        return mRepositoryManager.obtainRetrofitService(GiftService.class).giftAll();
    }

    /*视频礼物发送*/
    @Override
    public Observable<BaseResponse<GiftRes>> giftGive(int to_uid, int gift_id, int video_id) {
        // The recipient uid, gift id and video id are packed into one VideoPlayerGiftGiveReq for
        // GiftService.videoGiftGive.
        VideoPlayerGiftGiveReq videoPlayerGiftGiveReq = new VideoPlayerGiftGiveReq();
        videoPlayerGiftGiveReq.setTo_uid(to_uid);
        videoPlayerGiftGiveReq.setGift_id(gift_id);
        videoPlayerGiftGiveReq.setVideo_id(video_id);
        return mRepositoryManager.obtainRetrofitService(GiftService.class).videoGiftGive(videoPlayerGiftGiveReq);
    }

    /*视频开始扣费*/
    @Override
    public Observable<BaseResponse<VideoStartEntity>> videoStartCoin(int aid, int vid) {
        // aid and vid are copied as-is into VideoPlayerReq and sent to
        // RechargeService.getVideoStart.
        VideoPlayerReq videoStartReq = new VideoPlayerReq();
        videoStartReq.setAid(aid);
        videoStartReq.setVid(vid);
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).getVideoStart(videoStartReq);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are cleared, so this model no
        // longer holds the Application or Gson once the activity is destroyed.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUserInfo(int uid) {
        return null;
    }
}
