/*
 * Runs Facebook and Google sign-in requests. Each login method builds a request from the token and
 * uid, a device id, a channel and the stored "user_ad_id". It runs the request on an IO thread
 * with delayed retries and hands the result to a subscriber that holds this presenter.
 * saveLoginInfo copies a login response into shared preferences under fixed keys, then sends the
 * view home if it is still attached.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;
import android.content.pm.PackageManager;
import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.contract.LoginContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.LoginFacebookReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.LoginGoogleReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.LoginRes;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ut.device.UTDevice;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * <p>
 * 登录页
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * These four fields are not set by the constructor; LoginPresenterFactory writes them right
     * after construction, and onDestroy resets them to null.
     */
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    private String channel;

    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped so the presenter no
        // longer holds the Application or the managers.
        super.onDestroy();
        rxErrorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * getChannel() 获取渠道号，读取后固定使用 "self"
     */
    private String getChannel() {
        // If the package info is missing, the empty catch swallows the exception and control falls
        // through to the fixed value set below.
        try {
            channel = mRootView.getActivity().getPackageManager()
                    .getApplicationInfo(mRootView.getActivity().getPackageName(), PackageManager.GET_META_DATA).metaData
                    .getString("SHELIVE_CHANNEL");//获取SHELIVE_CHANNEL
        } catch (PackageManager.NameNotFoundException e) {
        }
        channel = "self";
        return channel;
    }

    /**
     * UTDevice is asked for the id twice, once for the log line and once for the return value,
     * using the app context from Utils rather than the view's activity.
     */
    private String getHardwareIds() {
        Log.e("TAG", "HardwareIds:" + UTDevice.getUtdid(Utils.getApp()));
        return UTDevice.getUtdid(Utils.getApp());
    }

    public void loginFacebook2(String token, String uid) {
        // The request arguments go in as uid, token, device id, channel, ad id. RetryWithDelay(3,
        // 2) resubscribes up to three times, two seconds apart, before an error reaches the
        // subscriber.
        mModel.loginFacebook(new LoginFacebookReq(uid, token, getHardwareIds(), getChannel(), SPStaticUtils.getString("user_ad_id")))
                .subscribeOn(Schedulers.io()) // 异步请求
                .retryWhen(new RetryWithDelay(3, 2)) // 延迟重试
                .observeOn(AndroidSchedulers.mainThread()) // 主线程更新
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new FacebookLoginSubscriber(this, rxErrorHandler));
    }

    public void loginGoogle2(String token, String uid) {
        // This is the same flow as loginFacebook2, except the lifecycle binding is applied before
        // observeOn instead of after it.
        mModel.loginGoogle(new LoginGoogleReq(uid, token, getHardwareIds(), getChannel(), SPStaticUtils.getString("user_ad_id")))
                .subscribeOn(Schedulers.io()) // 异步请求
                .retryWhen(new RetryWithDelay(3, 2)) // 延迟重试
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread()) // 主线程更新
                .subscribe(new GoogleLoginSubscriber(this, rxErrorHandler));
    }

    /**
     * The preference writes happen even when the view is already gone, and they finish before
     * navigation starts.
     */
    void saveLoginInfo(LoginRes loginRes, final String loginType) {
        LogUtils.eTag(TAG, "token received");
        SPStaticUtils.put("user_id", loginRes.getId());
        SPStaticUtils.put("user_token", loginRes.getToken());
        SPStaticUtils.put("user_name", loginRes.getNick_name());
        SPStaticUtils.put("user_portrait", loginRes.getPortrait());
        SPStaticUtils.put("user_gender", loginRes.getGender());
        SPStaticUtils.put("user_type", loginRes.getType());
        SPStaticUtils.put("user_is_vip", loginRes.isIs_vip());
        SPStaticUtils.put("user_is_life_vip", loginRes.isIs_left_vip());
        SPStaticUtils.put("user_brithday", loginRes.getBirthday());
        SPStaticUtils.put("user_about_me", loginRes.getAbout_me());
        SPStaticUtils.put("user_greeting", loginRes.getGreeting());
        SPStaticUtils.put("user_nationality", loginRes.getNationality());
        SPStaticUtils.put("user_new_wel_offical", loginRes.isIs_new_user());
        SPStaticUtils.put("user_login_type", loginType);

        // Because of this null check, a late result still saves the login without touching a
        // released view.
        if (mRootView != null) {
            mRootView.navigateToHome();
        }
    }
}
