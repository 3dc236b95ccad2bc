/*
 * Serves recharge and coin data. Each method obtains RechargeService from the repository manager,
 * or MeService for the coin balance, and returns that service's Observable with no operators
 * added, so scheduling and error handling are left to the subscriber. Where the endpoint takes a
 * body, the method first fills a request object: QueryOrderReq with the order id, or
 * QuickChargeCreateReq with product id, amount and currency. The product list, new products, order
 * creation, purchase acknowledgement and week-card reward calls pass their arguments through as
 * given. onDestroy releases the injected Gson and Application.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.GetCoinsContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.MeService;
import com.zenbelia.android.sara.pro.mvp.model.api.service.RechargeService;
import com.zenbelia.android.sara.pro.mvp.model.entity.AcknowledgePurchaseEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.ConsumeRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.CreateOrder;
import com.zenbelia.android.sara.pro.mvp.model.entity.GetCoinsNewProductsEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.Product;
import com.zenbelia.android.sara.pro.mvp.model.entity.QueryOrderEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.QueryOrderReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.QuickChargeCreateEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.QuickChargeCreateReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.WeekCardRewardEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class GetCoinsModel extends BaseModel implements GetCoinsContract.Model {
    Gson gson;
    Application application;

    public GetCoinsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Product>>> getProducts(boolean isVIP, int commodityType) {
        // Only commodityType is passed to RechargeService.getProducts.
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).getProducts(commodityType);
    }

    @Override
    public Observable<BaseResponse<GetCoinsNewProductsEntity>> getNewProducts() {
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).getNewProducts();
    }

    @Override
    public Observable<BaseResponse<Object>> createOrder(CreateOrder createOrder) {
        // The CreateOrder body is sent as given. The reply payload is typed as Object, so callers
        // must read its shape themselves.
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).createOrder(createOrder);
    }

    @Override
    public Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity productID) {
        // The AcknowledgePurchaseEntity is sent as the request body, and the reply is parsed as
        // ConsumeRes.
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).acknowledgePurchase(productID);
    }

    @Override
    public Observable<BaseResponse<QueryOrderEntity>> QueryOrder(String order_id) {
        // Each call builds a new QueryOrderReq that carries only the order id; the value is set
        // exactly as passed.
        QueryOrderReq queryOrderReq = new QueryOrderReq();
        queryOrderReq.setOrder_id(order_id);
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).getQueryOrder(queryOrderReq);
    }

    @Override
    public Observable<BaseResponse<WeekCardRewardEntity>> getWeekCardReward() {
        // Takes no arguments; the reward is read as a WeekCardRewardEntity.
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).getWeekCardReward();
    }

    @Override
    public Observable<BaseResponse<QuickChargeCreateEntity>> QuickChargeCreate(String productId, String amount, String currency) {
        // Amount and currency stay strings and are set on the request without parsing. For
        // example, a product id, "9.99" and "USD" become the product_id, amount and currency
        // fields.
        QuickChargeCreateReq quickChargeCreateReq = new QuickChargeCreateReq();
        quickChargeCreateReq.setProduct_id(productId);
        quickChargeCreateReq.setAmount(amount);
        quickChargeCreateReq.setCurrency(currency);
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).getQuickChargeCreate(quickChargeCreateReq);
    }

    @Override
    public Observable<BaseResponse<Integer>> getMyCoin() {
        // The balance comes from MeService rather than RechargeService, as an Integer payload.
        return mRepositoryManager.obtainRetrofitService(MeService.class).getMyCoin();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the fields after the base teardown leaves no Application reference in the
        // destroyed model.
        this.gson = null;
        this.application = null;
    }
}
