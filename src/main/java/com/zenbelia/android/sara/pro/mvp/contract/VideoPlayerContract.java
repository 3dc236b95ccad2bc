/*
 * Declares the MVP contract for a video player screen that also handles coins, purchases and
 * gifts. The View side receives callbacks: coin balance, first-charge prompts, product lists,
 * payment outcomes, user info, gift results and order status. On the Model side, every method
 * returns an RxJava Observable of a BaseResponse wrapper. Several pairs line up by type:
 * getMyCoin's Integer and updateMyCoin(int), getUserInfo's UserInfo and onGetUserInfoSuccess,
 * giftAll's list and onGetGiftAll, getNewProducts' entity and the nested bean taken by QcCharge.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.app.pay.PayTask;
import com.zenbelia.android.sara.pro.mvp.model.entity.AcknowledgePurchaseEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.ConsumeRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.GetCoinsNewProductsEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.Product;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;
import com.zenbelia.android.sara.pro.mvp.model.entity.QueryOrderEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.QuickChargeCreateEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.UserInfo;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoStartEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface VideoPlayerContract {
  /**
   * Implementations must also satisfy the framework's IView; getActivity exposes an Activity so
   * that work needing one, such as billing, can get it from the view.
   */
  interface View extends IView {
    Activity getActivity();

    void updateMyCoin(int coin);

    void isFirstCharge(boolean b, String msg1, String msg2);

    void videoStartSuccess(String msg);

    void addCoins(List<Product> coins);

    void generalProducts(List<ProductGeneral> coins);

    /**
     * Takes a bean nested inside GetCoinsNewProductsEntity, the same entity getNewProducts
     * delivers, so the quick-charge data comes from that response.
     */
    void QcCharge(GetCoinsNewProductsEntity.TypesBean.QcChargeBean qc_charge);

    void paySuccess(int type);

    void payError(String str, String data);

    void payFailure(PayTask task);

    /**
     * Receives Google Play Billing SkuDetails, so prices come from the store listing rather than
     * from a BaseResponse.
     */
    void upatePrice(List<SkuDetails> skuDetails);

    void onQuickChargeCreate(QuickChargeCreateEntity qq);

    void onGetUserInfoSuccess(UserInfo data);

    void onSendGiftSuccess(int receiverId, int giftId);

    void onSendGiftError(String code, String messag);

    void onGetGiftAll(List<GiftResponse> list);

    void onQueryOrder(boolean isSuccess);
  }

  /**
   * None of these methods returns data directly; each result arrives in a BaseResponse only
   * through the returned Observable.
   */
  interface Model extends IModel {
    Observable<BaseResponse<QueryOrderEntity>> QueryOrder(String orderid);

    Observable<BaseResponse<Integer>> getMyCoin();

    Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(
        AcknowledgePurchaseEntity acknowledgePurchaseEntity);

    Observable<BaseResponse<VideoStartEntity>> videoStartCoin(int userid, int type);

    Observable<BaseResponse<GetCoinsNewProductsEntity>> getNewProducts();

    Observable<BaseResponse<List<Product>>> getProducts(boolean mListShopProduct, int type);

    /**
     * The parameter names follow the billing library's SkuDetails fields, passed as strings; by
     * that library's convention, micros are the price times one million, e.g. "1990000" for 1.99.
     */
    Observable<BaseResponse<QuickChargeCreateEntity>> QuickChargeCreate(
        String product_id, String price_currency_code, String price_amount_micros);

    Observable<BaseResponse<List<GiftResponse>>> giftAll();

    Observable<BaseResponse<UserInfo>> getUserInfo(int id);

    Observable<BaseResponse<GiftRes>> giftGive(int giftId, int receiverId, int count);
  }
}
