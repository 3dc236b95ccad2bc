/*
 * Runs the receiving side of a paid one-to-one video call. It reads the call extras, then starts
 * an Agora RTC engine for audio and video and an RTM channel for text, blur toggles and gift
 * notices; both channels are named after the video id. The presenter starts the call, then drives
 * a one-second ticker and a server heartbeat, and callbacks from it update a shared restTime
 * countdown. Gifts and payments also recompute restTime. The call ends when restTime runs out,
 * when the user hangs up, or when an EventBus invitation event or a start or end failure arrives.
 * onDestroy tears down views, channels and the engine.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.app.cache.GiftCache;
import com.zenbelia.android.sara.pro.app.call.session.CallManager;
import com.zenbelia.android.sara.pro.app.im.agora.AgoraClientHolder;
import com.zenbelia.android.sara.pro.app.pay.PayDialogListener;
import com.zenbelia.android.sara.pro.app.pay.PayTask;
import com.zenbelia.android.sara.pro.app.pay.PayManager;
import com.zenbelia.android.sara.pro.app.utils.ConstantClassField;
import com.zenbelia.android.sara.pro.app.utils.TimeUtils;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.VideoChatReceiverComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.VideoChatReceiverContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.GetCoinsNewProductsEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.HeartBeatEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.Product;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;
import com.zenbelia.android.sara.pro.mvp.model.entity.QuickChargeCreateEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.UserInfo;
import com.zenbelia.android.sara.pro.mvp.presenter.VideoChatReceiverPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.VideoTextMessageAdapter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.FragmentListPagerAdapter;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.DialogShower;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.GetCoinsDailog;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.LackCoinDialog;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.PayPlusDialog;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.GiftFragmentFragment;
import com.zenbelia.android.sara.pro.mvp.ui.listener.DotIndicatorListener;
import com.zenbelia.android.sara.pro.mvp.ui.widget.image.route.VideoRouter;
import com.zenbelia.android.sara.pro.mvp.ui.widget.call.state.CallStateHolder;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsLogger;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmMessage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Serves as the presenter's view contract, the listener for the recharge dialog, the click
 * listener for gift items and the editor listener for the text box.
 */
