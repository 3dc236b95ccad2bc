/*
 * Declares the view and model for unlocking private videos, together with a coin purchase flow.
 * unLockPrivateVideos sends a video id and a user_id and returns a MediaEntity, the same type
 * goToNext takes along with a success flag. The model also fetches products, creates and queries
 * quick-charge orders and acknowledges purchases. Each call returns an Observable of BaseResponse,
 * and the view has matching callbacks for prices, coin lists, payment failure or error and
 * first-charge state.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.app.pay.PayTask;
import com.zenbelia.android.sara.pro.mvp.model.entity.AcknowledgePurchaseEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.ConsumeRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.GetCoinsNewProductsEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.MediaEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.Product;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;
import com.zenbelia.android.sara.pro.mvp.model.entity.QueryOrderEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.QuickChargeCreateEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface UnlockAlbumsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void paySuccess();

        void goToNext(boolean isSuccess, MediaEntity data);

        void QcCharge(GetCoinsNewProductsEntity.TypesBean.QcChargeBean qc_charge);

        /**
         * payFailure gets the whole PayTask, while payError gets only a type and a description
         * string.
         */
        void payFailure(PayTask payTypeBean);

        void payError(String type, String des);

        void isFirstCharge(boolean isFirstCharge, String productId, String payType);

        void onQuickChargeCreate(QuickChargeCreateEntity entity);

        void onQueryOrder(boolean isOK);

        /**
         * updatePrice takes a map keyed by String while upatePrice takes a list, so an implementer
         * must define both.
         */
        void updatePrice(HashMap<String, SkuDetails> detailsMap);

        void upatePrice(List<SkuDetails> list);

        void addCoins(List<Product> coins);

        void generalProducts(List<ProductGeneral> coins);
    }

    //定义Model层接口
    interface Model extends IModel {
        Observable<BaseResponse<MediaEntity>> unLockPrivateVideos(int id, int user_id);

        Observable<BaseResponse<QuickChargeCreateEntity>> QuickChargeCreate(String order_id, String product_id, String token);

        Observable<BaseResponse<QueryOrderEntity>> QueryOrder(String orderId);

        /**
         * isGooglePay and source are the only inputs; getNewProducts needs none.
         */
        Observable<BaseResponse<List<Product>>> getProducts(boolean isGooglePay,int source);

        Observable<BaseResponse<GetCoinsNewProductsEntity>> getNewProducts();

        Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity acknowledgePurchaseEntity);
    }
}
