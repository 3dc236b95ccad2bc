/*
 * Supports buying coins. The model loads product catalogs, creates and queries quick-charge
 * orders, creates general orders, acknowledges purchases and reads the coin balance and week-card
 * reward. The view receives the catalogs, and store prices arrive separately as Google Play
 * Billing SkuDetails lists. Catalog and price updates are split across several callbacks, so one
 * screen state is built from more than one response.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.app.pay.PayTask;
import com.zenbelia.android.sara.pro.mvp.model.entity.AcknowledgePurchaseEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.ConsumeRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.CreateOrder;
import com.zenbelia.android.sara.pro.mvp.model.entity.GetCoinsNewProductsEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.Product;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;
import com.zenbelia.android.sara.pro.mvp.model.entity.QueryOrderEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.QuickChargeCreateEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.WeekCardRewardEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface GetCoinsContract {
    interface View extends IView {
        void fetchData(List<Product> list);

        /**
         * Carries the product id and currency together with the first-charge flag.
         */
        void isFirstCharge(boolean isFisrt, String productId, String currency);

        /**
         * Failures come in two shapes: a whole PayTask here, or a bare error code and message in
         * payError.
         */
        void payFailure(PayTask task);

        void payError(String errorCode, String errorMessage);

        void updateUI(String firstPrice, int time);

        void onQuickChargeCreate(QuickChargeCreateEntity data);

        /**
         * Gets back the orderId given to QueryOrder alongside the result, so a reply can be
         * matched to its order.
         */
        void onQueryOrder(QueryOrderEntity data, String orderId);

        /**
         * This callback and the next two each take one nested bean of
         * GetCoinsNewProductsEntity.TypesBean, so a single getNewProducts response can be split
         * across them.
         */
        void fistDiscount(GetCoinsNewProductsEntity.TypesBean.FirstDiscountBean data);

        void weekCard(GetCoinsNewProductsEntity.TypesBean.WeekCardBean data);

        void QcCharge(GetCoinsNewProductsEntity.TypesBean.QcChargeBean data);

        void updatePayUI(String coins, String money);

        /**
         * Store prices come in three separate SkuDetails lists: week card, first purchase and the
         * rest.
         */
        void updateWeekCardPrice(List<SkuDetails> skuDetails);

        void updatePrice(List<SkuDetails> skuDetails);

        void updateFistPrice(List<SkuDetails> skuDetails);

        void generalProducts(List<ProductGeneral> generalProducts);

        void onWeekCardReward(WeekCardRewardEntity data);
    }

    //Model层定义接口,外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {
        Observable<BaseResponse<List<Product>>> getProducts(boolean newUser, int type);

        /**
         * The price is passed as a String, not a number.
         */
        Observable<BaseResponse<QuickChargeCreateEntity>> QuickChargeCreate(String productId, String productName, String price);

        Observable<BaseResponse<QueryOrderEntity>> QueryOrder(String orderId);

        Observable<BaseResponse<GetCoinsNewProductsEntity>> getNewProducts();

        Observable<BaseResponse<WeekCardRewardEntity>> getWeekCardReward();

        /**
         * Acknowledging a purchase returns a ConsumeRes payload.
         */
        Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity entity);

        /**
         * The balance is a boxed Integer, so a null value must not be unboxed into an int.
         */
        Observable<BaseResponse<Integer>> getMyCoin();

        /**
         * The payload is untyped Object, so callers must inspect or cast it themselves.
         */
        Observable<BaseResponse<Object>> createOrder(CreateOrder orderCreate);
    }
}
