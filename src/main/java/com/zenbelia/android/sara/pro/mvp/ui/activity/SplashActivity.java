/*
 * Launch screen that fades in a full-screen welcome image, then opens the home or login screen
 * depending on whether a user token is stored. While it runs, initData stores a push message from
 * the launch extras in the local database off the main thread and posts it on the event bus.
 * onResume resolves a Firebase dynamic link, and onStart initialises a Branch session. Back is
 * blocked so the fade cannot be skipped, and a launch that only brings an existing task forward
 * closes the splash at once.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.JoApplication;
import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.app.utils.ConstantClassField.ChatTextType;
import com.zenbelia.android.sara.pro.app.utils.GsonUtils2;
import com.zenbelia.android.sara.pro.di.component.SplashComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.SplashContract;
import com.zenbelia.android.sara.pro.mvp.presenter.SplashPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.gson.JsonSyntaxException;
import com.jess.arms.di.component.AppComponent;

import io.branch.referral.Branch;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.greendao.AbstractDao;
import org.simple.eventbus.EventBus;

public class SplashActivity extends BaseV2Activity<SplashPresenter> implements SplashContract.View {
    /**
     * Log tag used when a push message cannot be stored.
     */
    String TAG = SplashActivity.class.getSimpleName();

    @Override
    public int initView(Bundle savedInstanceState) {
        // No layout id is returned; the content view is an ImageView built in onCreate.
        return 0;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LogUtils.e("message data:1:" + getIntent().getExtras() + " ,2:" + SPStaticUtils.getInt("user_id") + ",3:" + !TextUtils.isEmpty(SPStaticUtils.getString("user_token")) + "， 4：" + JoApplication.getDaoSession());

        // Push extras are handled only when launch extras exist and both a user id and a token are
        // stored.
        if (getIntent().getExtras() != null && SPStaticUtils.getInt("user_id") != 0 && !TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            LogUtils.e("message data:" + getIntent().getExtras().get("content"));
            Object data = getIntent().getExtras().get("content");
            if (data == null) {
                return;
            }
            // Guards the two-character split below; a value shorter than two characters is
            // ignored.
            if (data.toString().length() < 2) {
                return;
            }

            // The work runs on the io scheduler and the result arrives on the main thread, where
            // it is posted to the event bus under the "on_message_received" tag; errors are only
            // logged.
            Single.create(emitter -> {
                        // The first two characters select the message kind and the rest is the
                        // body, so "ab123" gives key "ab" and content "123".
                        String key = data.toString().substring(0, 2);
                        String content = data.toString().substring(2);
                        TextMessageEntity parsedEntity = null;
                        try {
                            // This parse is tried for every key but is read only to copy the
                            // target id for gifts; a syntax error leaves it null.
                            parsedEntity = GsonUtils2.fromJson(content, TextMessageEntity.class);
                        } catch (JsonSyntaxException ignored) {
                        }
                        TextMessageEntity textMessageEntity = null;
                        // A gift body that is a plain integer becomes a new entity with that
                        // number as content and message type 2; a non-numeric gift body is parsed
                        // as JSON like other kinds.
                        if (ChatTextType.GIFT.getType().equals(key)) {
                            int id = 0;
                            try {
                                id = Integer.parseInt(content);
                                textMessageEntity = new TextMessageEntity();
                                textMessageEntity.setUserId(SPStaticUtils.getInt("user_id"));
                                if (parsedEntity != null) {
                                    textMessageEntity.setTargetId(parsedEntity.getTargetId());
                                }
                                textMessageEntity.setContent(String.valueOf(id));
                                textMessageEntity.setMessageType(2);
                            } catch (NumberFormatException e) {
                                try {
                                    textMessageEntity = GsonUtils2.fromJson(content, TextMessageEntity.class);
                                } catch (JsonSyntaxException e2) {
                                    emitter.onError(e2);
                                }
                            }

                        } else {
                            try {
                                textMessageEntity = GsonUtils2.fromJson(content, TextMessageEntity.class);
                            } catch (JsonSyntaxException e) {
                                emitter.onError(e);
                            }
                        }
                        // Each stored message gets the current time, the stored user id and status
                        // 0, overriding whatever the payload carried.
                        if (textMessageEntity != null) {
                            textMessageEntity.setTimestamp(System.currentTimeMillis());
                            textMessageEntity.setUserId(SPStaticUtils.getInt("user_id"));
                            textMessageEntity.setStatus(0);

                            if (JoApplication.getDaoSession() == null) {
                                return;
                            }
                            AbstractDao dao = JoApplication.getDaoSession().getTextMessageEntityDao();
                            LogUtils.e("message insert:" + textMessageEntity.toString());
                            // The insert runs on the io scheduler, which keeps database work off
                            // the main thread.
                            dao.insert(textMessageEntity);
                            emitter.onSuccess(textMessageEntity);

                            // After the insert, a push-click event carrying the user id is logged
                            // to the Facebook app events logger.
                            Bundle params = new Bundle();
                            params.putInt("user_id", SPStaticUtils.getInt("user_id"));
                            AppEventsLogger logger = AppEventsLogger.newLogger(Utils.getApp());
                            logger.logEvent("push_click_callback", params);
                        } else {
                            emitter.onError(new Exception("textMessageEntity is null"));
                        }
                    }
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(textMessageEntity -> EventBus.getDefault().post(textMessageEntity, "on_message_received"), throwable -> {
                        LogUtils.eTag(TAG, "push message not stored", throwable);
                    });
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the launch only brings an existing task to the front, the splash finishes
        // immediately and never navigates.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        EventCounter.getInstance().logEvent("splash_enter_event");
        // Full-screen mode hides the status bar behind the welcome image.
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        ImageView imageView = new ImageView(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.setContentView(imageView);

        Glide.with(this).load(R.drawable.welcome_page).into(imageView);


        // Alpha rises from 0.1 to 1.0 over 1000 ms, and navigation happens only when this
        // animation ends.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        alphaAnimation.setDuration(1000);
        imageView.startAnimation(alphaAnimation);

        // The listener is attached right after the start, but it still catches the end, which
        // comes one second later.
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                navigateToNext();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger splash component from the app component and this view, then injects
        // this activity.
        SplashComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    /**
     * 进行页面跳转
     */
    final void navigateToNext() {
        // A stored token is logged as a successful login each time the splash navigates.
        if (!TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            EventTracker.logLoginSuccess();
        }
        // The same token check picks HomeActivity or LoginActivity; finish removes the splash so
        // back cannot return to it.
        Intent intent = new Intent(this, TextUtils.isEmpty(SPStaticUtils.getString("user_token")) ? LoginActivity.class : HomeActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallowing the back key keeps the user from leaving before the fade ends.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onResume() {
        super.onResume();

        // The listeners are scoped to this activity, so they are removed when it stops.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new DynamicLinkSuccessListener(this))
                .addOnFailureListener(this, new SplashDynamicLinkFailureListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();

        Branch.InitSessionBuilder sessionBuilder = Branch.sessionBuilder(this);
        sessionBuilder.withCallback(branchListener);

        // The launch intent's data URI, if any, is handed to Branch for link matching; without an
        // intent, null is passed.
        sessionBuilder.withData((getIntent() != null)
                ? getIntent().getData()
                : null
        );
        sessionBuilder.init();
    }

    /**
     * Created with the instance, so it exists before onStart passes it to the session builder.
     */
    private Branch.BranchReferralInitListener branchListener = new SplashBranchInitListener(this);
}