public class VideoChatReceiverActivity extends BaseV2Activity<VideoChatReceiverPresenter> implements VideoChatReceiverContract.View, PayDialogListener, DefaultAdapter.OnRecyclerViewItemClickListener<GiftResponse>, TextView.OnEditorActionListener {
    /**
     * Set as the adapter of the rv_gift recycler, which the presenter's addMessage calls fill with
     * chat lines from both sides.
     */
    @Inject
    VideoTextMessageAdapter giftAdapter;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    ImageLoader imageLoader;
    @BindView(R.id.fl_local_video)
    FrameLayout localVideoViewContainer;
    @BindView(R.id.remote_video_view_container)
    RelativeLayout remoteVideoViewContainer;
    @BindView(R.id.ll_count_down)
    LinearLayout llCountDown;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.rv_gift)
    RecyclerView recyclerView;
    @BindView(R.id.tv_rest_coin)
    TextView tvRestCoin;
    @BindView(R.id.ll_gift)
    LinearLayout llGift;
    @BindView(R.id.iv_location_bg)
    ImageView ivLocationBg;
    @BindView(R.id.switch_blur)
    Switch switchBlur;
    @BindView(R.id.iv_remote_bg)
    ImageView ivRemoteBg;
    @BindView(R.id.gift_view_pager)
    ViewPager giftViewPager;
    @BindView(R.id.dot_horizontal)
    LinearLayout dotHorizontal;
    @BindView(R.id.btn_list)
    LinearLayout btnList;
    @BindView(R.id.edt_text)
    EditText edtText;
    @BindView(R.id.tv_blur)
    TextView tvBlur;
    @BindView(R.id.rl_text)
    RelativeLayout rlText;
    @BindView(R.id.svg_gift)
    SVGAImageView svgGift;
    @BindView(R.id.iv_static_gift)
    ImageView ivStaticGift;
    /**
     * Created on first use in showLackCoinDialog and reused after that.
     */
    LackCoinDialog lackCoinDialog;
    /**
     * Created on the first recharge tap. Later taps only show it again, and the product and SKU
     * callbacks fill it.
     */
    GetCoinsDailog getCoinsDialog;
    static String TAG = VideoChatReceiverContract.class.getSimpleName();
    @BindView(R.id.iv_portrait)
    RoundedImageView ivPortrait;
    @BindView(R.id.tv_test)
    TextView tvTest;
    @BindView(R.id.tv_time_countDown)
    TextView tvTimeCountDown;
    /**
     * Created in initData only when a PowerManager is available. Acquired in onResume and released
     * in onPause, so each acquire has a matching release.
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * Read from the intent extras. It is the peer whose profile is loaded, who receives gifts, and
     * who is shown on the scoring screen.
     */
    int remoteUserId;
    /**
     * Used as the call id in the presenter calls, and in string form as the name of both the RTC
     * and the RTM channel.
     */
    int videoId;

    private io.agora.rtm.RtmChannel rtmChannel;

    /**
     * Token passed to joinChannel for the RTC channel.
     */
    private String videoToken;
    private RtcEngine rtcEngine;
    private SurfaceView localVideoView;
    private SurfaceView remoteVideoView;
    /**
     * Set right after joinChannel is called, so that leaveRtcChannel only calls leaveChannel after
     * a join was attempted.
     */
    private boolean rtcJoined;

    private String remoteNickName;
    private String remotePortrait;
    /**
     * Taken from the peer's profile and passed to the scoring screen.
     */
    private boolean followed;

    private boolean textPanelShown;
    /**
     * Indexed by the dialog's adapter position in onPayClick, so its order must match the list the
     * recharge dialog shows.
     */
    private List<ProductGeneral> products = new ArrayList<>();
    private AppEventsLogger appEventsLogger;
    /**
     * Coins per 60 seconds of call time, as used in coins / price * 60. Falls back to 30 when the
     * extra is missing or not positive, and the peer profile overrides it only with a positive
     * value.
     */
    private int price = 30;
    private int coins = 0;
    /**
     * Seconds left in the call. The server sets it on start, each tick takes one off, a heartbeat
     * corrects it on large drift, and gifts and payments recompute it. A value of zero or less
     * ends the call for users whose user_type is not 1.
     */
    int restTime = 0;
    private int duration = 0;
    /**
     * Read by startCallIfReady, which posts the start task only when both this flag and
     * remoteReady are true.
     */
    boolean localReady = false;
    boolean remoteReady = false;
    private static final String[] PERMISSIONS = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Last elapsed time reported by the ticker. A nonzero value means at least one tick ran, and
     * that is the condition for opening the scoring screen on exit.
     */
    private long callTime = 0;

    /**
     * USD price of the product picked in onPayClick, kept for the checkout events.
     */
    private double usdPrice = 0;
    /**
     * Reset to zero on each pay click, so payError logs a failure event only once per purchase
     * attempt.
     */
    private int payErrorCount = 0;
    private DialogFragment loadingDialog;


    /**
     * Built during field initialisation with this activity, and handed to RtcEngine.create.
     */
    private final IRtcEngineEventHandler rtcEventHandler = new VideoChatEngineEventHandler(this);
    /**
     * Currency codes for which a pay-plus dialog replaces the normal purchase flow; set by
     * QcCharge.
     */
    private List<String> currencies;
    private boolean qcChargeDisplay;

    /**
     * Stores the quick-charge settings that onPayClick checks before it launches a store purchase.
     */
    @Override
    public void QcCharge(GetCoinsNewProductsEntity.TypesBean.QcChargeBean qcCharge) {
        qcChargeDisplay = qcCharge.isDisplay();
        currencies = qcCharge.getCurrencies();
    }

    /**
     * Each invitation event handler below resets the shared CallManager and closes the screen. The
     * tag must match the one used when the event is posted. The handlers for remote invitations
     * also show a toast first.
     */
    @Subscriber(tag = "local_invitation_refused")
    private void onLocalInvitationRefused(LocalInvitation invitation) {
        CallManager.getInstance().reset();
        finish();
    }

    @Subscriber(tag = "local_invitation_canceled")
    private void onLocalInvitationCanceled(LocalInvitation invitation) {
        CallManager.getInstance().reset();
        finish();
    }

    @Subscriber(tag = "local_invitation_failure")
    private void onLocalInvitationFailure(LocalInvitation invitation) {
        CallManager.getInstance().reset();
        finish();
    }

    @Subscriber(tag = "remote_invitation_canceled")
    private void onRemoteInvitationCanceled(RemoteInvitation invitation) {
        Toast.makeText(this, R.string.remote_invitation_canceled_your_named, Toast.LENGTH_SHORT).show();
        CallManager.getInstance().reset();
        finish();
    }

    @Subscriber(tag = "remote_invitation_refused")
    private void onRemoteInvitationRefused(RemoteInvitation invitation) {
        Toast.makeText(this, R.string.remote_declined_your_call_named, Toast.LENGTH_SHORT).show();
        CallManager.getInstance().reset();
        finish();
    }

    @Subscriber(tag = "remote_invitation_failure")
    private void onRemoteInvitationFailure(RemoteInvitation invitation) {
        Toast.makeText(this, R.string.remote_invitation_canceled_your_named, Toast.LENGTH_SHORT).show();
        CallManager.getInstance().reset();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The secure flag is set before super.onCreate, so the window is protected from its first
        // frame; screenshots and non-secure displays then show no call content.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the click handler to the layout returned by initView.
        ButterKnife.bind(this);
    }

    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_video_chat_receiver;
    }

    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger injection fills the @Inject fields and the presenter. Both must be ready before
        // initData uses them.
        VideoChatReceiverComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    public void initData(Bundle savedInstanceState) {
        // Call state tracking is turned off for as long as this screen runs the call.
        CallStateHolder.getInstance().setEnabled(false);

        // Registration lets the @Subscriber methods receive invitation events. onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

        appEventsLogger = AppEventsLogger.newLogger(this);

        edtText.setOnEditorActionListener(this);
        Intent intent = getIntent();
        // The keys must match those written by createIntent. A missing int extra gives 0 and a
        // missing token gives null.
        remoteUserId = intent.getIntExtra("remote_user_id", 0);
        videoId = intent.getIntExtra("videoID", 0);
        videoToken = intent.getStringExtra("videoToken");
        price = intent.getIntExtra("price", 30);

        // For example, an extra of 0 or -5 becomes 30, which keeps the coins / price divisions
        // later on from dividing by zero.
        if (price <= 0) {
            price = 30;
        }
        // Users with user_type 1 get neither the blur control nor, further down, the gift button
        // or countdown. Every other user can toggle whether their own camera is hidden behind a
        // background.
        if (SPStaticUtils.getInt("user_type", 0) == 1) {
            tvBlur.setVisibility(View.GONE);
            switchBlur.setVisibility(View.GONE);
        } else {
            tvBlur.setVisibility(View.VISIBLE);
            switchBlur.setVisibility(View.VISIBLE);
            // Each toggle sends the IMAGE prefix followed by "1" (show myself) or "0" (hide
            // myself). The peer's onMessageReceived shows its remote background only for "0".
            switchBlur.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    ivLocationBg.setVisibility(View.GONE);
                    mPresenter.sendRtmMessage(rtmChannel, ConstantClassField.ChatTextType.IMAGE.getType() + "1");
                } else {
                    mPresenter.sendRtmMessage(rtmChannel, ConstantClassField.ChatTextType.IMAGE.getType() + "0");
                    ivLocationBg.setVisibility(View.VISIBLE);
                }
                EventCounter.getInstance().onEvent(isChecked ? "call_showmyself_on_click_event" : "call_showmyself_off_click_event");
            });
        }

        // The recycler gets its adapter before any message arrives. initRtc then creates the
        // engine and joins both channels before startVideo runs.
        setupGiftRecycler();
        mPresenter.loadGifts();
        mPresenter.loadUserInfo(remoteUserId);
        initRtc();

        // Must be set before startVideo, because onVideoStart calls updateCountDown, which
        // reads this threshold.
        countDownThreshold = 3 * 60;
        // The result comes back through onVideoStart, which starts the ticker and heartbeat, or
        // through onVideoStartFail, which closes the screen.
        mPresenter.startVideo(videoId);

        PowerManager mgr = ((PowerManager) getSystemService(POWER_SERVICE));
        if (mgr != null) {
            // A full wake lock that also turns the screen on keeps the display lit during the
            // call.
            wakeLock = mgr.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, VideoChatReceiverActivity.class.getName());
        }

        // Same user_type rule as the blur switch. The click handler checks it again.
        findViewById(R.id.iv_gift).setVisibility(SPStaticUtils.getInt("user_type", 0) != 1 ? View.VISIBLE : View.GONE);
        LogUtils.eTag(TAG, "restTime = " + restTime);
    }

    @Override
    protected int getStatusBarColor() {
        // A transparent status bar lets the video show through behind it.
        return Color.TRANSPARENT;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wakeLock != null) {
            // Acquired without a timeout. It stays held until onPause releases it.
            wakeLock.acquire();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (wakeLock != null) {
            wakeLock.release();
        }
    }

    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void showLoading() {
        // The dialog is kept so that hideLoading can dismiss it. A later showLoading replaces the
        // stored reference.
        loadingDialog = DialogShower.showLoading(this);
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastUtils2.showBottomToast(this, message);
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * Views are removed and the RTC channel is left before RtcEngine.destroy runs, so no call
     * reaches a destroyed engine. The RTM channel is released last; its null check makes a second
     * release do nothing.
     */
    @Override
    protected void onDestroy() {
        releaseResources();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        RtcEngine.destroy();
        CallManager.getInstance().reset();
        releaseRtmChannel();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // On a touch down outside the focused EditText, the keyboard is hidden. The event still
        // goes on to the normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                View view = getCurrentFocus();
                if (isTouchOutsideEditText(view, ev)) {
                    hideKeyboard(view.getWindowToken());
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void updateUI(int coins) {
        tvRestCoin.setText(String.valueOf(coins));
    }

    /**
     * Runs once per ticker tick. It counts duration up and restTime down by one, and shows the
     * elapsed time. Example: restTime 181 becomes 180, so updateCountDown shows the hang-up
     * countdown for the first time.
     */
    @Override
    public void onTimeInterval(long time) {
        duration += 1;
        restTime -= 1;
        callTime = time;

        LogUtils.eTag(TAG, "onTimeInterval restTime :" + restTime);
        String formatDuration = TimeUtils.formatDuration(time);
        tvTimeCountDown.setText(String.valueOf(formatDuration));
        updateCountDown();
    }


    /**
     * The server's duration and coins always replace the local values. restTime is replaced only
     * when it differs from the server by 59 seconds or more in either direction. Example: local
     * 120 with server 150 keeps 120; server 180 or server 60 replaces it.
     */
    @Override
    public void onHeartbeat(HeartBeatEntity response, int callInterval) {

        timber.log.Timber.d("onHeartbeat coin" + response.getRemain_coins() + ",duration:" + response.getDuration() + ",cost:" + response.getCost() + ",restTime:" + response.getRemain_seconds() + ",callInterval:" + callInterval, new Object[0]);

        duration = response.getDuration();
        coins = response.getRemain_coins();

        tvRestCoin.setText(String.valueOf(coins));
        if (response.getRemain_seconds() - restTime >= 59) {
            restTime = response.getRemain_seconds();
        } else if (restTime - response.getRemain_seconds() >= 59) {
            restTime = response.getRemain_seconds();

        }
        // Posts the new balance under the coin_update tag for other subscribers.
        EventBus.getDefault().post(coins, "coin_update");

    }

    /**
     * Stores the peer's name, portrait and follow state for the chat list and the scoring screen.
     * It takes the price only when it is positive, so a profile price of 0 keeps the current
     * price.
     */
    @Override
    public void onGetUserInfoSuccess(UserInfo userInfo) {
        remoteNickName = userInfo.getNick_name();
        remotePortrait = userInfo.getPortrait();
        if (userInfo.getPrice() > 0) {
            price = userInfo.getPrice();
        }
        followed = userInfo.isFollowed();

        imageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(userInfo.getPortrait())
                .placeholder(R.drawable.default_avatar)
                .imageView(ivPortrait)
                .build());
    }

    /**
     * The recharge tap builds the coin dialog and loads products only the first time. Hang up asks
     * the presenter to end the call, and the result arrives in onVideoEnd or onVideoEndFail.
     * Tapping the remote video closes whichever panel is open.
     */
    @OnClick({R.id.btn_hang_up, R.id.btn_switch_camera, R.id.btn_text, R.id.iv_recharge, R.id.iv_gift, R.id.btn_list, R.id.ll_gift, R.id.remote_video_view_container, R.id.btn_send, R.id.tv_recharge_link})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_charge:
            case R.id.iv_recharge:
                EventTracker.logGetCoinView(7);
                if (getCoinsDialog != null) {
                    getCoinsDialog.show();
                } else {
                    getCoinsDialog = new GetCoinsDailog(this);
                    getCoinsDialog.showWithType(2);
                    mPresenter.loadNewProducts();
                }
                EventCounter.getInstance().onEvent("call_rechage_click_event");
                break;
            case R.id.btn_hang_up:
                if (mPresenter != null) {
                    mPresenter.endVideo(videoId, false);
                }
                break;
            case R.id.btn_switch_camera:
                rtcEngine.switchCamera();
                break;
            case R.id.iv_gift:
                // Users with user_type 1 cannot open the gift panel even if the button is shown.
                if (SPStaticUtils.getInt("user_type", 0) == 1) {
                    return;
                }

                showGiftPanel();
                break;
            case R.id.btn_text:
                showTextPanel();
                break;
            case R.id.remote_video_view_container:
                hideGiftAndText();
                break;
            case R.id.send_text:
                // Empty text is ignored. Otherwise the TEXT prefix and the text go to the peer,
                // and the line is added locally with the sender flag 1 and the stored user name
                // and portrait.
                String text = edtText.getText().toString();
                if (text.isEmpty()) {
                    return;
                }
                edtText.setText("");
                mPresenter.sendRtmMessage(rtmChannel, ConstantClassField.ChatTextType.TEXT.getType() + text);
                mPresenter.addMessage(recyclerView, text, 1, SPStaticUtils.getString("user_name"), SPStaticUtils.getString("user_portrait"));
                EventCounter.getInstance().onEvent("call_send_message_click_event");
                break;
        }
    }

    /**
     * Handles only the IME send action and returns true so the action is consumed. The check uses
     * trimmed text, but sendTextMessage sends the untrimmed text. For example, "  hi " passes and
     * is sent as "  hi ", while "   " shows the not-empty toast.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {//监听软键盘中的发送操作
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            String text = edtText.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                InputMethodManager imm = (InputMethodManager) Utils.getApp().getSystemService(INPUT_METHOD_SERVICE);//从系统服务中获取输入法管理器
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                sendTextMessage();
            } else {
                showMessage(getString(R.string.message_not_empty));
            }
            return true;
        }
        return false;
    }

    @Override
    public void onPayClick(String uri) {
    }

    /**
     * Takes the server's duration, coins and remaining seconds, starts the one-second ticker and
     * then the heartbeat, and checks the countdown at once. A start with 0 remaining seconds
     * therefore closes the screen right away for users whose user_type is not 1.
     */
    @Override
    public void onVideoStart(HeartBeatEntity response) {
        LogUtils.eTag(TAG, "onVideoStart restTime : " + restTime);
        duration = response.getDuration();
        coins = response.getRemain_coins();

        tvRestCoin.setText(String.valueOf(coins));
        restTime = response.getRemain_seconds();
        if (mPresenter != null) {
            mPresenter.startTicker();
            mPresenter.startHeartbeat(videoId);
        }
        updateCountDown();
    }

    /**
     * Without a refund a warning toast is shown. The scoring screen opens only if the ticker ever
     * ran, and the screen closes in every case.
     */
    @Override
    public void onVideoEnd(boolean hasRefund) {
        if (!hasRefund) {
            ToastUtils.showShort(R.string.video_abnormal_hint);
        }
        if (callTime != 0) {
            VideoRouter.getInstance().openScoring(videoId, 1, remoteUserId, followed, remotePortrait, remoteNickName);
        }
        finish();
    }

    /**
     * Any failure to end the call just closes the screen; onDestroy still releases the channels.
     */
    @Override
    public void onVideoEndFail(String errorCode, String errorMessage) {
        finish();
    }

    @Override
    public void onVideoStartFail(String errorCode, String errorMessage) {
        finish();
    }

    /**
     * Same exit path as onVideoEnd without the refund toast.
     */
    @Override
    public void onFinish() {
        LogUtils.eTag(TAG, "onFinish");
        if (callTime != 0) {
            VideoRouter.getInstance().openScoring(videoId, 1, remoteUserId, followed, remotePortrait, remoteNickName);
        }
        finish();
    }

    /**
     * Builds the intent this screen reads in initData. The extra keys here and there must stay the
     * same.
     */
    public static Intent createIntent(Context context, int remoteUserId, int videoID, String videoToken, int price) {
        Intent intent = new Intent(context, VideoChatReceiverActivity.class);
        intent.putExtra("remote_user_id", remoteUserId);
        intent.putExtra("videoID", videoID);
        intent.putExtra("videoToken", videoToken);
        intent.putExtra("price", price);
        return intent;
    }

    /**
     * The RTM channel shares its name with the RTC channel. The result of the join goes to
     * VideoChatMessageResultCallback.
     */
    private void createRtmChannel() {
        rtmChannel = AgoraClientHolder.getInstance().getRtmClient().createChannel(String.valueOf(videoId), new RtmChannelListenerImpl());
        rtmChannel.join(new VideoChatMessageResultCallback(this));
    }

    /**
     * Clears the box before sending, so a second send action does not repeat the message. Sends
     * the TEXT prefix with the text and echoes it locally as the user's own line.
     */
    private void sendTextMessage() {
        String text = edtText.getText().toString();
        if (text.isEmpty()) {
            return;
        }
        edtText.setText("");
        mPresenter.sendRtmMessage(rtmChannel, ConstantClassField.ChatTextType.TEXT.getType() + text);
        mPresenter.addMessage(recyclerView, text, 1, SPStaticUtils.getString("user_name"), SPStaticUtils.getString("user_portrait"));
        EventCounter.getInstance().onEvent("call_send_message_click_event");
    }

    /**
     * Called from onDestroy before the engine is destroyed.
     */
    private void releaseResources() {
        removeLocalView();
        removeRemoteView();
        leaveRtcChannel();
    }

    private void noopInit() {
    }

    private void setupGiftRecycler() {
        recyclerView.setAdapter(giftAdapter);
        // ArmsUtils applies the injected layout manager to the chat recycler.
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);

    }

    /**
     * The engine must exist before the encoder, the local view and the join use it. The RTM
     * channel comes last and uses the videoId set in initData.
     */
    private void initRtc() {
        createRtcEngine();
        setupVideoEncoder();
        setupLocalVideo();
        noopInit();
        joinRtcChannel();
        createRtmChannel();
    }

    /**
     * Any failure is logged and rethrown as an unchecked exception, so the screen does not go on
     * without an engine.
     */
    private void createRtcEngine() {
        try {
            rtcEngine = RtcEngine.create(getBaseContext(), getString(R.string.agora_app_id), rtcEventHandler);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    /**
     * Video is enabled and encoded at 640x360 and 15 frames per second, held in portrait
     * orientation.
     */
    private void setupVideoEncoder() {
        rtcEngine.enableVideo();
        rtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_640x360, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
    }

    /**
     * The local preview is a SurfaceView set as a media overlay, so it draws above the remote
     * SurfaceView. Uid 0 binds it to the local camera.
     */
    private void setupLocalVideo() {
        localVideoView = RtcEngine.CreateRendererView(getBaseContext());
        localVideoView.setZOrderMediaOverlay(true);
        localVideoViewContainer.addView(localVideoView);
        rtcEngine.setupLocalVideo(new VideoCanvas(localVideoView, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        // A user_type of 0 starts with the local background showing, which matches the blur
        // switch's unchecked state.
        if (SPStaticUtils.getInt("user_type", 0) == 0) {
            ivLocationBg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Joins with the token, the video id as channel name and the stored user_id as uid. A missing
     * user_id makes SPStaticUtils return its own default.
     */
    private void joinRtcChannel() {
        rtcEngine.joinChannel(videoToken, String.valueOf(videoId), "Extra Optional Data", SPStaticUtils.getInt("user_id"));
        rtcJoined = true;
    }

    /**
     * Leaves with no result callback, releases the channel and clears the field, so the method can
     * run twice safely.
     */
    private void releaseRtmChannel() {
        if (rtmChannel != null) {
            rtmChannel.leave(null);
            rtmChannel.release();
            rtmChannel = null;
        }
    }

    private void leaveRtcChannel() {
        if (rtcJoined) {
            rtcEngine.leaveChannel();
        }
    }

    /**
     * The field is cleared even when there was no view, leaving the remote-view state consistent.
     */
    private void removeLocalView() {
        if (null != localVideoView) {
            localVideoViewContainer.removeView(localVideoView);
        }
        localVideoView = null;
    }

    private void removeRemoteView() {
        if (null != remoteVideoView) {
            remoteVideoViewContainer.removeView(remoteVideoView);
        }
        remoteVideoView = null;
    }

    /**
     * Only gifts of type 1 animate. Unknown ids and other types show nothing. Glide downloads the
     * raw file, and GiftSvgaImageTarget plays it in svgGift.
     */
    private void loadGiftSvg(int giftId) {
        GiftResponse response = GiftCache.getInstance().getGift(giftId);
        if (response == null || response.getType() != 1) {
            return;
        }
        Glide.with(this).asFile().load(response.getRaw_src()).into(new GiftSvgaImageTarget(this, svgGift));
    }

    /**
     * Closes whichever panel is open and brings back the button row each one hides. Panels already
     * closed are left as they are.
     */
    private void hideGiftAndText() {
        if (giftPanelShown) {
            llGift.setVisibility(View.GONE);
            btnList.setVisibility(View.VISIBLE);
            giftPanelShown = false;
        }
        if (textPanelShown) {
            rlText.setVisibility(View.GONE);
            btnList.setVisibility(View.VISIBLE);
            textPanelShown = false;
        }
    }

    private boolean giftPanelShown;

    /**
     * The gift-box event is logged only when the panel actually opens, not on repeated taps.
     */
    private void showGiftPanel() {
        if (!giftPanelShown) {
            EventTracker.logGiftBox(2);
            llGift.setVisibility(View.VISIBLE);
            btnList.setVisibility(View.GONE);
            giftPanelShown = true;
        }

    }

    /**
     * Seconds at or below which the countdown bar shows; initData sets it to 180.
     */
    private int countDownThreshold = 0;

    /**
     * Users with user_type 1 never get a countdown or an automatic hang-up from it. For others, 0
     * or less ends the call, with scoring if any tick ran. Above the threshold the bar is hidden;
     * at or below it, the bar shows the remaining seconds.
     */
    private void updateCountDown() {
        if (SPStaticUtils.getInt("user_type", 0) == 1) {
            return;
        }
        if (restTime <= 0) {
            LogUtils.eTag(TAG, "showCountDown restTime : " + restTime);
            if (callTime != 0) {
                VideoRouter.getInstance().openScoring(videoId, 1, remoteUserId, followed, remotePortrait, remoteNickName);
            }
            finish();
        } else if (restTime > countDownThreshold) {
            llCountDown.setVisibility(View.GONE);
            tvCountdown.setText("");
        } else {
            llCountDown.setVisibility(View.VISIBLE);
            tvCountdown.setText(String.format(getString(R.string.video_hangup_countdown), restTime));
        }
    }

    /**
     * Shows the text input and hides the button row. A repeated call does nothing while the panel
     * is already open.
     */
    private void showTextPanel() {
        if (!textPanelShown) {
            rlText.setFocusable(true);
            rlText.setVisibility(View.VISIBLE);
            btnList.setVisibility(View.GONE);
            textPanelShown = true;
        }

    }

    /**
     * Splits the gifts into pages of 8, one fragment each. For example, 19 gifts make pages of 8,
     * 8 and 3. An empty list gives no pages. The offscreen limit equals the page count, which
     * keeps all pages alive, and the dot indicator gets the same count.
     */
    @Override
    public void onGetGiftAll(List<GiftResponse> giftResponse) {
        int page = 8;
        List<GiftResponse> subGiftList = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (GiftResponse giftResponse1 : giftResponse) {
            subGiftList.add(giftResponse1);
            if (subGiftList.size() >= page) {
                fragments.add(GiftFragmentFragment.newInstance(subGiftList, this));
                subGiftList = new ArrayList<>();
            }
        }

        if (subGiftList.size() > 0) {
            fragments.add(GiftFragmentFragment.newInstance(subGiftList, this));

        }
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(fragments, getSupportFragmentManager());
        giftViewPager.setOffscreenPageLimit(fragments.size());
        giftViewPager.setAdapter(adapter);
        giftViewPager.addOnPageChangeListener(new DotIndicatorListener(this, dotHorizontal, fragments.size()));

    }

    /**
     * Asks the presenter to send the gift. The result comes back as onSendGiftSuccess or
     * onSendGiftError.
     */
    @Override
    public void onItemClick(View view, int viewType, GiftResponse data, int position) {
        mPresenter.giveGift(remoteUserId, data.getId());
        EventCounter.getInstance().onEvent("call_send_gift_event" + data.getId());
    }

    /**
     * Looks the gift up in the cache and takes the returned balance. Each branch of the worth and
     * balance checks sets restTime differently, as the comments below trace.
     */
    @Override
    public void onSendGiftSuccess(int giftId, int coins) {
        GiftResponse gift = GiftCache.getInstance().getGift(giftId);
        this.coins = coins;
        tvRestCoin.setText(String.valueOf(coins));
        // For a gift worth less than the price with a balance below the price, one minute is taken
        // off restTime if at least 60 seconds remain. Example: worth 10, price 30, coins 20,
        // restTime 75 gives 15.
        if (gift.getWorth() < price) {
            if (coins < price) {
                if (restTime >= 60) {
                    restTime -= 60;
                }
            } else {
                // Keeps the partial minute and adds every whole minute the balance buys. Example:
                // restTime 130, coins 95, price 30 gives 10 + 3 * 60 = 190.
                restTime = (restTime % 60) + coins / price * 60;
            }
        } else {
            restTime = (restTime % 60) + coins / price * 60;
        }
        loadGiftSvg(giftId);
        if (mPresenter != null) {
            // The GIFT prefix and id let the peer animate the gift and add its worth to the coins
            // it shows.
            mPresenter.sendRtmMessage(rtmChannel, ConstantClassField.ChatTextType.GIFT.getType() + giftId);
        }
        EventTracker.logSendGift(1, String.valueOf(gift.getWorth()));
    }

    @Override
    public void onSendChannelMessage(int giftId) {

    }

    /**
     * Under one minute left, all remaining seconds are kept; otherwise only the partial minute is.
     * Then whole minutes bought are added. Example with price 30 and coins 300: restTime 40 gives
     * 640, restTime 130 gives 610.
     */
    @Override
    public void paySuccess(int coins) {
        this.coins = coins;

        tvRestCoin.setText(String.valueOf(coins));
        if (restTime < 60) {
            restTime = (restTime) + coins / price * 60;
        } else {
            restTime = (restTime % 60) + coins / price * 60;
        }
    }

    /**
     * Only this error code opens the lack-coin dialog; any other gift error is ignored.
     */
    @Override
    public void onSendGiftError(String code, String msg) {
        if ("100301".equals(code)) {
            showLackCoinDialog();
        }
    }

    /**
     * Hands the SKU details to the recharge dialog created by the first recharge tap.
     */
    public void upatePrice(List<SkuDetails> list) {
        getCoinsDialog.bindSkuDetails(list);
    }

    /**
     * The list kept here is the one onPayClick indexes by adapter position.
     */
    @Override
    public void generalProducts(List<ProductGeneral> productsGeneral) {
        this.products = productsGeneral;
        getCoinsDialog.setProducts(products);
    }

    @Override
    public void addCoins(List<Product> wordsProducts) {
        getCoinsDialog.loadProducts(wordsProducts);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Records the order id on every matching product. The failure event is logged only while
     * payErrorCount is still 0, and the count goes up on every call.
     */
    @Override
    public void payError(String productId, String orderId) {
        for (ProductGeneral productGeneral : PayManager.BillingClientHolder.getInstance().getProducts()) {
            if (productGeneral.getProduct_id().equals(productId)) {
                productGeneral.setOrderId(orderId);
                if (payErrorCount == 0) {
                    EventTracker.logCheckOut(2, 2, 1, 0, String.valueOf(usdPrice), productGeneral);
                }
            }
        }
        payErrorCount++;
    }

    /**
     * Offers a retry through VideoChatPayConfirmListener with the same task. The tag uses the
     * current time in milliseconds, so each dialog shown gets a different tag.
     */
    @Override
    public void payFailure(PayTask payTask) {
        com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder builder = new com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.pay_error_title);
        builder.setMessage(R.string.btn_cancel);
        builder.addAction(R.string.btn_retry, new VideoChatPayConfirmListener(this, payTask));
        builder.setCancelable(true);
        DialogShower.show(this,builder.create(R.style.QMUI_Dialog), true, String.valueOf(System.currentTimeMillis()));

    }

    /**
     * The back key is consumed, so the call can only be left through hang up or one of the end
     * paths.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;// 返回true，表示该按键被处理了，其它地方不在接收。
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Uses strict bounds on screen coordinates. With a box at left 100 and width 200, a touch at x
     * 100 or x 300 counts as outside. A focused view that is not an EditText gives false, so the
     * keyboard is not hidden.
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getRawX() > left && event.getRawX() < right && (event.getRawY() > top && event.getRawY() < bottom)) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * A null token is skipped, so no call to hide the keyboard is made without a window.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    /**
     * The dialog and its ShowCoinsDialogClickListener are built once and shown again on later
     * errors.
     */
    private void showLackCoinDialog() {
        if (lackCoinDialog == null) {
            lackCoinDialog = new LackCoinDialog(this, new ShowCoinsDialogClickListener(this));
        }
        lackCoinDialog.show();
    }

    /**
     * Each channel message is a two-character type prefix followed by its payload, the same format
     * the sending paths here use.
     */
    class RtmChannelListenerImpl implements RtmChannelListener {
        @Override
        public void onMemberCountUpdated(int i) {

        }

        @Override
        public void onAttributesUpdated(List<RtmChannelAttribute> list) {

        }

        @Override
        public void onMessageReceived(final RtmMessage rtmMessage, final RtmChannelMember fromMember) {
            // The RTM callback is not on the main thread, so all view changes are posted to the UI
            // thread.
            runOnUiThread(() -> {
                String number = fromMember.getUserId();
                String message = rtmMessage.getText();
                // A message of two characters or fewer carries no payload and is dropped, even
                // when it is a known prefix.
                if (message.length() <= 2) {
                    return;
                }
                String preStr = message.substring(0, 2);
                String msgContent = message.substring(2);
                if (ConstantClassField.ChatTextType.TEXT.getType().equals(preStr)) {
                    if (mPresenter != null) {
                        mPresenter.addMessage(recyclerView, msgContent, 0, remoteNickName, remotePortrait);
                    }
                } else if (ConstantClassField.ChatTextType.IMAGE.getType().equals(preStr)) {
                    // IMAGE "0" means the peer turned showing themselves off, so the remote
                    // background covers their video. Any other payload uncovers it.
                    if ("0".equals(msgContent)) {
                        ivRemoteBg.setVisibility(View.VISIBLE);
                    } else {
                        ivRemoteBg.setVisibility(View.GONE);
                    }
                } else if (ConstantClassField.ChatTextType.GIFT.getType().equals(preStr)) {
                    LogUtils.eTag(TAG, "onMessageReceived preStr : " + preStr);
                    int giftId;
                    // A gift payload that is not a number, or an id missing from the cache, is
                    // dropped without any notice.
                    try {
                        giftId = Integer.parseInt(msgContent);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    GiftResponse giftResponse = GiftCache.getInstance().getGift(giftId);
                    if (giftResponse == null) {
                        return;
                    }
                    // The received gift's worth is added to the coins shown here. The next
                    // heartbeat replaces this with the server's balance.
                    coins = coins + giftResponse.getWorth();
                    tvRestCoin.setText(String.valueOf(coins));
                    loadGiftSvg(giftId);
                }
            });
        }

        /**
         * Joins and leaves both post the same EmptyChatReceiverTask to the UI thread.
         */
        @Override
        public void onMemberJoined(RtmChannelMember rtmChannelMember) {
            runOnUiThread(new EmptyChatReceiverTask(this));
        }

        @Override
        public void onMemberLeft(RtmChannelMember rtmChannelMember) {
            runOnUiThread(new EmptyChatReceiverTask(this));
        }
    }

    private Runnable countDownRunnable = new ClearStaticGiftTask(this);

    /**
     * Does nothing if a child of the container already carries this uid as its tag, so the same
     * user never gets two views. The tag is set after the view is added, which lets later calls
     * see it.
     */
    void addRemoteView(int uid) {

        if (remoteVideoViewContainer == null) {
            return;
        }
        View tempVideoView = null;
        int count = remoteVideoViewContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = remoteVideoViewContainer.getChildAt(i);
            if (v.getTag() instanceof Integer && ((int) v.getTag()) == uid) {
                tempVideoView = v;
            }
        }
        if (tempVideoView != null) {
            return;
        }
        remoteVideoView = RtcEngine.CreateRendererView(getBaseContext());
        remoteVideoViewContainer.addView(remoteVideoView);

        rtcEngine.setupRemoteVideo(new VideoCanvas(remoteVideoView, VideoCanvas.RENDER_MODE_HIDDEN, uid));

        remoteVideoView.setTag(uid);

        // Users with user_type 1 start with the remote background showing over the peer's video.
        if (SPStaticUtils.getInt("user_type", 0) == 1) {
            ivRemoteBg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only when both sides are ready is VideoStartRunnable posted to the UI thread. Until then,
     * calls do nothing.
     */
    void startCallIfReady() {
        if (localReady && remoteReady) {
            runOnUiThread(new VideoStartRunnable(this));
        }
    }

    /**
     * Shows the pay-plus dialog for the product, logs its event, and routes its clicks to
     * VideoChatPayClickListener with the same product.
     */
    private void showPayPlusDialog(ProductGeneral product) {
        PayPlusDialog.getInstance().showDialog(product);
        EventTracker.logPaymentPlus();
        PayPlusDialog.getInstance().setListener(new VideoChatPayClickListener(this, product));
    }

    /**
     * Starts a store purchase directly for the given SKU.
     */
    @Override
    public void onPayClick(SkuDetails details) {
        mPresenter.launchPurchase(details);
    }

    /**
     * Records the product's USD price and resets the error count. If quick charge is on and the
     * SKU's currency code is in the list, for example "BRL" in ["BRL"], the pay-plus dialog opens
     * instead. Otherwise a store purchase starts with the product's own SKU details.
     */
    @Override
    public void onPayClick(SkuDetails details, int adapterPosition) {
        usdPrice = products.get(adapterPosition).getUsd_price();
        payErrorCount = 0;
        if (qcChargeDisplay && currencies.size() > 0) {
            for (String productId : currencies) {
                if (productId.equals(details.getPriceCurrencyCode())) {
                    if (products != null) {
                        showPayPlusDialog(products.get(adapterPosition));
                    }
                    return;
                }
            }
        }
        mPresenter.launchPurchase(products.get(adapterPosition).getSkuDetails());
    }

    /**
     * Shows the order tip whatever the value of canCharge.
     */
    @Override
    public void onQueryOrder(boolean canCharge) {
        ToastUtils.showLong(getString(R.string.call_out_order_tip));
    }

    /**
     * A null URL is ignored. Otherwise the URL opens in PayPlusActivity with request code 100.
     */
    @Override
    public void onQuickChargeCreate(QuickChargeCreateEntity entity) {
        String url = entity.getUrl();
        if (url == null) {
            return;
        }
        Intent intent = new Intent(this, PayPlusActivity.class);
        intent.putExtra("url", entity.getUrl());
        startActivityForResult(intent, 100);
    }

    /**
     * Logs a successful checkout for each matching product, with the first-charge flag, after
     * storing its order id. The first-purchase event is added only when isFirst is true.
     */
    @Override
    public void isFirstCharge(boolean isFirst, String productId, String orderId) {
        for (ProductGeneral productGeneral : PayManager.BillingClientHolder.getInstance().getProducts()) {
            if (productGeneral.getProduct_id().equals(productId)) {
                productGeneral.setOrderId(orderId);
                EventTracker.logCheckOut(1, 2, 1, isFirst ? 1 : 0, String.valueOf(usdPrice), productGeneral);
            }
        }

        if (isFirst) {
            EventTracker.logFirstPurchase();
        }

    }
}
