/*
 * Handles sign-in. The model offers a test login, an account login, Facebook and Google logins, an
 * Agora login and a profile fetch by token. The view can navigate home and provides RxPermissions
 * and its Activity for steps that need them.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import android.app.Activity;

import com.zenbelia.android.sara.pro.mvp.model.entity.AgoraLoginRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.AuthRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.LoginFacebookReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.LoginGoogleReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.LoginReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.LoginRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.MeEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface LoginContract {
    interface View extends IView {
        void navigateToHome();


        RxPermissions getRxPermissions();

        Activity getActivity();

    }

    //Model层定义接口,外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {
        /**
         * Unlike every other request here, the result comes back as a bare LoginRes, not wrapped
         * in BaseResponse.
         */
        Observable<LoginRes> loginTest(String lang);

        /**
         * Plain login yields AuthRes, while the Facebook and Google logins yield LoginRes.
         */
        Observable<BaseResponse<AuthRes>> login(LoginReq req);

        Observable<BaseResponse<LoginRes>> loginFacebook(LoginFacebookReq loginFacebookReq);

        Observable<BaseResponse<LoginRes>> loginGoogle(LoginGoogleReq loginGoogleReq);

        Observable<BaseResponse<AgoraLoginRes>> agoraLogin();

        /**
         * The token is passed explicitly here, whereas MeContract's getMeInfo takes no argument.
         */
        Observable<BaseResponse<MeEntity>> getMeInfo(String token);
    }
}
