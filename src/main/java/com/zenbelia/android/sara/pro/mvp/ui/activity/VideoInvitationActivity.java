/*
 * Runs the caller's side of an outgoing video call invitation while the ringing screen is shown.
 * initData reads the callee and price from the intent. Each onResume reloads the coin balance, and
 * onGetUserCoin then decides whether to show a payment dialog, schedule navigation to a video,
 * close the screen, or start ringing and prepare the call. A successful prepare sends the
 * invitation with the order id and callee token. Tagged EventBus events for accepted, refused,
 * canceled or failed invitations then open the chat screen or release the CallManager and finish.
 * Accept must arrive after onVideoPrepareSuccess, because it reads prepareEntity.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.call.session.CallInvitationHolder;
import com.zenbelia.android.sara.pro.app.call.session.CallManager;
import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.app.event.AppBackgroundEvent;
import com.zenbelia.android.sara.pro.app.event.AppForegroundEvent;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.VideoInvitationComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.VideoInvitationContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoPrepareEntity;
import com.zenbelia.android.sara.pro.mvp.presenter.VideoInvitationPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.VideoInvitationDialog;
import com.zenbelia.android.sara.pro.mvp.ui.widget.image.timer.SideTimer;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;

import io.agora.rtm.LocalInvitation;

import java.util.Random;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class VideoInvitationActivity extends BaseV2Activity<VideoInvitationPresenter> implements VideoInvitationContract.View {

    @Inject
    ImageLoader imageLoader;
    @BindView(R.id.iv_portrait)
    RoundedImageView ivPortrait;
    @BindView(R.id.tv_nike_name)
    TextView tvNikeName;// 昵称
    @BindView(R.id.tv_price)
    TextView tvPrice; // 价格
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.ll_coins_minute)
    LinearLayout ll_coins_minute;
    /**
     * Rotating hint texts loaded in initData and indexed by onTimeInterval.
     */
    String [] tipTexts;
    /**
     * Cost per minute; 30 matches the default used when the intent carries no price, and is
     * compared against the coin balance.
     */
    int price=30;

    String nickName;
    String portraitUrl;
    int userId;
    int anchorType; // 视频连接的主播类型
    int videoId;
    int freshFree;
    String videoSrc;
    /**
     * Set in onCreate to 2, 3 or 4; nextInt(5 - 2) yields 0 to 2, and minRandom is added.
     */
    int randomDelay;


    private VideoInvitationDialog invitationDialog = null;

    int counter = 0;
    private int minRandom = 2;
    private int maxRandom = 5;
    /**
     * Set only when the callee accepts. onDestroy reads it to decide whether to post a background
     * event.
     */
    private boolean invitationAccepted = false;
    /**
     * Guards the ring-and-prepare step in onGetUserCoin. onResume reloads coins each time, so
     * without this flag a resume would ring and prepare a second time.
     */
    private boolean callStarted = false;



    /**
     * Filled by onVideoPrepareSuccess; read by the accept handler for the order id and caller
     * token.
     */
    private VideoPrepareEntity prepareEntity;

    Handler handler = new Handler();

    /**
     * Delayed navigation task posted in onGetUserCoin and removed in onDestroy, so it cannot run
     * after the screen is gone.
     */
    Runnable navigateTask = new VideoInvitationCountdownTask(this);

    private PowerManager.WakeLock wakeLock;

    @Subscriber(tag = "local_invitation_accepted")
    private void onLocalInvitationAccepted(LocalInvitation invitation) {
        // 用户同意邀请，可以开始 导航到视频聊天页面
        invitationAccepted = true;
        LogUtils.eTag(TAG,"2");
        // Passes the caller-side token, while the invitation sent in onVideoPrepareSuccess carried
        // the callee-side token. The foreground event is posted so onDestroy's background event is
        // not the last word for this call.
        startActivity(VideoChatReceiverActivity.createIntent(this ,userId,prepareEntity.getOrder_id(),prepareEntity.getCaller_agora_token(),price));
        EventBus.getDefault().post(new AppForegroundEvent());
        finish();
    }

    @Subscriber(tag = "local_invitation_refused")
    private void onLocalInvitationRefused(LocalInvitation invitation) {
        // 邀请对象 ，拒绝了邀请
        LogUtils.eTag(TAG,"3");
        final String response = invitation.getResponse();
        // Only responses "0" and "1" show a message; any other response, or null, finishes
        // silently.
        if("0".equals(response)){
            ToastUtils.showShort(2131755435);
        }else if("1".equals(response)){
            Toast.makeText(this, 2131755533, Toast.LENGTH_SHORT).show();
        }
        CallManager.getInstance().release();
        finish();
    }

    @Subscriber(tag = "local_invitation_canceled")
    private void onLocalInvitationCanceled(LocalInvitation invitation) {
        // 邀请取消
        LogUtils.eTag(TAG,"4");
        CallManager.getInstance().release();
        finish();
    }

    @Subscriber(tag = "local_invitation_failure")
    private void onLocalInvitationFailure(LocalInvitation invitation) {
        // 邀请发送失败
        LogUtils.eTag(TAG,"5");
        CallManager.getInstance().release();
        finish();
    }


    /**
     * <p>返回按钮事件监听</p>
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        // Back is consumed, so the user can only leave through the hang-up button or an invitation
        // outcome.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, msg);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Registers with EventBus so that the four tagged invitation handlers above receive their
        // events.
        EventBus.getDefault().register(this);
        return 2131492927;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        userId = intent.getIntExtra("id",0);
        nickName = intent.getStringExtra("nick_name");
        portraitUrl = intent.getStringExtra("portrait");
        price = intent.getIntExtra("price",30);
        anchorType = intent.getIntExtra("anchor_type",0);
        videoId = intent.getIntExtra("video_id",0);
        freshFree = intent.getIntExtra("is_fresh_free",0);
        videoSrc = intent.getStringExtra("video_src");

        // The price is formatted into a resource string; for example, a price of 30 fills the
        // string's placeholder with 30.
        String tmp1 = String.format(getResources().getString(2131755537), price);
        tvPrice.setText(tmp1);
        tvNikeName.setText(nickName);
        imageLoader.loadImage(this, ImageConfigImpl.builder().url(portraitUrl).imageView(ivPortrait).build());
        tipTexts =getResources().getStringArray(2130903042);
        // Starts the presenter's periodic ticks, which arrive in onTimeInterval.
        mPresenter.startHeartbeat();
        //首先获取电源管理器
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        if (pm != null) {
            //实例化电源锁
            wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, VideoInvitationActivity.class.getName());
        }

    }

    @Override
    public void onVideoPrepareSuccess(VideoPrepareEntity entity) {
        EventCounter.getInstance().logEvent("call_invitation_enter_event");
        this.prepareEntity = entity;
        // The invitation payload is the order id and callee token joined by a comma; for example,
        // order 15 and token "abc" give "15,abc".
        mPresenter.sendInvitation(String.valueOf(userId), entity.getOrder_id() + "," + entity.getCalled_agora_token());
    }


    @Override
    public void OnVideoInviteMessageSendSuccess() {
    }

    @Override
    public void onGetUserCoin(int rest) {
        // 判断余额是否足够
        if (SPStaticUtils.getInt("user_type", 0) == 0 && rest < price) {
            if (freshFree == 1) {
                if (anchorType == 2 && videoId != 0 && !TextUtils.isEmpty(videoSrc)) {
                    // Removing before posting keeps at most one pending navigation when onResume
                    // triggers this again.
                    handler.removeCallbacks(navigateTask);
                    handler.postDelayed(navigateTask, 1000L);
                } else {
                    ToastUtils2.showToast(getString(2131755249));
                    finish();
                }
            } else {
                showInvitationDialog(rest);
            }
        } else if (freshFree == 1) {
            if (anchorType == 2 && videoId != 0 && !TextUtils.isEmpty(videoSrc)) {
                handler.removeCallbacks(navigateTask);
                handler.postDelayed(navigateTask, 1000L);
            } else {
                ToastUtils2.showToast(getString(2131755249));
                finish();
            }
        } else if (anchorType == 2) {
            if (videoId != 0 && !TextUtils.isEmpty(videoSrc)) {
                handler.removeCallbacks(navigateTask);
                handler.postDelayed(navigateTask, 1000L);
            } else {
                ToastUtils2.showToast(getString(2131755249));
                finish();
            }
        } else {
            // With enough coins and no fresh-free or type-2 route, any open payment dialog is
            // closed before ringing begins.
            VideoInvitationDialog dialog = this.invitationDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            if (callStarted) {
                return;
            }
            callStarted = true;
            mPresenter.playRingtone();
            int type = this.anchorType;
            // Only anchor types 0 and 1 show the per-minute cost, start the timeout and request
            // call preparation. For example, with a balance of 50, a price of 30 and type 0, this
            // ends in prepareVideo(userId) and then onVideoPrepareSuccess.
            if (type != 0 && type != 1) {
                if (type == 2 && videoId != 0 && !TextUtils.isEmpty(videoSrc)) {
                    handler.postDelayed(navigateTask, 1000L);
                }
            } else {
                ll_coins_minute.setVisibility(View.VISIBLE);
                mPresenter.startTimeout();
                mPresenter.prepareVideo(userId);
            }
        }
    }

    @Override
    public void onGetUserCoinFail(String message) {
        LogUtils.eTag(TAG,"9");
        finish();
    }



    @Override
    public void onTimeInterval(long t) {
        // Cycles through the first four hints: t = 6 gives index 2, and t = 7 gives index 3.
        tips.setText(tipTexts[(int) (t % 4)]);
    }


    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.pauseRingtone();
        if(wakeLock != null){
            wakeLock.release();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.resumeRingtone();
        mPresenter.loadUserCoin();
        if(wakeLock != null){ // 屏幕常亮
            // The 120-second timeout lets the lock lapse even if onPause never runs.
            wakeLock.acquire(120*1000L);  //点亮屏幕
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        randomDelay = new Random().nextInt(maxRandom - minRandom) + minRandom;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An accepted invitation already posted a foreground event, so the background event is
        // posted only for every other way this screen closes.
        if(!invitationAccepted) {
            EventBus.getDefault().post(new AppBackgroundEvent());
        }
        EventBus.getDefault().unregister(this);
        handler.removeCallbacks(navigateTask);
    }

    @Override
    public void onFinish() {
        LogUtils.eTag(TAG,"10");
        CallManager.getInstance().release();
        finish();
    }

    @Override
    public void killMyself() {
        LogUtils.eTag(TAG,"1");
        finish();

    }

    @Override
    public void onCancelLocalInvitationSuccess() { // 本端取消邀请成功
        LogUtils.eTag(TAG,"7");
        CallManager.getInstance().release();
        finish();
    }

    @Override
    public void onCancelLocalInvitationFail() {
        LogUtils.eTag(TAG,"8");
        CallManager.getInstance().release();
        finish();
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        VideoInvitationComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        // Rejects a null message before showing it as a bottom toast.
        ToastUtils2.showBottomToast(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @OnClick({2131296691})
    public void onViewClicked() {
        // Hang-up: cancels the invitation held by CallInvitationHolder (VideoInviteCancelSubscriber).
        mPresenter.sendRtmInvitation(CallInvitationHolder.getInvitation());
    }


    /**
     * <p>申请相机和录音权限后发起视频邀请</p>
     */
    @SuppressLint("WrongConstant")
    public static void startInvitation(final Context context, final int id,
                                       int price,
                                       String nickName,
                                       String portrait
    ) {
        // 关闭侧边栏
        SideTimer.getInstance().dismiss(false);

        // Closes the side timer, then requests camera and microphone permission. The callback
        // object receives the result and is given the call details.
        PermissionUtils.permission(permission.CAMERA, permission.RECORD_AUDIO).callback(new VideoInvitationStarter(
                context, id,price,nickName, portrait
        )).request();
    }

    /**
     * <p>申请相机和录音权限后发起视频邀请，附带主播类型和视频信息</p>
     */
    @SuppressLint("WrongConstant")
    public static void startInvitationFull(final Context context, final int id,
                                           int price,
                                           String nickName,
                                           String portrait,
                                           int anchorType,
                                           int videoId,
                                           int isFreshFree,
                                           String videoSrc
    ) {
        // 关闭侧边栏
        SideTimer.getInstance().dismiss(false);

        // Same as startInvitation, but it also carries the anchor type, video id, fresh-free flag
        // and video source that onGetUserCoin uses to choose its route.
        PermissionUtils.permission(permission.CAMERA, permission.RECORD_AUDIO).callback(new VideoInvitationStartCallback(
                context, id,price,nickName, portrait, anchorType, videoId, isFreshFree, videoSrc
        )).request();
    }

    /**
     * <p>显示付费弹窗</p>
     *
     * @param rest 当前余额
     */
    public void showInvitationDialog(int rest) {
        // A finishing activity cannot show a dialog, so the request is dropped.
        if (this.isFinishing()) {
            return;
        }
        // One dialog is reused across calls, and the price is refreshed each time, so repeated
        // low-balance checks do not stack dialogs. The listener receives the balance that
        // triggered the dialog.
        if (invitationDialog == null) {
            invitationDialog = new VideoInvitationDialog(this,true);
        }
        invitationDialog.setPrice(price);
        invitationDialog.show(new VideoInvitationDismissListener(this, rest));
    }

}
