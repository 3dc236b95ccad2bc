/*
 * Serves a VIP purchase screen with four calls to RechargeService: VIP consume info, the product
 * list for a code, order creation and purchase acknowledgement. Each method gets the Retrofit
 * service from the inherited repository manager and returns its Observable unsubscribed.
 * createOrder's response payload is typed Object, so callers receive it untyped. gson and
 * application are injected by VIPModelFactory after construction and cleared in onDestroy.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.VIPContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.RechargeService;
import com.zenbelia.android.sara.pro.mvp.model.entity.AcknowledgePurchaseEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.ConsumeRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.CreateOrder;
import com.zenbelia.android.sara.pro.mvp.model.entity.Product;
import com.zenbelia.android.sara.pro.mvp.model.entity.VipConsumeEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class VIPModel extends BaseModel implements VIPContract.Model {
  com.google.gson.Gson gson;
  Application application;

  public VIPModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<BaseResponse<VipConsumeEntity>> getVipConsume() {
    return mRepositoryManager.obtainRetrofitService(RechargeService.class).getVipConsume();
  }

  @Override
  public Observable<BaseResponse<List<Product>>> getProducts(boolean isRetry, int code) {
    return mRepositoryManager.obtainRetrofitService(RechargeService.class).getProducts(code);
  }

  @Override
  public Observable<BaseResponse<Object>> createOrder(CreateOrder product) {
    // The caller builds the CreateOrder and AcknowledgePurchaseEntity objects, and they are passed
    // through unchanged. The quick-charge methods in other models instead assemble their requests
    // from strings.
    return mRepositoryManager.obtainRetrofitService(RechargeService.class).createOrder(product);
  }

  @Override
  public Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity product) {
    return mRepositoryManager.obtainRetrofitService(RechargeService.class).acknowledgePurchase(product);
  }

  @Override
  public void onDestroy() {
    // The base teardown runs first, then the injected Gson and Application references are dropped.
    super.onDestroy();
    this.gson = null;
    this.application = null;
  }
}
