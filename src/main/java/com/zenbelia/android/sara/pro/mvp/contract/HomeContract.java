/*
 * Backs the main screen. It covers Agora login, heartbeat, match configuration and anchor
 * matching, incoming match calls, the coin balance, update checks, products, purchase
 * acknowledgement, a fresh-user freebie, the week-card reward, push token upload and gift resource
 * preloading. The model sends each as an Observable of a BaseResponse. The view gets one callback
 * per result, with success and failure split for the coin balance and for refusing an invite.
 * Products, purchase acknowledgement, new products and the week-card reward use the same
 * signatures as in GetCoinsContract.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import com.zenbelia.android.sara.pro.app.pay.PayTask;
import com.zenbelia.android.sara.pro.mvp.model.entity.AcknowledgePurchaseEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.AgoraLoginRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.CheckUpdateEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.ConfigEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.ConsumeRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.FreshFreeEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.GetCoinsNewProductsEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.MatchAnchorCallEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.MatchEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.Product;
import com.zenbelia.android.sara.pro.mvp.model.entity.WeekCardRewardEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {
    interface View extends IView {
        /**
         * Takes a primitive int while getUserCoin emits a boxed Integer, so a null value would
         * throw when unboxed.
         */
        void onGetUserCoin(int coin);

        /**
         * The failure carries only descriptive text, not the exception itself.
         */
        void onGetUserCoinFail(String exceptionText);

        void loginAgoraSuccess();


        void payFailure(PayTask task);

        void onRefuseRemoteInviteSuccess();

        void onRefuseRemoteInviteFail();

        /**
         * Takes a single MatchEntity, while getMatchAnchor returns a list, so one entry is chosen
         * before this is called.
         */
        void matchAnchorSuccess(int type, MatchEntity waitEntity);

        /**
         * The type argument tells the view which kind of match the config applies to.
         */
        void matchConfig(int type, ConfigEntity matchConfigEntity);

        /**
         * Side and call results share the MatchAnchorCallEntity type but arrive through separate
         * callbacks.
         */
        void onGetMatchAnchorSide(MatchAnchorCallEntity matchAnchorCallEntity);

        void onGetMatchAnchorCall(MatchAnchorCallEntity matchAnchorCallEntity);


        void checkUpdateResponse(CheckUpdateEntity entity);

        void onGetFreshFreeSuccess(FreshFreeEntity freshFreeEntity);



        void onWeekCardReward(WeekCardRewardEntity weekCardRewardEntity);
    }

    //Model层定义接口,外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {
        Observable<BaseResponse<AgoraLoginRes>> agoraLogin();

        Observable<BaseResponse<String>> heartbeat();

        /**
         * Both a size and a min value are sent with each match request.
         */
        Observable<BaseResponse<List<MatchEntity>>> getMatchAnchor(int size, int min);

        Observable<BaseResponse<ConfigEntity>> getMatchConfig();


        Observable<BaseResponse<Integer>> getUserCoin();


        /**
         * Both requests return a MatchAnchorCallEntity and differ only in what they request.
         */
        Observable<BaseResponse<MatchAnchorCallEntity>> getMatchAnchorSide();

        Observable<BaseResponse<MatchAnchorCallEntity>> getMatchAnchorCall();

        Observable<BaseResponse<CheckUpdateEntity>> checkUpdate();

        Observable<BaseResponse<List<Product>>> getProducts(boolean newUser, int type);

        Observable<BaseResponse<FreshFreeEntity>> getFreshFree();

        Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity entity);

        Observable<BaseResponse<GetCoinsNewProductsEntity>> getNewProducts();

        Observable<BaseResponse<WeekCardRewardEntity>> getWeekCardReward();

        /**
         * Sends the given token string and gets back a String payload.
         */
        Observable<BaseResponse<String>> firebaseToken(String token);

        /**
         * Returns the gift list as GiftResponse items for preloading.
         */
        Observable<BaseResponse<List<GiftResponse>>> gifSourcePreload();
    }
}
