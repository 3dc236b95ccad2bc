/*
 * Runs the incoming video invitation screen. initData reads the caller id, nick name and portrait
 * that start() put into the intent, shows the portrait and name, and reports a display event.
 * onCreate starts the ringtone, the wave animation and a countdown whose length comes from the
 * "durTime" preference. Answering first asks for camera and microphone permission through
 * VideoPermissionCallback, which opens the invitation dialog once permission is granted. Refusing
 * posts a CountdownFinishedEvent, stops the countdown and ringtone, and finishes. A screen-bright
 * wake lock is held between onResume and onPause, and the back key cannot leave the screen.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.event.CountdownFinishedEvent;
import com.zenbelia.android.sara.pro.di.component.DaggerAutoVideoInvitationComponent;
import com.zenbelia.android.sara.pro.mvp.contract.AutoVideoInvitationContract;
import com.zenbelia.android.sara.pro.mvp.presenter.AutoVideoInvitationPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.VideoInvitationDialog;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;
import com.zenbelia.android.sara.pro.mvp.ui.widget.util.progress.BothLineProgress;
import com.zenbelia.android.sara.pro.mvp.ui.widget.util.water.WaveView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.appevents.AppEventsLogger;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

public class AutoVideoInvitationActivity extends BaseV2Activity<AutoVideoInvitationPresenter> implements AutoVideoInvitationContract.View{

    @BindView(R.id.head_img)
    ImageView headimg;
    @BindView(R.id.tv_name_waiting)
    TextView tv_name_waiting;
    @BindView(R.id.time_blp)
    TextView time_blp;
    @BindView(R.id.progress)
    BothLineProgress progress;
    @BindView(R.id.end_call)
    ImageView end_call;
    @BindView(R.id.answer_call)
    ImageView answer_call;

    @BindView(R.id.wave_view)
    WaveView wave_view;
    private int callerId;
    private String nickName;
    private String portrait;
    private PowerManager.WakeLock wakeLock;

    /**
     * VideoPermissionCallback sets this to false after the first grant, so the accept event is
     * reported only once even if the user taps answer again.
     */
    boolean firstGrant = true;

    private VideoInvitationDialog invitationDialog = null;

    private AppEventsLogger eventsLogger = AppEventsLogger.newLogger(Utils.getApp());
    /**
     * These codes select the event name in reportFacebookEvent. VideoPermissionCallback passes the
     * literal 2, so ringingAcceptEvent must keep that value.
     */
    private final int ringingDisplayEvent = 1;
    private final int ringingAcceptEvent = 2;
    private final int ringingRefuseEvent = 3;
    /**
     * video invitation timeout
     */
    private int callDurationSeconds = 30;

    /**
     * Adds the user id stored under "user_id" to a bundle and logs one of three named events. A
     * code other than 1, 2 or 3 is written to LogUtils, but no event is sent.
     */
    final void reportFacebookEvent(int evt) {
        LogUtils.e("facebook event:" + evt);
        Bundle bundle = new Bundle();
        int userId = SPStaticUtils.getInt("user_id");
        bundle.putInt("user_id", userId);
        switch (evt) {
            case ringingDisplayEvent:
                eventsLogger.logEvent("ringing_display", bundle);
                break;
            case ringingAcceptEvent:
                eventsLogger.logEvent("ringing_accept", bundle);
                break;
            case ringingRefuseEvent:
                eventsLogger.logEvent("ringing_refuse", bundle);
                break;

        }
    }

    /**
     * Creates the dialog lazily on the first answer and reuses that one instance afterwards, but
     * gives it a fresh dismiss listener on every show.
     */
    public void showInvitationDialog() {
        if (null == invitationDialog) {
            invitationDialog = new VideoInvitationDialog(this, false);
        }
        AutoVideoInvitationDismissListener listener = new AutoVideoInvitationDismissListener(this);
        invitationDialog.show(listener);
    }

    @Override
    public void killMyself() {
    }

    /**
     * The extra keys "id", "nick_name" and "portrait" must match the keys read back in initData.
     */
    @SuppressLint("WrongConstant")
    public static void start(Context context, int id, String nick_name, String portrait) {
        Intent intent = new Intent(context, AutoVideoInvitationActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("nick_name", nick_name);
        intent.putExtra("portrait", portrait);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_video_invitation;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // If the intent has no id extra, callerId becomes 0.
        callerId = intent.getIntExtra("id", 0);
        nickName = intent.getStringExtra("nick_name");
        portrait = intent.getStringExtra("portrait");

        EventTracker.logRingingDisplay(2);

        RequestOptions options = new RequestOptions().circleCrop();
        // The image is circle-cropped, and the default head image is shown both while loading and
        // if the load fails.
        Glide.with(this).load(portrait).apply(options).placeholder(R.mipmap.chat_bg_default_head).error(R.mipmap.chat_bg_default_head).into(headimg);
        tv_name_waiting.setText(getString(R.string.Talking_with, nickName));
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            // The wake lock is only created here and is acquired later in onResume. If
            // PowerManager is unavailable, wakeLock stays null and both lifecycle hooks skip it.
            wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, AutoVideoInvitationActivity.class.getName());
        }
        reportFacebookEvent(ringingDisplayEvent);
    }

    @OnClick({R.id.end_call, R.id.answer_call})
    @SuppressLint("WrongConstant")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.answer_call:
                // Both permissions are requested together. What happens next is decided in
                // VideoPermissionCallback.
                PermissionUtils.permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                        .callback(new VideoPermissionCallback(this))
                        .request();
                break;
            case R.id.end_call:
                // Disabling the button first stops a second tap from repeating the refuse event
                // and the post while finish() is still pending.
                end_call.setClickable(false);
                reportFacebookEvent(ringingRefuseEvent);
                // The event goes on the default EventBus for any subscriber that tracks the end of
                // the invitation.
                EventBus.getDefault().post(new CountdownFinishedEvent());
                progress.stop();
                if (mPresenter != null) {
                    mPresenter.pauseRingtone();
                }
                EventTracker.logRefuseCall(2);

                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Overwrites the 30-second field default with the stored "durTime" value, so that default
        // only lasts until this line.
        callDurationSeconds = SPStaticUtils.getInt("durTime");
        // If injection left no presenter, the ringtone, wave and countdown are never started.
        if (mPresenter == null) {
            return;
        }

        // 铃声
        mPresenter.startRinging();

        // 水波纹
        wave_view.start();
        wave_view.setColor(getResources().getColor(R.color.red_FF5A5F));

        // 时间圈
        progress.start(callDurationSeconds * 1000, 10, time_blp, 1);
        progress.setOnBothLineProgressBarListener(new AutoInvitationProgressListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the invitation can't be dismissed that way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (wakeLock != null) {
            wakeLock.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wakeLock != null) {
            // 2 * 60 * 1000 = 120000 ms, so the lock times out after two minutes even if onPause
            // never runs.
            wakeLock.acquire(2 * 60 * 1000L);
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAutoVideoInvitationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }
}
