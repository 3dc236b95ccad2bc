/*
 * Declares the view and model for a video chat session driven by an int id: the model starts it,
 * sends heartbeats and ends it. It also loads user info for a user_id, the coin balance and the
 * gift list, and sends gifts. It carries the same coin purchase calls as the other chat contracts:
 * products, quick-charge order creation and query, and purchase acknowledgement. Every model call
 * returns an Observable of BaseResponse, and the view receives results through separate success
 * and failure callbacks.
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
import com.zenbelia.android.sara.pro.mvp.model.entity.HeartBeatEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.Product;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;
import com.zenbelia.android.sara.pro.mvp.model.entity.QueryOrderEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.QuickChargeCreateEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.UserInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface VideoChatReceiverContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onVideoStart(HeartBeatEntity rs);

        void onVideoEnd(boolean b);

        void onTimeInterval(long time);

        Activity getActivity();

        void onHeartbeat(HeartBeatEntity result, int itemCont);

        void onGetUserInfoSuccess(UserInfo userInfo);

        /**
         * Start and end failures carry a type string besides the message, as do payError and
         * onSendGiftError.
         */
        void onVideoStartFail(String type, String msg);

        void onVideoEndFail(String type, String msg);

        /**
         * Only upatePrice is declared here, taking a SkuDetails list; there is no map-based
         * updatePrice as in TextChatContract.
         */
        void upatePrice(List<SkuDetails> list);

        void onGetGiftAll(List<GiftResponse> giftListResponse);

        void addCoins(List<Product> coins);

        void QcCharge(GetCoinsNewProductsEntity.TypesBean.QcChargeBean qc_charge);

        void onQuickChargeCreate(QuickChargeCreateEntity entity);

        void onQueryOrder(boolean isOK);

        void onSendChannelMessage(int count);

        void payFailure(PayTask payTypeBean);

        void payError(String type, String des);

        void paySuccess(int coins);

        void updateUI(int visibleLastIndex);

        void onSendGiftError(String type, String msg);

        void onSendGiftSuccess(int id, int reward_coins);

        void isFirstCharge(boolean isFirstCharge, String productId, String payType);

        void generalProducts(List<ProductGeneral> coins);

        void onFinish();
    }

    //定义Model层接口
    interface Model extends IModel {

        /**
         * Start and heartbeat both return a HeartBeatEntity, the type that onVideoStart and
         * onHeartbeat receive, while videoEnd returns only a String.
         */
        Observable<BaseResponse<HeartBeatEntity>> videoStart(int id);

        Observable<BaseResponse<HeartBeatEntity>> videoHeartbeat(int id);

        Observable<BaseResponse<String>> videoEnd(int id);

        Observable<BaseResponse<UserInfo>> getUserInfo(int user_id);

        /**
         * Returns the balance as a bare Integer inside BaseResponse.
         */
        Observable<BaseResponse<Integer>> getMyCoin();

        /**
         * giftGive returns a GiftRes, while giftAll returns a list of GiftResponse, the type that
         * onGetGiftAll takes.
         */
        Observable<BaseResponse<GiftRes>> giftGive(int gift_id, int user_id);

        Observable<BaseResponse<List<GiftResponse>>> giftAll();

        Observable<BaseResponse<QuickChargeCreateEntity>> QuickChargeCreate(String order_id, String product_id, String token);

        Observable<BaseResponse<QueryOrderEntity>> QueryOrder(String orderId);

        Observable<BaseResponse<List<Product>>> getProducts(boolean isGooglePay,int source);

        Observable<BaseResponse<GetCoinsNewProductsEntity>> getNewProducts();

        Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity acknowledgePurchaseEntity);
    }
}
