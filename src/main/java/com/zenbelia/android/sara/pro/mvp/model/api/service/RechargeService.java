/*
 * Declares Retrofit HTTP endpoints for coin and subscription products, purchase orders,
 * quick-charge orders, video start, anchor matching and shared configuration. Each method returns
 * an RxJava Observable of a BaseResponse envelope, so callers subscribe, check isSuccess() and
 * then read getData() for the typed payload. Every path here is relative, so it resolves against
 * the base URL the Retrofit instance is built with. The interface keeps no state, and nothing in
 * it enforces an order between calls.
 */
package com.zenbelia.android.sara.pro.mvp.model.api.service;

import com.zenbelia.android.sara.pro.mvp.model.entity.AcknowledgePurchaseEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.ConfigEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.ConsumeRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.CreateOrder;
import com.zenbelia.android.sara.pro.mvp.model.entity.FreshFreeEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.GetCoinsNewProductsEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.MatchEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.Product;
import com.zenbelia.android.sara.pro.mvp.model.entity.QueryOrderEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.QueryOrderReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.QuickChargeCreateEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.QuickChargeCreateReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoPlayerReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoStartEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.VipConsumeEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.WeekCardRewardEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RechargeService {

    /**
     * is_subscribe goes out as a query parameter, so getProducts(1) requests
     * recharge/google/products/new?is_subscribe=1.
     */
    @GET("recharge/google/products/new")
    Observable<BaseResponse<List<Product>>> getProducts(@Query("is_subscribe") int is_subscribe);

    /**
     * The payload is typed Object, so getData() gives callers no typed fields; they must cast it
     * or ignore it.
     */
    @POST("recharge/google/create")
    Observable<BaseResponse<Object>> createOrder(
            @Body CreateOrder body
    );

    /**
     * Posts the purchase to the consume endpoint; the ConsumeRes that comes back carries the coins
     * and VIP time just added and the balances that result.
     */
    @POST("recharge/google/consume")
    Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(
            @Body AcknowledgePurchaseEntity body
    );

    @GET("recharge/products/v2")
    Observable<BaseResponse<GetCoinsNewProductsEntity>> getNewProducts();

    @GET("recharge/vipproducts/v2")
    Observable<BaseResponse<VipConsumeEntity>> getVipConsume();

    @GET("recharge/weekcard/reward")
    Observable<BaseResponse<WeekCardRewardEntity>> getWeekCardReward();

    /**
     * getQueryOrder below posts a QueryOrderReq to the matching query endpoint and returns a
     * QueryOrderEntity.
     */
    @POST("recharge/quickcharge/create")
    Observable<BaseResponse<QuickChargeCreateEntity>> getQuickChargeCreate(@Body QuickChargeCreateReq ordernum);

    @POST("recharge/quickcharge/query")
    Observable<BaseResponse<QueryOrderEntity>> getQueryOrder(@Body QueryOrderReq ordernum);

    @POST("maa/video/start")
    Observable<BaseResponse<VideoStartEntity>> getVideoStart(@Body VideoPlayerReq Req);

    @GET("maa/ffal")
    Observable<BaseResponse<FreshFreeEntity>> getFreshFree();

    /**
     * Both bounds go out as query parameters, so getMatchAnchor(10, 20) requests
     * ai/anchor/match?min=10&max=20; nothing here checks that min is not above max.
     */
    @GET("ai/anchor/match")
    Observable<BaseResponse<List<MatchEntity>>> getMatchAnchor(@Query("min") int min,@Query("max") int max);

    /**
     * Returns a ConfigEntity holding display flags for each feature and the sdcc/scc frequency
     * ranges.
     */
    @GET("common/conf")
    Observable<BaseResponse<ConfigEntity>> getConfigMatch();

}
