/*
 * Hosts the main five-tab screen, runs two timed prompt loops and handles incoming calls. A
 * ViewPager of five fragments is paired with a bottom navigation view, and once loginAgoraSuccess
 * runs the activity is the RTM call event listener, turning invitation callbacks into CallManager
 * and CallActionManager steps or EventBus posts under fixed tags. Server config from matchConfig
 * arms matchCountdown and sideCountdown on their Handlers using stored ranges; the presenter's
 * anchor results then open AutoVideoInvitationActivity or start a SideTimer side call, or re-arm
 * the same range when a call, chat, pay or player screen is on top. Lifecycle and EventBus events
 * cancel queued runnables and request config again, and launchingCall decides whether onRestart or
 * the foreground event does that refresh.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbelia.android.sara.pro.app.im.agora.AgoraClientHolder;
import com.zenbelia.android.sara.pro.app.call.session.CallActionManager;
import com.zenbelia.android.sara.pro.app.call.session.CallInfoHolder;
import com.zenbelia.android.sara.pro.app.call.session.CallInvitationHolder;
import com.zenbelia.android.sara.pro.app.call.session.CallManager;
import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.app.event.AppBackgroundEvent;
import com.zenbelia.android.sara.pro.app.event.AppForegroundEvent;
import com.zenbelia.android.sara.pro.app.event.CountdownFinishedEvent;
import com.zenbelia.android.sara.pro.app.event.FloatingDismissEvent;
import com.zenbelia.android.sara.pro.app.event.PayPurchaseUpdateEvent;
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.app.noti.NotiManager;
import com.zenbelia.android.sara.pro.app.pay.PayTask;
import com.zenbelia.android.sara.pro.app.utils.LogoutUtils;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.HomeComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.HomeContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.CheckUpdateEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.ConfigEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.FreshFreeEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.MatchAnchorCallEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.MatchEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.NotificationInfo;
import com.zenbelia.android.sara.pro.mvp.model.entity.WeekCardRewardEntity;
import com.zenbelia.android.sara.pro.mvp.model.paging.PageNumber;
import com.zenbelia.android.sara.pro.mvp.presenter.HomePresenter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.FragmentTabPagerAdapter;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.DialogShower;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.RewardDialogHelper;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.VideoInvitationDialog;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.AnchorsFragment;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.MeFragment;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.MessageCallFragment;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.PlazaFragment;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.RankTabFragment;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;
import com.zenbelia.android.sara.pro.mvp.ui.widget.image.timer.SideTimer;
import com.zenbelia.android.sara.pro.mvp.ui.widget.util.net.MyBRReceiver;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.imuxuan.floatingview.FloatingActionEvent;
import com.imuxuan.floatingview.SideTimeCompleteEvent;
import com.imuxuan.floatingview.FloatingView;
import com.zenbelia.android.sara.pro.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import timber.log.Timber;

import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.RtmCallEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HomeActivity extends BaseV2Activity<HomePresenter> implements HomeContract.View, RtmCallEventListener {

    @BindView(R.id.bottom_nav_view)
    BottomNavigationView bottomNavView;

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_news_point)
    ImageView ivNewsPoint;

    /**
     * Its starting translationX is captured into sideBarTranslationX in onCreate.
     */
    @BindView(R.id.cl_side_bar)
    ConstraintLayout cl_side_bar;
    @BindView(R.id.iv_side_head_img)
    ImageView iv_side_head_img;
    @BindView(R.id.iv_call_answer_side)
    ImageView iv_call_answer_side;
    @BindView(R.id.iv_call_end_side)
    ImageView iv_call_end_side;

    Application application;

    private float sideBarTranslationX;
    private int screenWidth;

    /**
     * Null until showLoading first runs; hideLoading dismisses whichever dialog this holds and
     * leaves the reference set.
     */
    private DialogFragment loadingDialog;
    /**
     * Static, so one reference is shared by every instance of the class; showUpdateDialog replaces
     * it and AppBackgroundEvent dismisses the current one, even when no user is logged in.
     */
    public static AlertDialog updateDialog;

    /**
     * Last entity from a type-2 matchAnchorSuccess; it is stored even when a busy screen postpones
     * the side call, and the FloatingActionEvent accept path falls back to it when pendingSideCall
     * has no anchor.
     */
    private MatchEntity pendingMatch;

    /**
     * Set by onGetMatchAnchorSide only when the result has an anchor, and cleared when
     * matchAnchorSuccess starts SideTimer with a match, so an accept of that side call uses
     * pendingMatch instead.
     */
    private MatchAnchorCallEntity pendingSideCall;

    /**
     * Set when this class opens a call screen or the app goes to the background. It splits refresh
     * duty: onRestart requests config only while it is false, and AppForegroundEvent only while it
     * is true, clearing it afterwards.
     */
    private boolean launchingCall = false;

    /**
     * Registered for CONNECTIVITY_ACTION in onCreate and unregistered in onDestroy.
     */
    private MyBRReceiver networkReceiver;
    //请求次数
    private int configCount = 1;

    /**
     * Read from preferences at construction and read again before each side call, since
     * handleSideConfig writes the server duration under the same key.
     */
    private int sideDurTime = SPStaticUtils.getInt("sideDurTime");
//随机数区间的上下限
    private int matchMax;
    /**
     * Together with matchMax, this holds the last range given to scheduleMatchCountdown; the
     * busy-screen and empty-result paths re-arm from it. Before any config both are 0, so those
     * re-arms hit the (0, 0) guard and schedule nothing.
     */
    private int matchMin;

    /**
     * Same role for scheduleSideCountdown; onGetUserCoinFail, onGetMatchAnchorSide and the type-2
     * busy path reuse this pair.
     */
    private int sideMax;
    private int sideMin;
//匹配请求类型
    private final int typeOne = 1;
    private final int typeTwo = 2;
//区间内生成的随机数
    int matchRandom;
    /**
     * Written by the schedule methods each time they run; within this class the values are only
     * logged.
     */
    int sideRandom;

//用户当前金币数
    private int userCoin = 0;
    private VideoInvitationDialog invitationDialog = null;
    boolean matchHandled = false;
    boolean sideHandled = false;
//侧边栏延时
    Handler sideHandler;
