/*
 * Serves the home screen by forwarding calls to six Retrofit services taken from the repository
 * manager. UserService handles anchor matching, the push token and the coin balance.
 * RechargeService handles products, match lists, rewards, configuration and purchase
 * acknowledgement. GiftService supplies the gift catalogue, MeService the heartbeat, AppServie
 * update checks and TextChatService the Agora login. Every method returns the service Observable
 * directly. Only agoraLogin reads an injected field: it uses the Application to resolve the app
 * id, so it needs injection done and onDestroy not yet called.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.contract.HomeContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.AppServie;
import com.zenbelia.android.sara.pro.mvp.model.api.service.GiftService;
import com.zenbelia.android.sara.pro.mvp.model.api.service.MeService;
import com.zenbelia.android.sara.pro.mvp.model.api.service.RechargeService;
import com.zenbelia.android.sara.pro.mvp.model.api.service.TextChatService;
import com.zenbelia.android.sara.pro.mvp.model.api.service.UserService;
import com.zenbelia.android.sara.pro.mvp.model.entity.AcknowledgePurchaseEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.AgoraLoginReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.AgoraLoginRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.CheckUpdateEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.ConfigEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.ConsumeRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.FirebaseMessageToken;
import com.zenbelia.android.sara.pro.mvp.model.entity.FreshFreeEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.GetCoinsNewProductsEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.MatchAnchorCallEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.MatchEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.Product;
import com.zenbelia.android.sara.pro.mvp.model.entity.WeekCardRewardEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    Gson gson;
    /**
     * Set after construction by HomeModelMembersInjector.injectApplication; onDestroy sets it back
     * to null.
     */
    Application application;

    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MatchAnchorCallEntity>> getMatchAnchorCall() {
        // getMatchAnchorCall and getMatchAnchorSide call two different UserService endpoints that
        // share the MatchAnchorCallEntity reply type.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMatchAnchorCall();
    }

    @Override
    public Observable<BaseResponse<MatchAnchorCallEntity>> getMatchAnchorSide() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMatchAnchorSide();
    }

    @Override
    public Observable<BaseResponse<List<Product>>> getProducts(boolean page, int pageSize) {
        // pageSize is forwarded as the single argument of RechargeService.getProducts.
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).getProducts(pageSize);
    }

    @Override
    public Observable<BaseResponse<List<MatchEntity>>> getMatchAnchor(int page, int pageSize) {
        // Match anchors are paged through RechargeService, with page and pageSize sent as given.
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).getMatchAnchor(page, pageSize);
    }

    @Override
    public Observable<BaseResponse<GetCoinsNewProductsEntity>> getNewProducts() {
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).getNewProducts();
    }

    @Override
    public Observable<BaseResponse<List<GiftResponse>>> gifSourcePreload() {
        // Fetches the whole gift list from GiftService.giftAll in one request, with no paging.
        return mRepositoryManager.obtainRetrofitService(GiftService.class).giftAll();
    }

    @Override
    public Observable<BaseResponse<String>> firebaseToken(String token) {
        // The token is wrapped in a FirebaseMessageToken body before it is posted to UserService.
        FirebaseMessageToken firebaseMessageToken = new FirebaseMessageToken();
        firebaseMessageToken.setToken(token);
        return mRepositoryManager.obtainRetrofitService(UserService.class).firebaseToken(firebaseMessageToken);
    }

    @Override
    public Observable<BaseResponse<WeekCardRewardEntity>> getWeekCardReward() {
        // Uses the same RechargeService endpoint as GetCoinsModel.getWeekCardReward.
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).getWeekCardReward();
    }

    @Override
    public Observable<BaseResponse<FreshFreeEntity>> getFreshFree() {
        // Takes no arguments; the reply is parsed as FreshFreeEntity.
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).getFreshFree();
    }

    @Override
    public Observable<BaseResponse<ConfigEntity>> getMatchConfig() {
        // Reads the match configuration through RechargeService.getConfigMatch, typed as
        // ConfigEntity.
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).getConfigMatch();
    }

    @Override
    public Observable<BaseResponse<String>> heartbeat() {
        // The heartbeat sends no body, and its reply payload is a String.
        return mRepositoryManager.obtainRetrofitService(MeService.class).heartbeat();
    }

    @Override
    public Observable<BaseResponse<CheckUpdateEntity>> checkUpdate() {
        // The update check goes through AppServie and returns a CheckUpdateEntity.
        return mRepositoryManager.obtainRetrofitService(AppServie.class).checkUpdate();
    }

    @Override
    public Observable<BaseResponse<AgoraLoginRes>> agoraLogin() {
        AgoraLoginReq agoraLoginReq = new AgoraLoginReq();
        // getString resolves R.string.agora_app_id from the injected Application. If application
        // is null, because injection has not run or onDestroy has cleared it, this line throws a
        // NullPointerException.
        agoraLoginReq.setApp_id(application.getString(R.string.agora_app_id));
        return mRepositoryManager.obtainRetrofitService(TextChatService.class).agoraLogin(agoraLoginReq);
    }

    @Override
    public Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity productID) {
        // Works like GetCoinsModel.acknowledgePurchase: the entity is sent as given and the reply
        // is parsed as ConsumeRes.
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).acknowledgePurchase(productID);
    }

    @Override
    public Observable<BaseResponse<Integer>> getUserCoin() {
        // Reads the balance from UserService, whereas GetCoinsModel reads it from
        // MeService.getMyCoin.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserCoin();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once application is null, any later agoraLogin call fails, so the model must not be used
        // after it is destroyed.
        this.gson = null;
        this.application = null;
    }
}
