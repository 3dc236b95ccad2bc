/*
 * Provides network calls for unlocking a private media item and for buying coins.
 * unLockPrivateVideos posts two ids to PrivateVideosService. The recharge methods create a
 * quick-charge order, query an order by id, list products for a code, fetch new products and
 * acknowledge a purchase. Every method gets its Retrofit service through the inherited repository
 * manager and returns an unsubscribed Observable. gson and application are injected after
 * construction and cleared in onDestroy.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.UnlockAlbumsContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.PrivateVideosService;
import com.zenbelia.android.sara.pro.mvp.model.api.service.RechargeService;
import com.zenbelia.android.sara.pro.mvp.model.entity.AcknowledgePurchaseEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.ConsumeRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.GetCoinsNewProductsEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.MediaEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.Product;
import com.zenbelia.android.sara.pro.mvp.model.entity.QueryOrderEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.QueryOrderReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.QuickChargeCreateEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.QuickChargeCreateReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.UnlockMediaReq;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class UnlockAlbumsModel extends BaseModel implements UnlockAlbumsContract.Model {
  com.google.gson.Gson gson;
  Application application;

  public UnlockAlbumsModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }



  @Override
  public void onDestroy() {
    // The base teardown runs before the injected references are nulled, matching the other models
    // in this package.
    super.onDestroy();
    this.gson = null;
    this.application = null;
  }

  @Override
  public Observable<BaseResponse<MediaEntity>> unLockPrivateVideos(int accessUserID, int id) {
    // UnlockMediaReq takes accessUserID first and the media id second. Both are int, so swapping
    // them would still compile but send the ids in the wrong fields.
    UnlockMediaReq unlockMediaReq = new UnlockMediaReq(accessUserID,id);
    return mRepositoryManager.obtainRetrofitService(PrivateVideosService.class).unLockPrivateVideos(unlockMediaReq);
  }

  @Override
  public Observable<BaseResponse<QuickChargeCreateEntity>> QuickChargeCreate(String productID, String amount, String currency) {
    // This builds the same QuickChargeCreateReq from three strings for the same RechargeService
    // endpoint as the text chat and video chat models do.
    QuickChargeCreateReq quickChargeCreateReq = new QuickChargeCreateReq();
    quickChargeCreateReq.setProduct_id(productID);
    quickChargeCreateReq.setAmount(amount);
    quickChargeCreateReq.setCurrency(currency);
    return mRepositoryManager.obtainRetrofitService(RechargeService.class).getQuickChargeCreate(quickChargeCreateReq);
  }

  @Override
  public Observable<BaseResponse<QueryOrderEntity>> QueryOrder(String orderId) {
    QueryOrderReq queryOrderReq = new QueryOrderReq();
    // Only the order id is sent when querying an order.
    queryOrderReq.setOrder_id(orderId);
    return mRepositoryManager.obtainRetrofitService(RechargeService.class).getQueryOrder(queryOrderReq);
  }

  @Override
  public Observable<BaseResponse<List<Product>>> getProducts(boolean isRetry, int code) {
    // Only code is forwarded to RechargeService.getProducts.
    return mRepositoryManager.obtainRetrofitService(RechargeService.class).getProducts(code);
  }

  @Override
  public Observable<BaseResponse<GetCoinsNewProductsEntity>> getNewProducts() {
    return mRepositoryManager.obtainRetrofitService(RechargeService.class).getNewProducts();
  }

  @Override
  public Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity product) {
    // The purchase entity comes from the caller and goes to the service as is.
    return mRepositoryManager.obtainRetrofitService(RechargeService.class).acknowledgePurchase(product);
  }

}
