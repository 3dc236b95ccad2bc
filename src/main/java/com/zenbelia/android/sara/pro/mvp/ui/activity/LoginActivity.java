/*
 * Login screen whose Google, Facebook and skip paths end at HomeActivity. onCreate registers
 * FacebookLoginCallback on a new CallbackManager. onActivityResult hands every result to that
 * manager and, for request code 1000, passes the Google sign-in task to
 * GoogleSignInSuccessListener or GoogleSignInFailureListener. navigateToHome, called through
 * LoginContract.View, posts AppForegroundEvent, records a login success and opens the home screen.
 * The skip button does the same without recording a success.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.app.event.AppForegroundEvent;
import com.zenbelia.android.sara.pro.di.component.LoginComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.LoginContract;
import com.zenbelia.android.sara.pro.mvp.presenter.LoginPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.DialogShower;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Arrays;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class LoginActivity extends BaseV2Activity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.ll_sign_in_google)
    LinearLayout llSignInGoogle;
    @BindView(R.id.ll_sign_in_facebook)
    RelativeLayout llSignInFacebook;
    @BindView(R.id.ll_sign_in_phone)
    LinearLayout llSignInPhone;
    @BindView(R.id.btn_skip)
    Button btnSkip;

    @Inject
    RxPermissions rxPermissions;

    private DialogFragment loadingDialog;
    private CallbackManager callbackManager;
    private GoogleSignInClient googleSignInClient;


    @Override
    protected int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    /**
     * callbackManager must exist before any result arrives, because onActivityResult uses it
     * without a null check. Creating it here ensures that.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        callbackManager = CallbackManager.Factory.create();
        // Registering on the shared LoginManager ties the Facebook results delivered to
        // callbackManager to FacebookLoginCallback.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookLoginCallback(this));
    }

    /**
     * Logs the entry event each time initData runs.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //登录进入登录页面
        EventCounter.getInstance().logEvent("login_enter_event");
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void showLoading() {
        // Each call replaces loadingDialog with the newest dialog, so hideLoading dismisses only
        // the last one shown.
        loadingDialog = DialogShower.showLoading(this);
    }

    @Override
    public void hideLoading() {
        // The field stays null until showLoading first runs, so hiding before showing does
        // nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.ll_sign_in_google, R.id.ll_sign_in_facebook, R.id.ll_sign_in_phone, R.id.btn_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sign_in_facebook:
                // Asks only for the public_profile and email read permissions. The outcome comes
                // back through onActivityResult and callbackManager.
                LoginManager.getInstance().logInWithReadPermissions(this,
                        Arrays.asList("public_profile", "email"));
                //fb登录点击次数
                EventCounter.getInstance().logEvent("login_fb_click_event");
                break;
            case R.id.ll_sign_in_google:
                signInWithGoogle();
                //google登录点击
                EventCounter.getInstance().logEvent("login_google_click_event");
                break;
            case R.id.ll_sign_in_phone:
                break;
            case R.id.btn_skip:
                // Posts the foreground event before starting home, the same order navigateToHome
                // uses.
                EventBus.getDefault().post(new AppForegroundEvent());
                startActivity(new Intent(this, HomeActivity.class));
                // Finishing removes the login screen, so Back from home does not return here.
                finish();
                break;
        }
    }


    @Override
    public void navigateToHome() {
        //启动主界面
        EventBus.getDefault().post(new AppForegroundEvent());
        EventTracker.logLoginSuccess();
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the Facebook manager first, including the Google sign-in result.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code signInWithGoogle starts with, so the two values must change
        // together.
        if (requestCode == 1000) {
            // Both listeners are scoped to this activity, so they are dropped when the activity
            // stops.
            GoogleSignIn.getSignedInAccountFromIntent(data)
                    .addOnSuccessListener(this, new GoogleSignInSuccessListener(this))
                    .addOnFailureListener(this, new GoogleSignInFailureListener(this));
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LoginComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is set only after Google sign-in was tried, so the check skips sign-out on
        // the Facebook and skip paths.
        if (googleSignInClient != null) {
            googleSignInClient.signOut();
        }
    }

    private void signInWithGoogle() {
        // Builds the client lazily on the first tap and reuses it afterwards. The options ask for
        // the email and a server auth code.
        if (googleSignInClient == null) {
            getString(R.string.google_sign_in_client_id);
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(
                    GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
                    .requestServerAuthCode("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                    .build();
            googleSignInClient = GoogleSignIn.getClient(this, gso);
        }
        Intent intent = googleSignInClient.getSignInIntent();
        // The result returns to onActivityResult under request code 1000.
        startActivityForResult(intent, 1000);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
