/*
 * Incoming-call screen. On start it reads the caller id from the remote invitation held by
 * CallInfoHolder, asks the presenter for that user's profile and, for user_type 0, their coin
 * balance, and shows portrait, nickname and per-call price. Accepting requests camera and
 * microphone permission through VideoResponsePermissionCallback; refusing posts AppForegroundEvent
 * and refuses the invitation through the presenter. Presenter callbacks and EventBus events tagged
 * for failed, canceled or refused invitations release CallManager and finish, while a successful
 * accept starts VideoChatReceiverActivity with the gift and channel parsed from the invitation
 * content. The back key cannot close the screen.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenbelia.android.sara.pro.app.call.session.CallActionManager;
import com.zenbelia.android.sara.pro.app.call.session.CallInfoHolder;
import com.zenbelia.android.sara.pro.app.call.session.CallManager;
import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.app.event.AppBackgroundEvent;
import com.zenbelia.android.sara.pro.app.event.AppForegroundEvent;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.VideoResponseComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.VideoResponseContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.UserInfo;
import com.zenbelia.android.sara.pro.mvp.presenter.VideoResponsePresenter;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.VideoInvitationDialog;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;
import com.zenbelia.android.sara.pro.mvp.ui.widget.image.timer.SideTimer;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;

import io.agora.rtm.RemoteInvitation;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class VideoResponseActivity extends BaseV2Activity<VideoResponsePresenter> implements VideoResponseContract.View {


    @BindView(2131296731)
    RoundedImageView ivPortrait;
    @BindView(2131297241)
    TextView tvNikeName;
    @BindView(2131297262)
    TextView tvPrice;
    @BindView(2131296644)
    ImageView ivAccept;

    @Inject
    ImageLoader imageLoader;

    /**
     * Stays 0 when no remote invitation was held at initData.
     */
    private int callerId;
    /**
     * Defaults to 30 and is replaced by the caller's price only when that price is positive; it
     * goes to the chat screen and to the invitation dialog.
     */
    int price = 30;
    /**
     * Set from the presenter's coin result in onGetUserCoin.
     */
    int userCoin;
    /**
     * Created by the first showInvitationDialog call and reused afterwards.
     */
    private VideoInvitationDialog invitationDialog=null;
    private PowerManager.WakeLock wakeLock = null;

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492929;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        SideTimer.getInstance().dismiss(false);
        EventCounter.getInstance().onEvent("call_response_enter_event");
        // Registers for the tagged invitation events below; onDestroy unregisters, so the two
        // calls must stay paired.
        EventBus.getDefault().register(this);
        EventTracker.logRingingDisplay(1);
        if (CallInfoHolder.getRemoteInvitation() != null) {
            // The caller id arrives as a string and must be a decimal int, otherwise parseInt
            // throws NumberFormatException here.
            callerId = Integer.parseInt(CallInfoHolder.getRemoteInvitation().getCallerId());
        }
        // The profile arrives asynchronously in onUserGet, which may replace price and the label
        // set below.
        mPresenter.getUserInfo(callerId);
        // Until the profile arrives, the label shows the default price of 30 through the format
        // string resource.
        String str = String.format(getResources().getString(2131755537), price);
        tvPrice.setText(str);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TextUtils.isEmpty treats both null and an empty call id as no call to answer, so the
        // activity is marked finishing; the rest of onCreate still runs.
        if (TextUtils.isEmpty(CallManager.getInstance().getCurrentCallId())) {
            finish();
        }
        super.onCreate(savedInstanceState);
        // Fills ivPortrait, tvNikeName, tvPrice and ivAccept and wires both click handlers through
        // VideoResponseActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; CallActionManager is reset each time the
        // screen is destroyed.
        EventBus.getDefault().unregister(this);
        CallActionManager.getInstance().reset();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws instead of showing a toast.
        Preconditions.checkNotNull(message);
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so the ringing screen stays open; every other key goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // user_type defaults to 0 when unset. Those users get their balance fetched on every
        // resume, and a failed fetch cancels the invitation; other types just get the accept view
        // made clickable.
        if (SPStaticUtils.getInt("user_type", 0) == 0) {
            mPresenter.getUserCoin();
        }else{
            ivAccept.setClickable(true);
        }
        if (wakeLock != null) {
            // 2 * 60 * 1000L is a 120000 ms timeout, so the lock frees itself after two minutes
            // even without a release.
            wakeLock.acquire(2 * 60 * 1000L);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (wakeLock != null) {
            wakeLock.release();
        }
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the @Inject
        // fields such as imageLoader.
        VideoResponseComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Each of the three invitation-end subscribers shows a toast, releases the call, posts
     * AppForegroundEvent and finishes; only the refused case uses a different message resource.
     */
    @Subscriber(tag = "remote_invitation_failure")
    private void onRemoteInvitationFailure(RemoteInvitation remoteInvitation) {
        Toast.makeText(this, 2131755434, Toast.LENGTH_SHORT).show();
        CallManager.getInstance().release();
        EventBus.getDefault().post(new AppForegroundEvent());
        finish();
    }

    @Subscriber(tag = "remote_invitation_canceled")
    private void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {
        Toast.makeText(this, 2131755434, Toast.LENGTH_SHORT).show();
        CallManager.getInstance().release();
        EventBus.getDefault().post(new AppForegroundEvent());
        finish();
    }

    @Subscriber(tag = "remote_invitation_refused")
    private void  onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {
        Toast.makeText(this, 2131755435, Toast.LENGTH_SHORT).show();
        CallManager.getInstance().release();
        EventBus.getDefault().post(new AppForegroundEvent());
        finish();
    }

    @Override
    public void onAcceptRemoteInviteSuccess() {
        // With no invitation left there is no channel to join, so the accept goes down the refusal
        // path: release and finish.
        if (CallInfoHolder.getRemoteInvitation() == null){
            onRefuseRemoteInviteSuccess();
            return;
        }
        // content holds "<gift>,<channel>"
        String [] giftAndCid = CallInfoHolder.getRemoteInvitation().getContent().split(",");
        // Fewer than two parts falls back to the refusal path, and parts after the second are
        // ignored; for example, content "5,room42" gives gift 5 and channel room42.
        if (giftAndCid.length < 2){
            onRefuseRemoteInviteSuccess();
            return;
        }
        // The gift part must be a decimal integer or parseInt throws; price is the value onUserGet
        // may have updated.
        startActivity(VideoChatReceiverActivity.createIntent(this, callerId, Integer.parseInt(giftAndCid[0]), giftAndCid[1], price));
        // The accept path is the only one in this class that posts AppBackgroundEvent; the refuse
        // click and the invitation-end subscribers post AppForegroundEvent.
        EventBus.getDefault().post(new AppBackgroundEvent());
        EventTracker.logAnswerCall(1);
        finish();
    }

    /**
     * Accept failure, both refuse outcomes and onFinish all end the same way: release the call and
     * close the screen.
     */
    @Override
    public void onAcceptRemoteInviteFail() {
        CallManager.getInstance().release();
        finish();
    }

    @Override
    public void onRefuseRemoteInviteSuccess() {
        CallManager.getInstance().release();
        finish();
    }

    @Override
    public void onRefuseRemoteInviteFail() {
        CallManager.getInstance().release();
        finish();
    }

    @Override
    public void onFinish() {
        CallManager.getInstance().release();
        finish();
    }

    /**
     * Releases the call first, then passes the current invitation, which may be null if none is
     * held, to the presenter's refuse request.
     */
    private void cancelInvitation() {
        CallManager.getInstance().release();
        if (mPresenter != null){
            mPresenter.refuseRemoteInvite(CallInfoHolder.getRemoteInvitation());
        }
    }

    @Override
    public void onUserGet(UserInfo user) {
        // Only a positive profile price replaces price; the label below is set from the profile
        // value either way.
        if (user.getPrice() > 0) {
            price = user.getPrice();
        }
        tvPrice.setText(getString(2131755537,user.getPrice()));
        tvNikeName.setText(user.getNick_name());
        // Loads the portrait URL into ivPortrait through the injected image loader.
        imageLoader.loadImage(this, ImageConfigImpl
                .builder()
                .url(user.getPortrait())
                .imageView(ivPortrait)
                .build());
    }

    @Override
    public void onGetUserCoin(int userCoin) {
        this.userCoin = userCoin;
    }

    @Override
    public void onGetUserCoinFail(String message) {
        // A failed balance fetch refuses the invitation instead of leaving it ringing.
        cancelInvitation();
    }

    @OnClick({2131296644, 2131296691})
    @SuppressLint("WrongConstant")
    public void onViewClicked(View view) {
        // The view bound as ivAccept asks for camera and audio permission, and
        // VideoResponsePermissionCallback receives the result; the other view logs a refusal,
        // posts AppForegroundEvent and cancels the invitation.
        switch (view.getId()) {
            case 2131296644:
        PermissionUtils.permission("android.permission.CAMERA","android.permission.RECORD_AUDIO")
                .callback(new VideoResponsePermissionCallback(this))
                .request();
                break;

            case 2131296691:
                EventCounter.getInstance().onEvent("call_refuse_click_event");
                EventTracker.logRefuseCall(1);
                EventBus.getDefault().post(new AppForegroundEvent());
                cancelInvitation();
                break;
        }
    }

    /**
     * Does nothing once the activity is finishing; otherwise it shows the reused dialog with the
     * current price and a VideoResponseDismissListener for this activity.
     */
    final void showInvitationDialog(int source) {
        if (isFinishing()) {
            return;
        }

        if (invitationDialog == null)
            invitationDialog = new VideoInvitationDialog(this, true);
        invitationDialog.setPrice(price);
        invitationDialog.show(new VideoResponseDismissListener(this));
    }


}
