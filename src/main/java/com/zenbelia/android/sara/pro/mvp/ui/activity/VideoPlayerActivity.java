/*
 * Runs a screen with a local camera preview beside a VideoView, a text-message list, a paged gift
 * panel and coin-purchase flows. onCreate secures the window, binds the views and requests camera
 * and microphone permission. initData asks the presenter for gifts and the coin balance, and the
 * presenter answers through the VideoPlayerContract.View callbacks here (onGetGiftAll,
 * updateMyCoin, onSendGiftSuccess, generalProducts and others). Several fields are shared across
 * these callbacks: coinPrice and bonusSeconds for gift accounting, and products, qcChargeDisplay
 * and currencies for purchases. onPayClick(sku, position) indexes the list set by generalProducts,
 * and it reads the currencies set by QcCharge. The camera preview callback is registered in
 * onResume, removed in onStop and released with the camera in onDestroy.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import base.engine.camera.CameraManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.R2;
import com.zenbelia.android.sara.pro.app.cache.GiftCache;
import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.app.pay.PayDialogListener;
import com.zenbelia.android.sara.pro.app.pay.PayManager;
import com.zenbelia.android.sara.pro.app.pay.PayTask;
import com.zenbelia.android.sara.pro.di.component.VideoPlayerComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.VideoPlayerContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.GetCoinsNewProductsEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.Product;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;
import com.zenbelia.android.sara.pro.mvp.model.entity.QuickChargeCreateEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.UserInfo;
import com.zenbelia.android.sara.pro.mvp.presenter.VideoPlayerPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.FragmentListPagerAdapter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.VideoTextMessageAdapter;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.DialogShower;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.GetCoinsDailog;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.LackCoinDialog;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.PayPlusDialog;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.GiftFragmentFragment;
import com.zenbelia.android.sara.pro.mvp.ui.listener.DotIndicatorListener;
import com.zenbelia.android.sara.pro.mvp.ui.widget.image.route.VideoRouter;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.dueeeke.videoplayer.player.VideoView;
import com.facebook.appevents.AppEventsLogger;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.ralterix.camera.listeners.PreviewCallbackListener;
import com.ralterix.camera.utils.CameraLog;
import com.ralterix.camera.view.CameraFocusView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/router/VideoPlayerActivity")
public class VideoPlayerActivity extends BaseV2Activity<VideoPlayerPresenter> implements VideoPlayerContract.View,
        TextView.OnEditorActionListener, com.zenbelia.android.sara.pro.app.pay.PayDialogListener, DefaultAdapter.OnRecyclerViewItemClickListener<GiftResponse> {

    /**
     * The ARouter injector fills these fields from intent extras under the named keys. targetId
     * and videoId are sent with every gift request, and targetId is also passed to the scoring
     * screen on hang-up.
     */
    @Autowired(name = "id")
    public int targetId;
    @Autowired(name = "anchor_type")
    public int anchorType;
    @Autowired(name = "video_id")
    public int videoId;
    @Autowired(name = "is_fresh_free")
    public int isFreshFree;
    @Autowired(name = "nick_name")
    public String nickName;
    @Autowired(name = "portrait")
    public String portrait;
    @Autowired(name = "video_src")
    public String videoSrc;

    @BindView(R2.id.iv_location_bg)
    ImageView ivLocationBg;
    @BindView(R2.id.surfaceView)
    CameraFocusView surfaceView;
    @BindView(R2.id.btn_list)
    LinearLayout btnList;
    @BindView(R2.id.tv_rest_coin)
    TextView tvRestCoin;
    @BindView(R2.id.edt_text)
    EditText edtText;
    @BindView(R2.id.rl_text)
    RelativeLayout rlText;
    @BindView(R2.id.iv_portrait)
    RoundedImageView mImageView;
    @BindView(R2.id.ll_gift)
    LinearLayout llGift;
    @BindView(R2.id.viewPager)
    ViewPager giftViewPager;
    @BindView(R2.id.svg_gift)
    SVGAImageView svgGift;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.mVideoView)
    VideoView mVideoView;
    @BindView(R2.id.tv_blur)
    TextView tvBlur;
    @BindView(R2.id.switch_blur)
    Switch switchBlur;
    @BindView(R2.id.dotHorizontal)
    LinearLayout dotHorizontal;
    @BindView(R2.id.tv_count)
    TextView mCount;
    /**
     * Picks the camera id on each switch (1 when true, 0 when false) and is then flipped. The
     * first preview in initCameraView uses id 1, so the first switch selects id 0.
     */
    private boolean frontCamera = false;
    /**
     * Both panel flags let the show and hide methods act only on a real change of state, so the
     * gift-box event is logged once per opening.
     */
    private boolean textPanelShown;
    private boolean giftPanelShown;
    /**
     * A non-zero status makes hang-up open the scoring screen before the activity finishes. At
     * zero, hang-up only finishes.
     */
    int status = 0;
    boolean enabled = true;

    boolean followed;
    private String userNickName;


    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //禁止截屏和录屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this); //同步绑定
        CameraLog.debug(TAG + "视频播放信息 ：id：" + targetId + " ，" +
                " anchor_type：" + anchorType + " ，" +
                " video_id：" + videoId + " ，" + nickName + "\n" +
                "portrait: " + portrait + "\n" + "video_src:" + videoSrc);
        // Camera and microphone are requested at runtime. The outcome goes to a VideoPlayerHolder
        // built around this activity.
        PermissionUtils.permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .callback(new VideoPlayerHolder(this))
                .request();
    }

    /**
     * 数据初始化
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Both requests answer through onGetGiftAll and updateMyCoin.
        mPresenter.requestGiftAll();
        mPresenter.loadMyCoin();
        // user_type is read from shared preferences and defaults to 0. Type 0 shows the location
        // background. Type 1 hides the blur toggle, and every other type shows it. For example,
        // type 2 leaves the background as the layout set it and shows the toggle.
        if (SPStaticUtils.getInt("user_type", 0) == 0) {
            ivLocationBg.setVisibility(View.VISIBLE);
        }
        if (SPStaticUtils.getInt("user_type", 0) == 1) {
            tvBlur.setVisibility(View.GONE);
            switchBlur.setVisibility(View.GONE);
        } else {
            tvBlur.setVisibility(View.VISIBLE);
            switchBlur.setVisibility(View.VISIBLE);
            // Checking the switch hides the background and unchecking shows it again. Each change
            // logs an on or off event.
            switchBlur.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    ivLocationBg.setVisibility(View.GONE);
                } else {
                    ivLocationBg.setVisibility(View.VISIBLE);
                }
                EventCounter.getInstance().logEvent(isChecked ? "call_showmyself_on_click_event" : "call_showmyself_off_click_event");
            });
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        hidePanels();
        return true;
    }

    /**
     * Returns true only when the device reports the back-facing camera feature.
     */
    final boolean hasCamera() {
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            //如果包含后面摄像头，使用
            return true;
        }
        return false;
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_player;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app component with this activity as the view.
        // This supplies mPresenter, which initData and the click handlers use.
        VideoPlayerComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The same instance is registered in startCamera and removed in removeCameraCallback, so it
     * must stay a single field-held object for the removal to match.
     */
    private PreviewCallbackListener previewCallback = new VideoPreviewCallback(this);

    @OnClick({R2.id.btn_camera_reverse, R2.id.btn_message, R2.id.btn_close, R2.id.send, R2.id.btn_gift, R2.id.rt_coin, R2.id.btn_coin})
    public void onClick(View view) {
        int i = view.getId();//返回控件ID
        if (i == R.id.btn_hang_up) {
            if (status != 0) {
                VideoRouter.getInstance().openScoring(videoId, 2, targetId, followed, portrait, nickName);
            }
            finish();

        } else if (i == R.id.btn_text) {
            showTextPanel();

        } else if (i == R.id.btn_gift) {
            // Users of type 1 cannot open the gift panel. For everyone else, the balance is
            // refreshed before the panel is shown.
            if (SPStaticUtils.getInt("user_type", 0) == 1) {
                return;
            }
            if (mPresenter != null) {
                mPresenter.loadMyCoin();
            }
            showGiftPanel();

        } else if (i == R.id.btn_switch_camera) {
            // A camera switch releases the camera, removes and re-registers the preview callback,
            // sets the id from frontCamera, restarts the preview on the surface and then flips the
            // flag.
            SystemClock.sleep(2000);
            CameraManager.getInstance().release();
            removeCameraCallback();
            startCamera();
            CameraManager.getInstance().setCameraId(frontCamera ? 1 : 0);
            CameraManager.getInstance().setPreviewDisplay(surfaceView.getCameraSurfaceView());
            CameraManager.getInstance().startPreview();
            frontCamera = !frontCamera;

        } else if (i == R.id.textSendView) {
            sendMessage();

        } else if (i == R.id.iv_recharge || i == R.id.rt_coin) {//金币 和 充值按钮
            // The coin dialog is created once. On its first display it is shown with type 2 and
            // products are requested. Later clicks reuse it. generalProducts, addCoins and
            // upatePrice all call into this dialog.
            EventTracker.logGetCoinView(7);
            if (getCoinsDialog != null) {
                getCoinsDialog.show();
            } else {
                getCoinsDialog = new GetCoinsDailog(this);
                getCoinsDialog.showWithType(2);
                mPresenter.loadNewProducts();
            }
            EventCounter.getInstance().logEvent("call_rechage_click_event");
        }
    }

    private void sendMessage() {
        // Empty text is ignored, but whitespace is not trimmed here. The field is cleared before
        // the message goes to the presenter as type 1, with the sender name and portrait taken
        // from preferences.
        String msg = edtText.getText().toString();
        if (msg.isEmpty()) {
            return;
        }

        edtText.setText("");
        mPresenter.addMessage(recyclerView, msg, 1, SPStaticUtils.getString("user_name"), SPStaticUtils.getString(
                "user_portrait"));
        EventCounter.getInstance().logEvent("call_send_message_click_event");
    }

    List<TextMessageEntity> messages= new ArrayList<>();
    VideoTextMessageAdapter chatAdapter;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Attaches the chat adapter, then applies a one-column grid layout through ArmsUtils.
     */
    private void initRecyclerView() {
        recyclerView.setAdapter(chatAdapter);

        GridLayoutManager manager = new GridLayoutManager(this, 1);
        ArmsUtils.configRecyclerView(recyclerView, manager);

    }

    /**
     * Prepares the message list, loads the portrait when one was supplied, listens for the
     * keyboard send action and starts the preview on camera id 1.
     */
    final void initCameraView() {
        initRecyclerView();
        if (!TextUtils.isEmpty(portrait)) {
            //使用Glide加载图片
            Glide.with(this)
                    .load(portrait)
                    .placeholder(R.drawable.icon_video_user_pic)
                    .into(mImageView);
        }
        edtText.setOnEditorActionListener(this);
        CameraManager.getInstance().setCameraId(1);
        CameraManager.getInstance().setPreviewDisplay(surfaceView.getCameraSurfaceView());
        CameraManager.getInstance().startPreview();

    }

    private void startCamera() {
        // Registers the frame callback at 640x480. It starts the preview only if it is not already
        // running, so a call from onResume does not restart an active preview.
        CameraManager.getInstance().setPreviewCallback(previewCallback, 640, 480);
        if (!CameraManager.getInstance().isPreviewing()) {
            CameraManager.getInstance().startPreview();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        removeCameraCallback();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Closes whichever panels are open and brings back the button bar for each one.
     */
    private void hidePanels() {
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

    private void showGiftPanel() {
        if (!giftPanelShown) {
            EventTracker.logGiftBox(3);
            llGift.setVisibility(View.VISIBLE);
            btnList.setVisibility(View.GONE);
            giftPanelShown = true;
        }
    }

    LackCoinDialog lackCoinDialog;

    /**
     * The dialog is built once on first need and reused on later coin shortages.
     */
    private void showLackCoinDialog() {
        if (lackCoinDialog == null) {
            lackCoinDialog = new LackCoinDialog(this, new VideoPlayerClickListener(this));
        }
        lackCoinDialog.show();
    }


    private void showTextPanel() {
        if (!textPanelShown) {
            rlText.setVisibility(View.VISIBLE);
            btnList.setVisibility(View.GONE);
            textPanelShown = true;
        }
    }

    /**
     * Only gifts of type 1 animate. Glide downloads the raw source as a File and hands it to
     * SvgaImageTarget, which plays it in svgGift. An id missing from the cache does nothing.
     */
    private void showGiftAnimation(int giftId) {
        GiftResponse giftResponse = GiftCache.getInstance().getGift(giftId);
        if (giftResponse != null && giftResponse.getType() == 1) {
            Glide.with(this)
                    .asFile()
                    .load(giftResponse.getRaw_src())
                    .into(new SvgaImageTarget(this, svgGift));
        }
    }

    private void removeCameraCallback() {
        CameraManager.getInstance().removePreviewCallback(previewCallback);
    }

    @Override
    public void onGetGiftAll(List<GiftResponse> gifts) {
        // Splits the gifts into pages of eight. For example, 19 gifts give pages of 8, 8 and 3,
        // and an empty list gives no pages.
        List<Fragment> fragments = new ArrayList<>();
        List<GiftResponse> girls = new ArrayList<>();
        for (GiftResponse gift : gifts) {
            girls.add(gift);
            if (girls.size() >= 8) {
                fragments.add(GiftFragmentFragment.newInstance(girls,this));
                girls = new ArrayList<>();
            }
        }

        if (girls.size() > 0) {
            fragments.add(GiftFragmentFragment.newInstance(girls,this));
        }
        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(fragments, getSupportFragmentManager());
        // Sets the offscreen limit to the page count so that every gift page stays loaded. The dot
        // indicator is sized to the same count.
        giftViewPager.setOffscreenPageLimit(fragments.size());
        giftViewPager.setAdapter(pagerAdapter);
        giftViewPager.addOnPageChangeListener(new DotIndicatorListener(this, dotHorizontal, fragments.size()));

    }

    @Override
    public void videoStartSuccess(String video_id) {
        // Schedules VideoProgressTicker one second later on the main handler. onDestroy removes
        // any pending run.
        handler.postDelayed(videoStartTask, 1000);
    }

    @Override
    public void onSendGiftSuccess(int giftId, int balanceTotal) {
        GiftResponse giftResponse = GiftCache.getInstance().getGift(giftId);
        tvRestCoin.setText(String.valueOf(balanceTotal));
        if (giftResponse.getWorth() < coinPrice) {
            if (balanceTotal < coinPrice) {
                if (bonusSeconds >= 60) {
                    bonusSeconds -= 60;
                }
            } else if (coinPrice > 0) {
                // Keeps the sub-minute remainder and adds a minute for each full price the balance
                // buys. Bonus 75, balance 100 and price 30 give 15 + 3 * 60 = 195. A zero price
                // leaves the bonus unchanged.
                bonusSeconds = bonusSeconds % 60 + (balanceTotal / coinPrice) * 60;
            }

        } else if (coinPrice > 0) {
            // Gifts worth at least the price use the same remainder-plus-minutes recompute.
            bonusSeconds = bonusSeconds % 60 + (balanceTotal / coinPrice) * 60;
        }
        showGiftAnimation(giftId);
        EventTracker.logSendGift(1, String.valueOf(giftResponse.getWorth()));
    }

    @Override
    public void onSendGiftError(String message, String errorMessage) {
        // Only this error code opens the lack-coin dialog, and other errors are not shown.
        if ("100301".equals(message)) {
            showLackCoinDialog();
        }
    }

    @Override
    public void onGetUserInfoSuccess(UserInfo userInfo) {
        userNickName = userInfo.getNick_name();
        portrait = userInfo.getPortrait();
        coinPrice = userInfo.getPrice();
        followed = userInfo.isFollowed();
        //使用Glide加载图片
        Glide.with(this)
                .load(userInfo.getPortrait())
                .placeholder(R.drawable.icon_video_user_pic)
                .into(mImageView);
    }


    /**
     * Reset at the start of each purchase in onPayClick(sku, position), so payError reports only
     * the first failure of that purchase.
     */
    private int payErrorCount = 0;
    /**
     * Taken from the chosen product and sent with every checkout event.
     */
    private double usdPrice = 0;

    @Override
    public void onPayClick(String sku) {
    }

    @Override
    public void onPayClick(com.android.billingclient.api.SkuDetails s) {
        // This path reports the purchase directly, without the currency check that onPayClick(sku,
        // position) makes.
        mPresenter.reportPurchase(s);
    }

    @Override
    public void generalProducts(List<ProductGeneral> productList) {
        // onPayClick(sku, position) indexes this list by the dialog's position, so the dialog must
        // receive the same list.
        products = productList;
        getCoinsDialog.setProducts(products);
    }

    private List<ProductGeneral> products = new ArrayList<>();
    private boolean qcChargeDisplay;
    private List<String> currencies;
    private AppEventsLogger eventsLogger = AppEventsLogger.newLogger(Utils.getApp());
    private int bonusSeconds = 0;
    /**
     * Coin price per minute used in onSendGiftSuccess. It stays 30 until onGetUserInfoSuccess
     * replaces it.
     */
    private int coinPrice = 30;

    @Override
    public void QcCharge(GetCoinsNewProductsEntity.TypesBean.QcChargeBean qcCharge) {
        // Stores whether alternative payment is offered and for which currency codes.
        // onPayClick(sku, position) compares the SKU's currency against these codes.
        qcChargeDisplay = (qcCharge.isDisplay());
        currencies = qcCharge.getCurrencies();
    }

    @Override
    public void onQuickChargeCreate(QuickChargeCreateEntity quickChargeCreateEntity) {

        // Without a URL nothing opens. Otherwise the payment page opens with request code 100.
        if (quickChargeCreateEntity.getUrl() == null) {
            return;
        }
        Intent intent = new Intent(this, PayPlusActivity.class);
        intent.putExtra("url", quickChargeCreateEntity.getUrl());
        startActivityForResult(intent, 100);
    }

    @Override
    public void isFirstCharge(boolean isFirstCharge, String productId, String orderId) {
        // Every product whose id matches gets the order id and a checkout event with first
        // argument 1 and the first-charge flag as 1 or 0. A first charge also logs a separate
        // event.
        List<ProductGeneral> list = PayManager.BillingClientHolder.getInstance().getProducts();
        for (ProductGeneral productGeneral : list) {
            if (productGeneral.getProduct_id().equals(productId)) {
                productGeneral.setOrderId(orderId);
                EventTracker.logCheckOut(1, 2, 1, isFirstCharge ? 1 : 0, String.valueOf(usdPrice), productGeneral);
            }
        }
        if (isFirstCharge) {
            EventTracker.logFirstPurchase();
        }
    }

    @Override
    public void payError(String productId, String orderId) {
        // 只上报本次购买的第一次失败
        if (payErrorCount == 0) {
            // Failed attempts log with first argument 2 and a first-charge value of 0.
            List<ProductGeneral> list = PayManager.BillingClientHolder.getInstance().getProducts();
            for (ProductGeneral productGeneral : list) {
                if (productGeneral.getProduct_id().equals(productId)) {
                    productGeneral.setOrderId(orderId);
                    EventTracker.logCheckOut(2, 2, 1, 0, String.valueOf(usdPrice), productGeneral);
                }
            }
        }
        // The counter grows on every failure, so later failures in the same purchase are counted
        // but not logged.
        payErrorCount++;
    }

    @Override
    public void payFailure(PayTask task) {
        // Builds a cancelable message dialog whose retry action is bound to the failed task.
        // DialogShower displays it under a key made from the current time.
        com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder builder = new com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.dialog_listener);
        builder.setMessage(R.string.dialog_connect);
        builder.addAction(R.string.action_retry, new PayTaskDialogListener2(this, task));
        builder.setCancelable(true);
        DialogShower.show(this, builder.create(2131820768), true, String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public void addCoins(List<Product> list) {
        getCoinsDialog.loadProducts(list);
    }

    GetCoinsDailog getCoinsDialog;

    @Override
    public void onBackPressed() {
        // The VideoView gets the back press first. The activity handles it only when the view does
        // not consume it.
        if (!mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void paySuccess(int balanceTotal) {
        tvRestCoin.setText(String.valueOf(balanceTotal));
    }

    @Override
    public void upatePrice(List<com.android.billingclient.api.SkuDetails> skuDetails) {
        getCoinsDialog.bindSkuDetails(skuDetails);
    }

    @Override
    public void onQueryOrder(boolean isSuccessful) {
        // The toast is shown whether or not the query succeeded.
        ToastUtils.showLong(getString(R.string.tip_processing));
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Reacts only to the send action, which is always consumed. Text that is empty after
        // trimming is refused. Otherwise the keyboard is hidden and the untrimmed text is sent.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (TextUtils.isEmpty(edtText.getText().toString().trim())) {
                showMessage(getString(R.string.cannot_send_empty_message));
            } else {
                //隐藏软键盘
                ((InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                sendMessage();
            }
            return true;
        }
        return false;
    }

    @Override
    public void updateMyCoin(int coin) {
        tvRestCoin.setText(String.valueOf(coin));
    }

    /**
     * onResume()启动摄像头
     */
    @Override
    protected void onResume() {
        // Registers again the preview callback that onStop removed, then resumes the video.
        super.onResume();
        startCamera();
        mVideoView.resume();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each ACTION_DOWN outside a focused EditText, the keyboard is hidden. The event still
        // goes through normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                View v = getCurrentFocus();
                if (isTouchOutsideEditText(v, ev)) {
                    hideKeyboard(v.getWindowToken());
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断触摸点是不是在 EditText 外面。
     *
     * @param v     判断的View
     * @param event 触摸事件
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // The bounds are strict, so a touch exactly on an edge counts as outside. For example, an
        // EditText at left 100 with width 200 treats x of 100 or 300 as outside. For a focused
        // view that is not an EditText, false is returned and the keyboard stays.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //拿到控件的左上角坐标
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom) {
                //点击的区域还是EditText
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 隐藏手机屏幕上的软键盘
     *
     * @param token 输入区域的token
     */
    private void hideKeyboard(IBinder token) {
        // A null token leaves the keyboard as it is.
        if (token != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onDestroy() {
        // Pauses and releases the video, releases the camera and then drops any pending progress
        // tick. The tick is removed so it cannot run after the activity has been destroyed.
        mVideoView.pause();
        mVideoView.release();
        CameraManager.getInstance().release();
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(videoStartTask);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, which
     * is the main thread.
     */
    Handler handler = new Handler();

    /**
     * The ticker is built with this activity and is posted by videoStartSuccess.
     */
    Runnable videoStartTask = new VideoProgressTicker(this);


    @Override
    protected int getStatusBarColor() {
        return 0;
    }

    /**
     * Return this activity.
     *
     * @return The activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onItemClick(View view, int viewType, GiftResponse giftResponse, int position) {
        mPresenter.requestGiftGive(targetId, giftResponse.getId(),videoId);
        EventCounter.getInstance().logEvent("call_send_gift_event" + giftResponse.getId());
    }

    @Override
    public void onPayClick(com.android.billingclient.api.SkuDetails sku, int position) {
        usdPrice = products.get(position).getUsd_price();
        payErrorCount = 0;
        // When sku.getPriceCurrencyCode() matches a listed currency, the pay dialog is shown instead of
        // reportPurchase, and the return skips the purchase report.
        if (qcChargeDisplay && currencies.size() > 0) {
            for (String currency : currencies) {
                if (currency.equals(sku.getPriceCurrencyCode())) {
                    List<ProductGeneral> list = products;
                    if (list != null) {
                        ProductGeneral generalProduct = list.get(position);
                        showPayDialog(generalProduct);
                    }
                    return;
                }
            }
        }
        mPresenter.reportPurchase(products.get(position).getSkuDetails());
    }

    private void showPayDialog(ProductGeneral generalProduct) {
        // Shows the dialog for the product, logs the event and then attaches a listener that
        // carries the same product.
        PayPlusDialog.getInstance().showDialog(generalProduct);
        EventTracker.logPaymentPlus();
        PayPlusDialog.getInstance().setListener(new VideoPayPlusListener(this, generalProduct));
    }

    @Override
    public void showMessage(@NonNull String message) {
    }
}
