/*
 * Declares the view and model for a text chat that sends messages and gifts, uploads images and
 * buys coins. Every model call returns an Observable of BaseResponse, and the view receives
 * results through separate callbacks. Several of those callbacks carry an id so that a result can
 * be matched to the task or message it belongs to. Payment is split over model calls for products,
 * order creation, order query and acknowledgement, with view callbacks for prices, coin lists,
 * failures and first-charge state.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.app.pay.PayTask;
import com.zenbelia.android.sara.pro.mvp.model.entity.AcknowledgePurchaseEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.CheckMessageRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.ConsumeRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.GetCoinsNewProductsEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.MyCoinEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.Product;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;
import com.zenbelia.android.sara.pro.mvp.model.entity.QueryOrderEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.QuickChargeCreateEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.TextChatEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.UserInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public interface TextChatContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

        void fetchData(boolean isLoadMore, List<TextMessageEntity> result);

        /**
         * The long taskId here and in sendMsgResponse lets the view pair a result with the task
         * that produced it.
         */
        void updateFileResponse(long taskId, boolean isOK, String msg);

        void showLoading(int type);

        void hideLoading(boolean isKeep);

        void fetchGiftListResponse(List<GiftResponse> data);

        void sendMsgResponse(long taskId, BaseResponse<CheckMessageRes> response);

        /**
         * Unlike the long taskId above, gift results are keyed by an int msgId.
         */
        void sendGiftResponse(int msgId, BaseResponse<GiftRes> response);

        void updateMyCoins(int coins);

        void onSendChannelMessage(int count);

        void onQuickChargeCreate(QuickChargeCreateEntity entity);

        void onQueryOrder(boolean isOK);

        /**
         * upatePrice and the first updatePrice both take a SkuDetails list, while the second
         * updatePrice takes a map keyed by String; an implementer must define all three.
         */
        void upatePrice(List<SkuDetails> list);

        void updatePrice(List<SkuDetails> list);

        void updatePrice(HashMap<String, SkuDetails> detailsMap);

        void addCoins(List<Product> coins);

        void QcCharge(GetCoinsNewProductsEntity.TypesBean.QcChargeBean qc_charge);

        void payFailure(PayTask payTypeBean);

        void payError(String type, String des);

        void isFirstCharge(boolean isFirstCharge, String productId, String payType);

        void generalProducts(List<ProductGeneral> coins);
    }

    //定义Model层接口
    interface Model extends IModel {
        Observable<BaseResponse<String>> uploadFile(File image);

        Observable<BaseResponse<List<GiftResponse>>> giftAll();

        /**
         * Takes only a user_id and returns a MyCoinEntity rather than a message body.
         */
        Observable<BaseResponse<MyCoinEntity>> messageSend(int user_id);

        Observable<BaseResponse<GiftRes>> giftGive(int id, int user_id);

        Observable<BaseResponse<Integer>> getMyCoin();

        Observable<BaseResponse<CheckMessageRes>>messageCheck(int chatId);

        Observable<BaseResponse<UserInfo>> getUserInfo(int userId);

        /**
         * Differs from uploadFile by returning a TextChatEntity instead of a String.
         */
        Observable<BaseResponse<TextChatEntity>> uploadFileChat(File image);

        Observable<BaseResponse<QuickChargeCreateEntity>> QuickChargeCreate(String order_id, String product_id, String token);

        Observable<BaseResponse<QueryOrderEntity>> QueryOrder(String orderId);

        /**
         * Takes isGooglePay and an int source, whereas getNewProducts takes no arguments and
         * returns a GetCoinsNewProductsEntity.
         */
        Observable<BaseResponse<List<Product>>> getProducts(boolean isGooglePay,int source);

        Observable<BaseResponse<GetCoinsNewProductsEntity>> getNewProducts();

        /**
         * Sends an AcknowledgePurchaseEntity and returns a ConsumeRes.
         */
        Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity acknowledgePurchaseEntity);


    }
}
