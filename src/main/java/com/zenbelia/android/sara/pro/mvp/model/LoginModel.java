/*
 * Gathers the login network calls for an activity-scoped presenter. Password, Google, Facebook and
 * test logins go through AuthService, the current user's profile through MeService, and the
 * text-chat sign-in through TextChatService. Each method gets the Retrofit interface from the
 * repository manager and returns an Observable that has not been subscribed. The test login is
 * handed to LoginTestFunction, which uses the package-private accessor to run it through the auth
 * cache. agoraLogin reads a string resource from the injected Application, so it needs field
 * injection to be done and cannot run after onDestroy has cleared that field.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.LoginContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.AuthService;
import com.zenbelia.android.sara.pro.mvp.model.api.service.MeService;
import com.zenbelia.android.sara.pro.mvp.model.api.service.TextChatService;
import com.zenbelia.android.sara.pro.mvp.model.entity.AgoraLoginReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.AgoraLoginRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.AuthRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.LoginFacebookReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.LoginGoogleReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.LoginReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.LoginRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.MeEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    /**
     * LoginModelMembersInjector sets this field after construction, because the constructor
     * receives only the repository manager.
     */
    Gson gson;
    Application application;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    // lets LoginTestFunction reach the protected repository manager
    IRepositoryManager getRepositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public Observable<BaseResponse<MeEntity>> getMeInfo(String token) {
        return mRepositoryManager.obtainRetrofitService(MeService.class).getMeInfo();
    }

    @Override
    public Observable<BaseResponse<AuthRes>> login(LoginReq request) {
        return mRepositoryManager.obtainRetrofitService(AuthService.class).login(request);
    }

    /**
     * The request object is not sent as a body. Its token, equipment id, equipment OS, channel id
     * and adid are passed to loginGoogleV1 as separate arguments, in that order.
     */
    @Override
    public Observable<BaseResponse<LoginRes>> loginGoogle(LoginGoogleReq request) {
        return mRepositoryManager.obtainRetrofitService(AuthService.class).
                loginGoogleV1(request.getToken(), request.getEquip_id(), request.getEquip_os(), request.getChannel_id(),
                        request.getAdid());
    }

    @Override
    public Observable<BaseResponse<LoginRes>> loginFacebook(LoginFacebookReq request) {
        return mRepositoryManager.obtainRetrofitService(AuthService.class).loginFacebook(request);
    }

    /**
     * The request is still unsubscribed when it is wrapped in a one-item Observable, so flatMap
     * hands it to LoginTestFunction. That function replaces it with the cached stream keyed by the
     * same request string.
     */
    @Override
    public Observable<LoginRes> loginTest(String request) {
        Observable<LoginRes> apiData = mRepositoryManager.obtainRetrofitService(AuthService.class).loginTest(request);
        return Observable.just(apiData).flatMap(new LoginTestFunction(this,request));
    }

    @Override
    public Observable<BaseResponse<AgoraLoginRes>> agoraLogin() {
        AgoraLoginReq request = new AgoraLoginReq();
        // string resource holding the app id
        request.setApp_id(application.getString(2131755055));
        return mRepositoryManager.obtainRetrofitService(TextChatService.class).agoraLogin(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