//侧边栏配置倒计时
    Runnable sideCountdown;
//订阅token
    @Subscriber(tag = "token_Expired")
    private void onTokenExpired(String channel) {
        // Runs for any String posted under the token_Expired tag; the channel value is not used.
        LogoutUtils.logout2();
    }

    /**
     * Created with the application context at construction and used only by reportFacebookEvent.
     */
    private AppEventsLogger eventsLogger = AppEventsLogger.newLogger(Utils.getApp());
    /**
     * Arguments for reportFacebookEvent; each value selects one logged event name.
     */
    private final int typeRingingDisplay = 1;
    private final int typeRingingAccept = 2;
    private final int typeRingingRefuse = 3;

    /**
     * Success and failure both reset CallManager, so call state is reset whichever way the refusal
     * ends.
     */
    @Override
    public void onRefuseRemoteInviteSuccess() {
        CallManager.getInstance().reset();
    }

    @Override
    public void onRefuseRemoteInviteFail() {
        CallManager.getInstance().reset();
    }

    /**
     * 匹配页倒计时
     */
    Handler matchHandler;
    Runnable matchCountdown;

    /**
     * The Handlers and runnables are built at construction, before onCreate, so every
     * removeCallbacks in the lifecycle and event methods has non-null targets. Handler() uses the
     * looper of the constructing thread.
     */
    public HomeActivity() {
        matchHandler = new Handler();
        matchCountdown = new HomeCountdownRunnable(this);
        //侧边栏倒计时
        sideHandler = new Handler();
        sideCountdown = new HomeSideCountdownRunnable(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; the @Subscriber methods below receive events
        // only between these two calls.
        EventBus.getDefault().register(this);

        mPresenter.preloadGifSource();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's content view; every view access later in
        // this method depends on it.
        ButterKnife.bind(this);
        LogUtils.e("android id:", Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID));
        // The list order fixes each page index: anchors 0, plaza 1, rank 2, messages 3, me 4.
        List<Fragment> fragments = new ArrayList<>();
        AnchorsFragment anchorsFragment = AnchorsFragment.newInstance();
        PlazaFragment plazaFragment = PlazaFragment.newInstance(0);

        RankTabFragment rankTabFragment = RankTabFragment.newInstance();
        MessageCallFragment messageCallFragment = MessageCallFragment.newInstance();
        MeFragment meFragment = MeFragment.newInstance();
        fragments.add(anchorsFragment);
        fragments.add(plazaFragment);
        fragments.add(rankTabFragment);
        fragments.add(messageCallFragment);
        fragments.add(meFragment);
        FragmentTabPagerAdapter fragmentTabPagerAdapter =
                new FragmentTabPagerAdapter(fragments, getSupportFragmentManager());
        // A limit equal to the page count (5) keeps every page attached once created, instead of
        // releasing pages that are more than one away.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(fragmentTabPagerAdapter);
        int tabIndex = 0;
        // Logs tab 0 as the starting tab.
        EventTracker.logTabBar(tabIndex);
        bottomNavView.setOnNavigationItemSelectedListener(new HomeNavigationListener(this));

        viewPager.addOnPageChangeListener(new PageChangeListener(this));

        sideBarTranslationX = cl_side_bar.getTranslationX();

        // Width in pixels of the default display when the activity is created.
        screenWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth();
//监听网络
        networkReceiver = new MyBRReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered with the activity context, so it has to be unregistered before the activity
        // is destroyed; onDestroy does this.
        registerReceiver(networkReceiver, filter);
    }

    @Override
    protected int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onDestroy() {
        // Cancels both queued countdowns so neither runnable runs for a destroyed activity, then
        // undoes the EventBus and receiver registrations made in initData and onCreate.
        super.onDestroy();
        matchHandler.removeCallbacks(matchCountdown);
        sideHandler.removeCallbacks(sideCountdown);
        EventBus.getDefault().unregister(this);
        unregisterReceiver(networkReceiver);
    }

    /**
     * Sends the task to the background instead of finishing, so this activity, its Handlers and
     * its EventBus registration stay alive; for the back key, onKeyDown has already cancelled both
     * countdowns.
     */
    @Override
    public void onBackPressed() {

        moveTaskToBack(true);
    }

    @Override
    public void showLoading() {

        // Each call replaces loadingDialog with the dialog that DialogShower returns.
        loadingDialog = DialogShower.showLoading(this);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before any toast is built.
        Preconditions.checkNotNull(message);
        ToastUtils2.showBottomToast(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onWeekCardReward(WeekCardRewardEntity weekCardRewardEntity) {
//周卡每日奖励
        if (weekCardRewardEntity.getResult() != null && weekCardRewardEntity.getResult().size() != 0) {
            // Shows one reward dialog per result entry, in list order; a null or empty result list
            // shows none.
            for (WeekCardRewardEntity.ResultBean resultBean : weekCardRewardEntity.getResult()) {
                RewardDialogHelper.newInstance().showRewardDialog(resultBean.getStep(), resultBean.getCoin());
            }
        }
    }

    @Override
    public void onGetUserCoin(int userCoin) {
        // The coin count is stored first, then the side-anchor request follows, so the side call
        // is requested only after a coin fetch succeeds.
        this.userCoin = userCoin;
        mPresenter.requestMatchAnchorSide();
    }

    @Override
    public void onGetUserCoinFail(String errorMsg) {
        // A failure asks again when the side countdown next runs out; only a success moves on to
        // the side-anchor request.
        sideHandler.removeCallbacks(sideCountdown);
        scheduleSideCountdown(sideMin, sideMax);
    }

    /**
     * Offers a continue-pay action bound to the failed task. The tag passed to DialogShower is the
     * current time in milliseconds, so successive failures use different tags.
     */
    @Override
    public void payFailure(PayTask task) {
//继续支付
        com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder builder = new com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.dialog_tips);
        builder.setMessage(R.string.dialog_content_tips);
        builder.addAction(R.string.continue_pay, new HomePayClickListener(this, task));
        builder.setCancelable(true);
        DialogShower.show(this, builder.create(R.style.QMUI_Dialog), true, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Handles a match result of type 1 or 2. A null entity asks for config of the same type again.
     * Otherwise, if a call, chat, pay, video or VIP screen is on top, the stored range is
     * re-armed; if not, type 1 opens AutoVideoInvitationActivity and type 2 starts a side call
     * through SideTimer. Any other type does nothing.
     */
    @Override
    public void matchAnchorSuccess(int type, MatchEntity matchEntity) {

        String topName = ActivityUtils.getTopActivity().getClass().getName();
        LogUtils.e("随机数：请求匹配主播：" + matchRandom + "，type：" + type + "，name：" + topName);

        String videoChatReceiverActivity = VideoChatReceiverActivity.class.getName();
        String videoInvitationActivity = VideoInvitationActivity.class.getName();
        String videoResponseActivity = VideoResponseActivity.class.getName();
        String textChatActivity = TextChatActivity.class.getName();
        String autoInvitationActivity = AutoVideoInvitationActivity.class.getName();
        String payPlusActivity = PayPlusActivity.class.getName();
        String getCoinsActivity = GetCoinsActivity.class.getName();
        String videoPlayerActivity = VideoPlayerActivity.class.getName();
        String vipActivity = VIPActivity.class.getName();
        if (matchEntity != null) {

            //type: 1 模拟视频通话；2 侧边栏来电
            switch (type) {
                case typeOne:
                    // For type 1 the busy list leaves out AutoVideoInvitationActivity, which the
                    // type 2 list below and onGetMatchAnchorCall both include.
                    if (topName.equals(videoChatReceiverActivity)
                        || topName.equals(videoInvitationActivity)
                        || topName.equals(videoResponseActivity)
                        || topName.equals(textChatActivity)
                        || topName.equals(payPlusActivity)
                        || topName.equals(getCoinsActivity)
                        || topName.equals(videoPlayerActivity)
                        || topName.equals(vipActivity)
                    ) {
                        // Removing before posting keeps this path from leaving two matchCountdown
                        // callbacks queued on matchHandler.
                        matchHandler.removeCallbacks(matchCountdown);
                        scheduleMatchCountdown(matchMin, matchMax);
                    } else {
                        if (mPresenter != null) {
                            // The ringtone and the countdown are stopped before the call screen
                            // opens.
                            mPresenter.pauseRingtone();
                        }
                        if (matchHandler != null) {
                            matchHandler.removeCallbacks(matchCountdown);
                        }

                        // If FloatingView.get() has a view, it is removed and SideTimer is stopped before the
                        // call screen opens.
                        if (FloatingView.get().getView() != null) {
                            FloatingView.get().remove(false);
                            SideTimer.getInstance().stop();
                        }
                        LogUtils.e("随机数：请求匹配主播-模拟视频通话：" + matchRandom);
                        AutoVideoInvitationActivity.start(HomeActivity.this, matchEntity.getId(),
                                matchEntity.getNick_name(), matchEntity.getPortrait());
                    }
                    break;
                case typeTwo:
                    // Stored before the busy check, so a later accept can still use this entity
                    // even when the side call is postponed.
                    pendingMatch = matchEntity;
                    // Read again because handleSideConfig may have saved a new duration since
                    // construction.
                    sideDurTime = SPStaticUtils.getInt("sideDurTime");

                    if (topName.equals(videoChatReceiverActivity)
                            || topName.equals(videoInvitationActivity)
                            || topName.equals(videoResponseActivity)
                            || topName.equals(textChatActivity)
                            || topName.equals(autoInvitationActivity)
                            || topName.equals(payPlusActivity)
                            || topName.equals(getCoinsActivity)
                            || topName.equals(videoPlayerActivity)
                            || topName.equals(vipActivity)
                    ) {
                        sideHandler.removeCallbacks(sideCountdown);
                        scheduleSideCountdown(sideMin, sideMax);
                    } else {
                        // Logs side_ringing_display and starts the ringtone. It also clears
                        // pendingSideCall, so an accept of this side call takes the pendingMatch
                        // path.
                        reportFacebookEvent(typeRingingDisplay);
                        if (mPresenter != null) {
                            mPresenter.playRingtone();
                        }
                        pendingSideCall = null;
                        SideTimer.getInstance().startWithMatch(matchEntity, sideDurTime);
                    }
                    break;
                default:
                    break;
            }
        } else {
            LogUtils.e("matchAnchorSuccess: type:" + type);
            // Asks for config of the same type again; nothing is re-armed directly here.
            mPresenter.requestMatchConfig(type);
        }
    }

    @Override
    public void loginAgoraSuccess() {
        // Until this runs, RTM call callbacks are not routed to this activity; the listener
        // registered is this object itself.
        AgoraClientHolder.getInstance().getRtmClient().getRtmCallManager().setEventListener(this);
    }

    @Override
    public void onLocalInvitationReceivedByPeer(LocalInvitation invitation) {
        // Remembers the sent invitation and takes its callee as the current peer; the refused,
        // canceled and failure callbacks compare caller ids against that peer.
        CallInvitationHolder.setLocalInvitation(invitation);

        CallManager.getInstance().setPeerId(invitation.getCalleeId());

        Timber.d("1");
    }

    @Override
    public void onLocalInvitationAccepted(LocalInvitation invitation, String content) {
        CallInvitationHolder.setLocalInvitation(invitation);

        Timber.d("2,%s", content);

        // The activity only stores the invitation and forwards it; screens subscribed to the
        // local_invitation_accepted tag receive it.
        EventBus.getDefault().post(invitation, "local_invitation_accepted");
    }

    @Override
    public void onLocalInvitationRefused(LocalInvitation invitation, String response) {
        CallInvitationHolder.setLocalInvitation(invitation);

        Timber.d("3,%s", invitation.getResponse());

        EventBus.getDefault().post(invitation, "local_invitation_refused");
    }

    @Override
    public void onLocalInvitationCanceled(LocalInvitation invitation) {
        // Unlike the other local callbacks, this one posts without storing the invitation in
        // CallInvitationHolder.
        EventBus.getDefault().post(invitation, "local_invitation_canceled");

        Timber.d("4");
    }

    @Override
    public void onLocalInvitationFailure(LocalInvitation invitation, int errorCode) {
        Timber.d("5,%s", errorCode);

        // When CallManager reports the local call as canceled, the failure is dropped: nothing is
        // stored or posted.
        if (CallManager.getInstance().isLocalCallCanceled()) {
            return;
        }

        CallInvitationHolder.setLocalInvitation(invitation);

        EventBus.getDefault().post(invitation, "local_invitation_failure");
    }

    /**
     * Counts the invitation right away, then does all state work on the UI thread through
     * viewPager.post, where screens are started and SideTimer is dismissed.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onRemoteInvitationReceived(RemoteInvitation invitation) {
        EventCounter.getInstance().logEvent("call_invitaion_received_event");

        Timber.d("6,%s", invitation.getContent() + ", current thread name:"
                + Thread.currentThread().getName() + ", top act name:"
                + ActivityUtils.getTopActivity());

        viewPager.post(() -> {

            // The state decides the outcome. IDLE takes the invitation; INVITING or IN_CALL
            // refuses it; RECEIVE_INVITE keeps a repeat from the same caller and refuses any other
            // caller; any other state ignores it.
            switch (CallManager.getInstance().getState()) {

                case IDLE:
                    // The peer, the stored invitation and the receive-invite mark are set before
                    // the busy check, so rejectPendingInvitation below has this invitation in
                    // CallInfoHolder to reject.
                    CallManager.getInstance().setPeerId(invitation.getCallerId());

                    CallInfoHolder.setRemoteInvitation(invitation);

                    CallManager callManager = CallManager.getInstance();

                    callManager.markReceiveInvite();

                    CallActionManager actionManager = CallActionManager.getInstance();

                    actionManager.prepare();

                    LogUtils.e("isAppForeground:is:" + ActivityUtils.getTopActivity().getClass().getName() + "n" + AutoVideoInvitationActivity.class.getName());
//通话中不弹窗
                    String topName = ActivityUtils.getTopActivity().getClass().getName();
                    // While one of these call-related or player screens is on top, the invitation
                    // is rejected at once.
                    if (topName.equals(AutoVideoInvitationActivity.class.getName())
                            || topName.equals(VideoPlayerActivity.class.getName())
                            || topName.equals(ScoringActivity.class.getName())
                            ||topName.equals(VideoPlayerActivity.class.getName())
                            ||topName.equals(VideoResponseActivity.class.getName())
                            ||topName.equals(VideoInvitationActivity.class.getName())
                    ) {
                        rejectPendingInvitation();
                    } else {
                        // The side call is dismissed first so it does not stay on screen over the
                        // incoming call.
                        if (SideTimer.getInstance().isShowing()) {
                            SideTimer.getInstance().dismiss(false);
                        }

                        LogUtils.eTag(TAG, "isAppForeground : " + AppUtils.isAppForeground());
                        // In the foreground, the response screen opens directly and launchingCall
                        // is set. In the background, a notification with id 9999 is shown instead;
                        // onResume and the canceled and failure callbacks cancel that same id.
                        if (AppUtils.isAppForeground() == true) {
                            launchingCall = true;
                            ActivityUtils.startActivity(VideoResponseActivity.class);
                        } else {
                            NotificationInfo info = new NotificationInfo(9999,
                                    getResources().getString(R.string.app_name), getResources().getString(R.string.app_wake));
                            NotiManager.getInstance(this).notify(info, true);
                        }
                    }

                    break;

                case INVITING:
                case IN_CALL:
                    // The invitation is given response string "1" and then refused; the
                    // RECEIVE_INVITE branch sets the same value before refusing a different
                    // caller.
                    invitation.setResponse("1");

                    CallActionManager.getInstance().refuse(invitation).subscribe();
                    break;

                case RECEIVE_INVITE:
                    // A second invitation from the current peer replaces the stored one; any other
                    // caller is refused while an invitation is pending.
                    if (TextUtils.equals(invitation.getCallerId(), CallManager.getInstance().getPeerId())) {
                        CallInfoHolder.setRemoteInvitation(invitation);
                    } else {
                        invitation.setResponse("1");

                        CallActionManager.getInstance().refuse(invitation).subscribe();
                    }

                    break;

                default:
                    break;
            }
        });
    }

    @Override
    public void onRemoteInvitationAccepted(RemoteInvitation invitation) {
        Timber.d("7");

        // Matched against the caller of the stored invitation, not against CallManager's peer id
        // as in the next three callbacks; a different caller is ignored.
        if (!CallInfoHolder.getRemoteInvitation().getCallerId().equals(invitation.getCallerId())) {
            return;
        }

        CallInfoHolder.setRemoteInvitation(invitation);

        EventBus.getDefault().post(invitation, "remote_invitation_accepted");
    }

    @Override
    public void onRemoteInvitationRefused(RemoteInvitation invitation) {
        Timber.d("8");

        // Only the current peer's invitation is handled; others are dropped without being stored.
        if (!CallManager.getInstance().getPeerId().equals(invitation.getCallerId())) {
            return;
        }

        CallInfoHolder.setRemoteInvitation(invitation);

        EventBus.getDefault().post(invitation, "remote_invitation_refused");
    }

    @Override
    public void onRemoteInvitationCanceled(RemoteInvitation invitation) {
        Timber.d("9");

        if (!CallManager.getInstance().getPeerId().equals(invitation.getCallerId())) {
            return;
        }

        CallInfoHolder.setRemoteInvitation(invitation);

        // Teardown here runs in this order: toast, reset call state, cancel notification 9999,
        // close the response screen, release call actions. onRemoteInvitationFailure skips the
        // toast and instead closes the screen, releases, resets and then cancels the notification.
        ToastUtils.showShort(R.string.call_wrong_invite);

        CallManager.getInstance().reset();

        NotiManager.getInstance(this).cancel(9999);

        ActivityUtils.finishActivity(VideoResponseActivity.class);

        CallActionManager.getInstance().release();
    }

    @Override
    public void onRemoteInvitationFailure(RemoteInvitation invitation, int errorCode) {
        Timber.d("10," + errorCode);

        if (!CallManager.getInstance().getPeerId().equals(invitation.getCallerId())) {
            return;
        }

        CallInfoHolder.setRemoteInvitation(invitation);

        ActivityUtils.finishActivity(VideoResponseActivity.class);

        CallActionManager.getInstance().release();

        CallManager.getInstance().reset();

        NotiManager.getInstance(this).cancel(9999);
    }

    @Override
    public void checkUpdateResponse(CheckUpdateEntity result) {
        // Shows the dialog only for a non-null result whose update flag is set.
        if (result != null && result.getUpdate()) {
            showUpdateDialog(result);
        }
    }

    @Subscriber(tag = "on_message_received")
    private void onMessageReceived(TextMessageEntity message) {
        LogUtils.e("messageReceived:" + mPresenter.hasUnreadMessages());
        // The red dot follows hasUnreadMessages, VISIBLE when true and GONE when false; onResume
        // applies the same rule.
        ivNewsPoint.setVisibility(mPresenter.hasUnreadMessages() ? View.VISIBLE : View.GONE);
    }

    /**
     * 挂断后重新请求配置(快速匹配)
     */
    @Subscriber
    public void onEvent(CountdownFinishedEvent event) {
        // With no saved user_token nothing happens. Otherwise the queued match countdown is
        // dropped and type 1 config is requested; in matchConfig, event type 1 runs only
        // handleCallConfig.
        LogUtils.e("ReMatchAnchorEvent 挂断之后重新请求配置选项: 1");
        if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            return;
        }
        if (matchHandler != null) {
            matchHandler.removeCallbacks(matchCountdown);
        }
        if (mPresenter == null) {
            return;
        }
        ((HomePresenter) mPresenter).requestMatchConfig(1);
    }

    /**
     * 支付完成之后重新请求配置(快速匹配)
     */
    @Subscriber
    public void onEvent(PayPurchaseUpdateEvent event) {
        // Same steps as the countdown-finished handler: logged-out users are skipped, the match
        // countdown is cancelled, then type 1 config is requested.
        LogUtils.e("PayPurchaseUpdataEvent 支付完成之后重新请求配置项: 1");
        if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            return;
        }
        if (matchHandler != null) {
            matchHandler.removeCallbacks(matchCountdown);
        }
        if (mPresenter == null) {
            return;
        }
        ((HomePresenter) mPresenter).requestMatchConfig(1);
    }

    /**
     * 主界面进入前台(继续请求)
     */
    @Subscriber
    public void onEvent(AppForegroundEvent event) {
        // Acts only when launchingCall is set, which the background handler and call launches do.
        // Both countdowns are cancelled and config type 3 is requested, which matchConfig routes
        // to both config handlers. The flag is then cleared, so the next refresh comes from
        // onRestart.
        LogUtils.e("lifeActivityEvent 从后台切换到前台:" + launchingCall);
        if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            return;
        }
        if (launchingCall) {
            if (matchHandler != null) {
                matchHandler.removeCallbacks(matchCountdown);
            }
            if (sideHandler != null) {
                sideHandler.removeCallbacks(sideCountdown);
            }
            mPresenter.requestMatchConfig(3);

            launchingCall = false;
        }
    }

    /**
     * 主界面进入后台(停止请求)
     */
    @Subscriber
    public void onEvent(AppBackgroundEvent event) {
        // The update dialog is dismissed before the token check, so it closes even for a
        // logged-out user. For a logged-in user, launchingCall is set so the next
        // AppForegroundEvent refreshes config rather than onRestart; then both countdowns are
        // cancelled and the side call is dismissed.
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        LogUtils.e("lifeActivityEvent 从前台切换到后台:" + launchingCall);
        if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            return;
        }
        launchingCall = true;
        if (matchHandler != null) {
            matchHandler.removeCallbacks(matchCountdown);
        }
        if (sideHandler != null) {
            sideHandler.removeCallbacks(sideCountdown);
        }

        SideTimer.getInstance().dismiss(false);
    }

    @Subscriber
    public void onEvent(FloatingDismissEvent event) {
        // Stops the ringtone when the floating view is dismissed; no login check applies here.
        mPresenter.pauseRingtone();
    }

    private void showUpdateDialog(CheckUpdateEntity result) {
        // Builds the update dialog from dlg_update_version. Type 2 hides the next-time option and
        // other types show it. The dialog is not cancelable, so back or an outside tap does not
        // close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog_no_float);
        View dialog = LayoutInflater.from(this).inflate(R.layout.dlg_update_version, null);
        TextView tvUpdateContent = (TextView) dialog.findViewById(R.id.tv_update_text);
        ImageView ivUpdateClose = (ImageView) dialog.findViewById(R.id.iv_update_close);
        TextView tvUpdateNextTime = (TextView) dialog.findViewById(R.id.tv_update_next_time);
        TextView tvUpdateNow = (TextView) dialog.findViewById(R.id.tv_update_now);
        tvUpdateContent.setText(result.getMsg());
        if (result.getType() == 2) {
            tvUpdateNextTime.setVisibility(View.GONE);
        } else {
            tvUpdateNextTime.setVisibility(View.VISIBLE);
        }
        ivUpdateClose.setOnClickListener(new HomeDismissClickListener(this));
        tvUpdateNextTime.setOnClickListener(new HomeDismissClickListenerB(this));
        tvUpdateNow.setOnClickListener(new HomeUpdateClickListener(this, result));
        builder.setView(dialog);
        updateDialog = builder.create();
        updateDialog.setCancelable(false);
        updateDialog.show();

        Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = updateDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // The width is set after show() to 85% of the display width, truncated; on a 1080-pixel
        // display that is (int) (1080 * 0.85) = 918.
        p.width = (int) (d.getWidth() * 0.85); // 宽度设置为屏幕的0.85
        updateDialog.getWindow().setAttributes(p); // 设置生效
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds HomeComponentImpl with the app component and this view, then injects this
        // activity, including mPresenter, which every presenter call in this class relies on.
        HomeComponentImpl.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    /**
     * Result of the match-call anchor request. With no anchor, or with a call, chat, pay, video or
     * VIP screen on top, the stored match range is re-armed. Otherwise the ringtone and countdown
     * stop, any floating view is removed and SideTimer stopped, and AutoVideoInvitationActivity
     * opens with the anchor's id, name and portrait.
     */
    @Override
    public void onGetMatchAnchorCall(MatchAnchorCallEntity matchAnchorCallEntity) {
        if (matchAnchorCallEntity != null && matchAnchorCallEntity.getAnchor() != null) {
            String topName = ActivityUtils.getTopActivity().getClass().getName();
            LogUtils.e("随机数：仿真来电：" + matchRandom + "，name：" + topName);

            String videoChatReceiverActivity = VideoChatReceiverActivity.class.getName();
            String videoInvitationActivity = VideoInvitationActivity.class.getName();
            String videoResponseActivity = VideoResponseActivity.class.getName();
            String textChatActivity = TextChatActivity.class.getName();
            String autoInvitationActivity = AutoVideoInvitationActivity.class.getName();
            String getCoinsActivity = GetCoinsActivity.class.getName();
            String payPlusActivity = PayPlusActivity.class.getName();
            String videoPlayerActivity = VideoPlayerActivity.class.getName();
            String vipActivity = VIPActivity.class.getName();
            if (topName.equals(videoChatReceiverActivity)
                || topName.equals(videoInvitationActivity)
                || topName.equals(videoResponseActivity)
                || topName.equals(textChatActivity)
                || topName.equals(autoInvitationActivity)
                || topName.equals(getCoinsActivity)
                || topName.equals(payPlusActivity)
                || topName.equals(videoPlayerActivity)
                || topName.equals(vipActivity)
            ) {
                matchHandler.removeCallbacks(matchCountdown);
                scheduleMatchCountdown(matchMin, matchMax);
            } else {
                if (mPresenter != null) {
                    mPresenter.pauseRingtone();
                }
                if (matchHandler != null) {
                    matchHandler.removeCallbacks(matchCountdown);
                }

                if (FloatingView.get().getView() != null) {
                    FloatingView.get().remove(false);
                    SideTimer.getInstance().stop();
                }
                LogUtils.e("随机数：请求匹配主播-模拟视频通话：" + matchRandom);
                AutoVideoInvitationActivity.start(HomeActivity.this,
                        matchAnchorCallEntity.getAnchor().getId(),
                        matchAnchorCallEntity.getAnchor().getNick_name(),
                        matchAnchorCallEntity.getAnchor().getPortrait());
            }
        } else {
            matchHandler.removeCallbacks(matchCountdown);
            scheduleMatchCountdown(matchMin, matchMax);
        }
    }

    /**
     * Applies server config for an event type. A displayed ff posts PageNumber(1), asks for
     * fresh-free data only when AnchorsFragment has no dialog, and returns without arming any
     * countdown. Otherwise frd and wk each post their page number when displayed, and
     * PageNumber(4) needs all three present and hidden; for example, ff null with frd and wk
     * hidden posts nothing.
     */
    @Override
    public void matchConfig(int eventType, ConfigEntity configResult) {

        LogUtils.e("事件类型：type : " + eventType);

        if (mPresenter == null) {
            return;
        }

        if (configResult.getFf() != null && configResult.getFf().isDisplay()) {
            EventBus.getDefault().post(new PageNumber(1));
            if (AnchorsFragment.dialog == null) {
                mPresenter.requestFreshFree();
            }
            return;
        }

        if (configResult.getFrd() != null && configResult.getFrd().isDisplay()) {
            EventBus.getDefault().post(new PageNumber(2));
        }
        if (configResult.getWk() != null && configResult.getWk().isDisplay()) {
            EventBus.getDefault().post(new PageNumber(3));
        }
        if (configResult.getFf() != null && !configResult.getFf().isDisplay()
                && configResult.getFrd() != null && !configResult.getFrd().isDisplay()
                && configResult.getWk() != null && !configResult.getWk().isDisplay()) {
            EventBus.getDefault().post(new PageNumber(4));
        }


        String topName = ActivityUtils.getTopActivity().getClass().getName();
        String videoChatReceiverActivity = VideoChatReceiverActivity.class.getName();
        String videoInvitationActivity = VideoInvitationActivity.class.getName();
        String videoResponseActivity = VideoResponseActivity.class.getName();
        String textChatActivity = TextChatActivity.class.getName();
        String videoPlayerActivity = VideoPlayerActivity.class.getName();
        String getCoinsActivity = GetCoinsActivity.class.getName();
        String payPlusActivity = PayPlusActivity.class.getName();
        // This busy list omits AutoVideoInvitationActivity and VIPActivity. When one of the listed
        // screens is on top, this call arms neither countdown.
        if (!(topName.equals(videoChatReceiverActivity)
                || topName.equals(videoInvitationActivity)
                || topName.equals(videoResponseActivity)
                || topName.equals(textChatActivity)
                || topName.equals(videoPlayerActivity)
                || topName.equals(getCoinsActivity)
                || topName.equals(payPlusActivity)
        )) {
            // Type 1 arms only the match countdown, 2 only the side one, and 3 and 4 both; other
            // values do nothing.
            switch (eventType) {
                case 1:
                    handleCallConfig(configResult);
                    break;
                case 2:
                    handleSideConfig(configResult);
                    break;
                case 3:
                case 4:
                    handleCallConfig(configResult);
                    handleSideConfig(configResult);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 处理服务端配置的侧拉栏匹配请求
     * @param configResult
     */
    private void handleSideConfig(ConfigEntity configResult) {
        // The display flag and duration are saved, to preferences and to sideDurTime, even when
        // the frequency is missing. A countdown is posted only when display is on, no side call is
        // showing and an other range exists; no earlier sideCountdown is removed here.
        if (configResult.getSdcc() != null) {

            SPStaticUtils.put("side_display", configResult.getSdcc().isDisplay());
            SPStaticUtils.put("sideDurTime", configResult.getSdcc().getDur());
            sideDurTime = configResult.getSdcc().getDur();

            if (configResult.getSdcc().getFrequency() == null) {
                return;
            }

            if (configResult.getSdcc().isDisplay()) {
                if (!SideTimer.getInstance().isShowing()) {
                    if (configResult.getSdcc().getFrequency().getOther() == null) {
                        return;
                    }
                    scheduleSideCountdown(configResult.getSdcc().getFrequency().getOther().getMin(),
                            configResult.getSdcc().getFrequency().getOther().getMax());
                }
            }
        }
    }

    private void handleCallConfig(ConfigEntity configResult) {
        // Saves the display flag and duration for the call prompt. With frequency present and
        // display on, configCount is stored as number and picks the range: counts 1, 2 and 3 use
        // lt when it exists, so the fourth config uses other; then configCount grows by one. With
        // display off the count stays the same.
        if (configResult.getScc() != null) {

            SPStaticUtils.put("display", configResult.getScc().isDisplay());
            SPStaticUtils.put("durTime", configResult.getScc().getDur());
            if (configResult.getScc().getFrequency() == null) {
                return;
            }
            if (SPStaticUtils.getBoolean("display")) {
                SPStaticUtils.put("number", configCount);

                // 前3次使用lt区间，之后或没有lt时使用other区间
                if (configCount < 4 && configResult.getScc().getFrequency().getLt() != null) {
                    scheduleMatchCountdown(configResult.getScc().getFrequency().getLt().getMin(),
                            configResult.getScc().getFrequency().getLt().getMax());
                } else if (configResult.getScc().getFrequency().getOther() != null) {
                    scheduleMatchCountdown(configResult.getScc().getFrequency().getOther().getMin(),
                            configResult.getScc().getFrequency().getOther().getMax());
                }
                // Incremented even when neither lt nor other exists and nothing was posted.
                configCount++;
            }
        }
    }

    /**
     * When the side call's time runs out, a logged-in user has the side countdown cancelled and
     * type 2 config requested, which matchConfig routes to handleSideConfig.
     */
    @Subscriber
    public void onEvent(SideTimeCompleteEvent event) {
        if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            return;
        }
        LogUtils.e("side随机数：SideTimeCompleteEvent");
        sideHandler.removeCallbacks(sideCountdown);
        if (mPresenter == null) {
            return;
        }
        ((HomePresenter) mPresenter).requestMatchConfig(2);
    }

    @Subscriber
    public void onEvent(FloatingActionEvent event) {
        if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            return;
        }
        if (event == null) {
            return;
        }
        // Value 2 from event.getAction() logs an accept and starts the call; value 3 logs a refusal and
        // dismisses the side timer.
        switch (event.getAction()) {
            case 2:
                reportFacebookEvent(typeRingingAccept);

                // With no anchor in pendingSideCall, the accept uses pendingMatch; if that is also
                // null, only the accept event has been logged and nothing opens.
                if (pendingSideCall == null || pendingSideCall.getAnchor() == null) {
                    if (pendingMatch != null) {
                        SideTimer.getInstance().dismiss(false);
                        launchingCall = true;
                        VideoInvitationActivity.startInvitation(ActivityUtils.getTopActivity(), pendingMatch.getId(), 30,
                                pendingMatch.getNick_name(), pendingMatch.getPortrait());
                    }
                    return;
                }

                // A stored user_type of 0, which is also the default when the key is missing,
                // combined with an anchor type of 0 shows a toast and keeps the side call on
                // screen.
                int type = SPStaticUtils.getInt("user_type", 0);
                if (pendingSideCall.getAnchor().getType() == 0 && type == 0) {
                    Toast.makeText(this, "cannot invite", Toast.LENGTH_SHORT).show();
                    return;
                }
                SideTimer.getInstance().dismiss(false);
                launchingCall = true;

                // A non-empty video source opens the full invitation with the anchor's video data;
                // otherwise the plain invitation opens.
                if (!TextUtils.isEmpty(pendingSideCall.getAnchor().getVideo_src())) {
                    VideoInvitationActivity.startInvitationFull(ActivityUtils.getTopActivity(), pendingSideCall.getAnchor().getId(), 30,
                            pendingSideCall.getAnchor().getNick_name(), pendingSideCall.getAnchor().getPortrait(),
                            pendingSideCall.getAnchor().getAnchor_type(), pendingSideCall.getAnchor().getVideo_id(),
                            2, pendingSideCall.getAnchor().getVideo_src());
                } else {
                    VideoInvitationActivity.startInvitation(ActivityUtils.getTopActivity(), pendingSideCall.getAnchor().getId(), 30,
                            pendingSideCall.getAnchor().getNick_name(), pendingSideCall.getAnchor().getPortrait());
                }
                break;
            case 3:
                //点击挂断按钮视频邀请统计
                reportFacebookEvent(typeRingingRefuse);

                // The refusal dismisses with true, while every other dismiss in this class passes
                // false.
                SideTimer.getInstance().dismiss(true);
                break;
            default:
        }
    }

    /**
     * A (0, 0) range is a no-op. The range is stored for later reschedules. The random value falls
     * in [min, max), or is min when they are equal; for example, [10, 20] gives 10 to 19. The
     * runnable first fires after 1000 ms.
     */
    private void scheduleSideCountdown(int sdccMin, int sdccMax) {
        if (sdccMin == 0 && sdccMax == 0) {
            return;
        }
        this.sideMin = sdccMin;
        this.sideMax = sdccMax;

        // Math.max keeps the bound given to nextInt at 1 or more, since nextInt throws for a bound
        // of 0 or less; min 30 with max 20 gives bound 1 and a value of 30.
        sideRandom = new Random().nextInt(Math.max(1, sideMax - sideMin)) + sideMin;

        LogUtils.e("side随机数：区间：[" + sideMin + "," + sideMax + "]" + sideRandom +
                "，display：" + SPStaticUtils.getBoolean("side_display"));
        sideHandler.postDelayed(sideCountdown, 1000);
    }

    /**
     * Same rules as scheduleSideCountdown: (0, 0) is skipped, and the result falls in [min, max),
     * or is min when they are equal. The first run is after 1000 ms.
     */
    private void scheduleMatchCountdown(int lt_min, int other_max) {
        if (lt_min == 0 && other_max == 0) {
            return;
        }
        // Stored before drawing so the later re-arms in matchAnchorSuccess and
        // onGetMatchAnchorCall reuse this range; the same Math.max bound applies below.
        this.matchMin = lt_min;
        this.matchMax = other_max;

        matchRandom = new Random().nextInt(Math.max(1, matchMax - matchMin)) + matchMin;

        LogUtils.e("随机数：区间：[" + this.matchMin + "," + this.matchMax + "]" + SPStaticUtils.getInt("number") +
                "，display：" + SPStaticUtils.getBoolean("display"));
        LogUtils.e("随机数：" + matchRandom);
        matchHandler.postDelayed(matchCountdown, 1000);
    }

    private void rejectPendingInvitation() {
        // 拒绝邀请, 释放资源
        CallActionManager actionManager = CallActionManager.getInstance();

        // Local actions and call state are cleared first, then the presenter is asked to reject
        // the invitation held in CallInfoHolder; with no presenter, only the local cleanup
        // happens.
        actionManager.release();

        CallManager.getInstance().reset();

        if (mPresenter != null) {
            mPresenter.rejectInvitation(CallInfoHolder.getRemoteInvitation());
        }
    }

    //上报侧边栏来电事件
    private void reportFacebookEvent(int type) {
        // Every logged event carries user_id from preferences, and an accept also records
        // EventTracker.logVideoCall(3). A type outside the three constants logs nothing beyond the
        // debug line.
        LogUtils.e("facebook event:" + type);
        Bundle bundle = new Bundle();
        bundle.putInt("user_id", SPStaticUtils.getInt("user_id"));
        switch (type) {
            case typeRingingDisplay:
                eventsLogger.logEvent("side_ringing_display", bundle);
                break;
            case typeRingingAccept:
                EventTracker.logVideoCall(3);
                eventsLogger.logEvent("side_ringing_accept", bundle);
                break;
            case typeRingingRefuse:
                eventsLogger.logEvent("side_ringing_refuse", bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetMatchAnchorSide(MatchAnchorCallEntity matchAnchorCallEntity) {
        // Result of the side-anchor request that follows onGetUserCoin. An anchor is kept in
        // pendingSideCall before the busy check, so an accept can still use it. Busy screens, or a
        // result with no anchor, re-arm the stored side range; otherwise the display is logged,
        // the ringtone starts and SideTimer is started with the anchor call and sideDurTime.
        if (matchAnchorCallEntity.getAnchor() != null) {
            this.pendingSideCall = matchAnchorCallEntity;

            String topName = ActivityUtils.getTopActivity().getClass().getName();
            LogUtils.e("随机数：侧边栏来电：" + matchRandom + "，name：" + topName);

            String videoChatReceiverActivity = VideoChatReceiverActivity.class.getName();
            String videoInvitationActivity = VideoInvitationActivity.class.getName();
            String videoResponseActivity = VideoResponseActivity.class.getName();
            String textChatActivity = TextChatActivity.class.getName();
            String autoInvitationActivity = AutoVideoInvitationActivity.class.getName();
            String getCoinsActivity = GetCoinsActivity.class.getName();
            String payPlusActivity = PayPlusActivity.class.getName();
            String videoPlayerActivity = VideoPlayerActivity.class.getName();
            String vipActivity = VIPActivity.class.getName();
            sideDurTime = SPStaticUtils.getInt("sideDurTime");
            if (topName.equals(videoChatReceiverActivity)
                    || topName.equals(videoInvitationActivity)
                    || topName.equals(videoResponseActivity)
                    || topName.equals(textChatActivity)
                    || topName.equals(autoInvitationActivity)
                    || topName.equals(getCoinsActivity)
                    || topName.equals(payPlusActivity)
                    || topName.equals(videoPlayerActivity)
                    || topName.equals(vipActivity)
            ) {
                sideHandler.removeCallbacks(sideCountdown);
                scheduleSideCountdown(sideMin, sideMax);
            } else {
                reportFacebookEvent(typeRingingDisplay);
                if (mPresenter != null) {
                    mPresenter.playRingtone();
                }

                SideTimer.getInstance().startWithAnchorCall(matchAnchorCallEntity, sideDurTime);
            }
        } else {
            sideHandler.removeCallbacks(sideCountdown);
            scheduleSideCountdown(sideMin, sideMax);
        }
    }

    @Override
    public void onGetFreshFreeSuccess(FreshFreeEntity freshFree) {
        // Forwards the entity to EventBus subscribers that take FreshFreeEntity; nothing else
        // happens here.
        EventBus.getDefault().post(freshFree);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs each time the screen returns: payment observing starts, the unread dot is refreshed
        // and notification 9999 is cleared.
        mPresenter.startPayObserving();
        LogUtils.e("messageReceivedRes:" + mPresenter.hasUnreadMessages());
        ivNewsPoint.setVisibility(mPresenter.hasUnreadMessages() ? View.VISIBLE : View.GONE);

        NotiManager.getInstance(this).cancel(9999);

        // A pending invitation is rejected if AutoVideoInvitationActivity is on top; otherwise the
        // response screen opens with launchingCall set. With none pending, call state is reset.
        if (CallManager.getInstance().hasPendingInvitation()) {
            if (ActivityUtils.getTopActivity().getClass().getName().equals(AutoVideoInvitationActivity.class.getName())) {
                rejectPendingInvitation();
            } else {
                launchingCall = true;
                ActivityUtils.startActivity(VideoResponseActivity.class);
            }
        } else {
            CallManager.getInstance().reset();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key cancels both countdowns before the default handling; every key, back or
        // not, then goes to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (matchHandler != null) {
                matchHandler.removeCallbacks(matchCountdown);
            }
            if (sideHandler != null) {
                sideHandler.removeCallbacks(sideCountdown);
            }

            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // After a trip to the background launchingCall is true, so this is skipped and
        // AppForegroundEvent refreshes instead. When it is false and a token is saved, both
        // countdowns are cancelled and type 3 config is requested to re-arm both.
        if (launchingCall == false) {
            if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
                return;
            }
            LogUtils.e("onRestart 支付完成之后重新请求配置项: 1");
            if (matchHandler != null) {
                matchHandler.removeCallbacks(matchCountdown);
            }
            if (sideHandler != null) {
                sideHandler.removeCallbacks(sideCountdown);
            }
            mPresenter.requestMatchConfig(3);
        }
    }

    /**
     * Its three fields are filled by HomeActivity$ViewHolder_ViewBinding from a given view and
     * cleared by that binding's unbind.
     */
    static class ViewHolder {

        @BindView(R.id.iv_close_dialog)
        ImageView ivCloseDialog;
        @BindView(R.id.rec_list_permissions)
        RecyclerView recListPermissions;
        @BindView(R.id.bt_done)
        Button btDone;

    }

}
