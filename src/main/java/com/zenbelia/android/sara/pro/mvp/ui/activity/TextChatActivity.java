/*
 * Runs a chat screen with one other user. The presenter loads history, gifts and the user's coin
 * balance, and this screen shows them in a RecyclerView adapter and sends text, image, voice and
 * gift messages. Each outgoing message is added to the adapter at once, stamped with its creation
 * time in milliseconds, and presenter callbacks use that time as the key to find the row again and
 * set its status. A time-separator row goes before any message at least three minutes after the
 * previous message. Touches on the hold-to-talk view drive voice recording, and
 * AudioRecorderManager reports level, remaining time and the finished file back through listener
 * methods.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.app.manager.AudioRecorderManager;
import com.zenbelia.android.sara.pro.app.cache.GiftCache;
import com.zenbelia.android.sara.pro.app.noti.NotiManager;
import com.zenbelia.android.sara.pro.app.pay.PayDialogListener;
import com.zenbelia.android.sara.pro.app.pay.PayManager;
import com.zenbelia.android.sara.pro.app.pay.PayTask;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.TextChatComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.TextChatContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.ChatTiemEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.CheckMessageRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.GetCoinsNewProductsEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.PayPlusResultEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.Product;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;
import com.zenbelia.android.sara.pro.mvp.model.entity.QuickChargeCreateEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.TextChatType;
import com.zenbelia.android.sara.pro.mvp.presenter.TextChatPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.FragmentListPagerAdapter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.TextChatAdapter;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.CoinTipsDailog;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.DialogShower;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.GetCoinsDailog;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.GoToLoginDailog;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.LackCoinDialog;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.PayPlusDialog;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.VIPDailog;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.GiftFragmentFragment;
import com.zenbelia.android.sara.pro.mvp.ui.listener.DotIndicatorListener;
import com.zenbelia.android.sara.pro.mvp.ui.listener.RecorderManagerListener;
import com.zenbelia.android.sara.pro.mvp.ui.listener.TextChatListener;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;
import com.zenbelia.android.sara.pro.mvp.ui.widget.decoration.SpaceItemDecoration;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.blongho.country_data.World;
import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import net.moyokoo.diooto.Diooto;
import net.moyokoo.diooto.config.DiootoConfig;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * <pre>
 *     desc   : 文字聊天
 * </pre>
 */


public class TextChatActivity extends BaseV2Activity<TextChatPresenter> implements TextChatContract.View, PayDialogListener, DefaultAdapter.OnRecyclerViewItemClickListener<GiftResponse>, ViewTreeObserver.OnGlobalLayoutListener, TextChatListener, RecorderManagerListener, TextView.OnEditorActionListener {

    @BindView(2131296527)
    EditText etTextChat;
    @BindView(2131296621)
    ImageView textSendIconImg;
    @BindView(2131297363)
    TextView tvHoldTalk;
    @BindView(2131296941)
    RecyclerView recListTextChat;
    /**
     * Chat partner's nickname from the "nick_name" extra; shown in the header and copied into
     * every outgoing message and into the profile intents.
     */
    private String nickName;
    @BindView(2131296758)
    ImageView ivVip;
    /**
     * Chat partner's portrait URL from the "portrait" extra; loaded into the header, stored on
     * outgoing messages and returned by head().
     */
    private String portrait;
    private boolean isVip;
    /**
     * Chat partner's online flag from the "online" extra; when it is 0 the video-call button only
     * shows a toast.
     */
    private int online;
    /**
     * Packs the chat partner into the extras that initData reads back under the same keys. A
     * missing "user_id" reads back as 0, "is_vip" as false and "online" as 0.
     */
    public static Intent newIntent(Context context, int id, String nickName, String headImg, boolean isVip, int online) {
        Intent intent = new Intent(context, TextChatActivity.class);
        intent.putExtra("user_id", id);
        intent.putExtra("nick_name", nickName);
        intent.putExtra("portrait", headImg);
        intent.putExtra("is_vip", isVip);
        intent.putExtra("online", online);
        return intent;
    }

    @BindView(2131296597)
    ImageView ivChatHeader;
    @BindView(2131297348)
    TextView tvChatName;
    @BindView(2131297171)
    TextView tvCoinValue;
    @BindView(2131297338)
    TextView tvID;
    @BindView(2131297049)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(2131296561)
    Group llGift;//礼物列表
    @BindView(2131296989)
    View textSendView;
    @BindView(2131296802)
    View GiftView;
    @BindView(2131296554)
    ViewPager giftViewPager;
    @BindView(2131296499)
    LinearLayout dotHorizontal;
    @BindView(2131296891)
    ProgressBar giftPanelPgb;
    @BindView(2131296616)
    ImageView giftIconImg;
    @BindView(2131297065)
    SVGAImageView svgGift;
    /**
     * Holds every row, both TextMessageEntity messages and ChatTiemEntity separators, in display
     * order. Several methods search it by row type or by message time, so rows must not be
     * reordered behind their backs.
     */
    TextChatAdapter adapter;
    ImageLoader imageLoader;

    @BindView(2131296757)
    ImageView ivVoice;
    @BindView(2131297312)
    TextView voiceTipsTxt;
    @BindView(2131296764)
    ImageView voiceAnimImg;//动态录音图标
    @BindView(2131297413)
    View voiceTipsBgView;//录音提示布局

    private int imageSendType = 1;

    float touchX;
    float touchY;
    /**
     * Products from generalProducts, handed to the coins dialog in the same order;
     * onPayClick(SkuDetails, int) indexes this list with the dialog's position to read the USD
     * price.
     */
    private List<ProductGeneral> productList = new ArrayList<>();
    private String nationality, aboutMe;
    int userId;
    private int age;
    private int pendingPage = 0;
    private DialogFragment loadingDialog;
    private Activity activity;
    private VIPDailog vipDialog;
    GetCoinsDailog getCoinsDialog;
    private CoinTipsDailog coinTipsDialog;
    private AppEventsLogger appEventsLogger;
    private int retryCount = 0;
    RoundedImageView flagView;
    TextView countryView;
    RelativeLayout vipLayout;
    private boolean hasMore = true;
    /**
     * Passed to VideoInvitationActivity.startInvitation together with the partner's id, nickname
     * and portrait; it stays 30 because nothing in this class changes it.
     */
    private int invitationPrice=30;
    private boolean skipLegacyInit = true;
    //是否显示剩余录音时间 否：上划取消录音
    private boolean showLeftTime = true;
    int[] holdTalkLocation = new int[2];
    //语音提示的位置
    private int[] voiceTipsLocation = new int[2];
    //默认显示loading
    private boolean canShowLoading = true;

    /**
     * Set by QcCharge. When qcDisplay is true and a product's currency code is in qcCurrencies, a
     * purchase opens the PayPlus dialog instead of the billing flow.
     */
    private boolean qcDisplay;
    private List<String> qcCurrencies;

    /**
     * USD price of the product last picked in onPayClick(SkuDetails, int); isFirstCharge and
     * payError report it in checkout events.
     */
    private double usdPrice = 0.00;
    /**
     * Number of payError calls since the last product pick; only the first call logs a checkout
     * event, so one failed purchase is counted once.
     */
    private int payErrorCount = 0;

    ConstraintLayout chatInfoLayout;
    LinearLayout chatActionLayout;
    ImageView extraIconView;
    @BindView(2131296465)
    View become_vip_root_view;

    protected int screenHeight = 0;//屏幕高度
    /**
     * -1 means no layout pass has been measured yet. onGlobalLayout compares each new keyboard
     * height with this value so that it reacts only when the height changes.
     */
    private int lastKeyboardHeight = -1;
    private int keyboardHeight = -1;

    /**
     * Runs the setup in a fixed order. initChatList builds the adapter before the presenter starts
     * loading history, so the adapter exists before fetchData or any message callback reads it. A
     * stored user_type of 1 hides the gift entry, the gift icon and the VIP banner; a stored
     * user_is_vip also hides the banner. The partner id is registered with NotiManager as a
     * string, and onDestroy unregisters it with the same string.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        appEventsLogger = AppEventsLogger.newLogger(this);

        // Makes this activity the target for the recorder callbacks below: level changes,
        // remaining time and the finished recording.
        AudioRecorderManager.getInstance().setListener(this);
        EventCounter.getInstance().logEvent("chat_enter_event");

        etTextChat.setOnEditorActionListener(this);
        // Every layout pass of this view calls onGlobalLayout, which tracks the soft keyboard
        // height.
        findViewById(2131296961).getViewTreeObserver().addOnGlobalLayoutListener(this);

        userId = getIntent().getIntExtra("user_id", 0);
        nickName = getIntent().getStringExtra("nick_name");
        portrait = getIntent().getStringExtra("portrait");
        isVip = getIntent().getBooleanExtra("is_vip", false);
        online = getIntent().getIntExtra("online", 0);

        LogUtils.eTag(TAG, "nick_name:" + nickName + ", portrait:" + portrait);
        Glide.with(this).load(portrait)
                .placeholder(2131231467)
                .error(2131231467)
                .circleCrop()
                .into(ivChatHeader);

        ivVip.setVisibility(isVip ? View.VISIBLE : View.GONE);
        tvChatName.setText(nickName);
        tvID.setText("ID:" + userId);
        GiftView.setVisibility(SPStaticUtils.getInt("user_type", 0) == 1 ? View.GONE : View.VISIBLE);
        giftIconImg.setVisibility(SPStaticUtils.getInt("user_type", 0) == 1 ? View.GONE : View.VISIBLE);
        become_vip_root_view.setVisibility(SPStaticUtils.getInt("user_type", 0) == 1 || SPStaticUtils.getBoolean("user_is_vip") ? View.GONE : View.VISIBLE);

        initChatList();

        mPresenter.loadChatHistory(true, userId);
        mPresenter.loadGiftList();
        //加载我的金币
        mPresenter.loadMyCoin();

        NotiManager.getInstance(this).register(String.valueOf(userId));

        if (skipLegacyInit) {
            return;
        }

        activity = this;

        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        age = intent.getIntExtra("age", 22);
        nationality = intent.getStringExtra("nationality");
        aboutMe = intent.getStringExtra("about_me");
        online = intent.getIntExtra("online", 0);

        vipLayout.setVisibility(View.GONE);
        vipLayout.setVisibility(SPStaticUtils.getInt("user_type", 0) == 1 || SPStaticUtils.getBoolean("user_is_vip") ? View.GONE : View.VISIBLE);

        if (nationality != null) {
            int res = World.getFlagOf(nationality);
            flagView.setImageResource(res);
            flagView.setVisibility(View.VISIBLE);
            countryView.setText(nationality);
        } else {
            flagView.setVisibility(View.GONE);
        }

        if (userId == 0) {
            tvChatName.setText(getString(2131755470));
            imageLoader.loadImage(this, ImageConfigImpl.builder().url(portrait).imageView(ivChatHeader).placeholder(2131623941).build());
            chatActionLayout.setVisibility(View.GONE);
            chatInfoLayout.setVisibility(View.GONE);
        } else {
            tvChatName.setText(nickName);
            imageLoader.loadImage(this, ImageConfigImpl.builder().url(portrait).imageView(ivChatHeader).placeholder(2131231467).build());
            chatActionLayout.setVisibility(View.VISIBLE);
            chatInfoLayout.setVisibility(View.VISIBLE);
        }

        mPresenter.loadGiftList();
    }

    /**
     * 功能描述:选择图片
     */
    public void openImagePicker() {
        // Request code 102 matches the branch in onActivityResult that sends the picked file as an
        // image message of type 1.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 102);
    }

    @Subscriber(tag = "on_message_received")
    private void onMessageReceived(TextMessageEntity message) {
        if (message.getChatUserId() != userId) {
            return;
        }

        if (message.getMessageType() == 2) {
            try {
                showGiftEffect(Integer.parseInt(message.getContent()));
            } catch (NumberFormatException e) {
            }
        }
        TextChatType finalMessage = CollectionsKt.lastOrNull(adapter.getAllData(), item -> item instanceof TextMessageEntity);
        if (finalMessage == null) {
            adapter.add(new ChatTiemEntity(message.getTime()));
        } else {
            TextMessageEntity entity2;
            entity2 = (TextMessageEntity) finalMessage;
            if (message.getTime() - entity2.getTime() >= 3 * 60 * 1000)
                adapter.add(new ChatTiemEntity(message.getTime()));
        }

        adapter.add(message);

        recListTextChat.smoothScrollToPosition(adapter.getCount() - 1);
    }

    @Subscriber(tag = "coin_update")
    private void onUpdateCoin(int value) {
        // Writes the new coin balance from an event straight into the balance text.
        tvCoinValue.setText(String.valueOf(value));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's component from the app component, with this activity as the contract
        // view, and injects this activity's dependencies.
        TextChatComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492898;
    }

    @Override
    public boolean is_vip() {
        // Returns the chat partner's VIP flag from the "is_vip" extra. The signed-in user's own
        // VIP state is a separate value, the stored user_is_vip.
        return isVip;
    }

    @Override
    public void hideLoading(boolean canShowLoading) {
        // Re-arms or blocks the full-screen loading dialog. showLoading(1) shows the dialog only
        // while this flag is true and clears the flag when it does, so repeated requests show a
        // single dialog until this method is called with true.
        this.canShowLoading = canShowLoading;
    }

    @Override
    public void showLoading(int loadingType) {
        //类型，0是下拉loading，1是全屏loading,2是请求礼物列表loading
        if (loadingType == 0) {
            // Any type other than 0 or 1 falls to the last branch and shows the gift panel's
            // progress bar. hideLoading() clears all three indicators at once.
            swipeRefreshLayout.setRefreshing(true);
        } else if (loadingType == 1) {
            if (canShowLoading) {
                canShowLoading = false;
                loadingDialog = DialogShower.showLoading(this);
            }
        } else {
            giftPanelPgb.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of showing an empty toast.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && resultCode == 200) {
            String jsonResult = data.getStringExtra("jsonResult");
            ToastUtils.showLong(jsonResult);

            PayPlusDialog.getInstance().dismiss();

            Gson gson = new Gson();
            // Gson returns null for a null or empty string, so the null check covers a missing
            // "jsonResult" as well as JSON without an order number.
            PayPlusResultEntity entity = gson.fromJson(jsonResult, PayPlusResultEntity.class);
            if (entity != null && entity.getMhtOrderNo() != null) {
                mPresenter.queryOrderStatus(entity.getMhtOrderNo());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        //选择图片后发送
        if (requestCode == 102 && data != null && resultCode == -1) {
            File file = UriUtils.uri2File(data.getData());
            imageSendType = 1;
            sendFile(file, 1, 0);
        }
    }

    @Override
    protected void onDestroy() {
        NotiManager.getInstance(this).unregister(String.valueOf(userId));

        svgGift.setVisibility(View.GONE);
        svgGift.stopAnimation();

        super.onDestroy();

        AudioRecorderManager.getInstance().stopPlay();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void sendGiftResponse(int giftId, BaseResponse<GiftRes> response) {
        if ("0".equals(response.getCode())) {
            tvCoinValue.setText(String.valueOf(response.getData().getRemain_coin()));
            sendText(String.valueOf(giftId), 2);

            showGiftEffect(giftId);
        } else if ("100301".equals(response.getCode())) {
            if (lackCoinDialog == null) {
                lackCoinDialog = new LackCoinDialog(this, new TextChatCoinsClickListener(this));
            }

            lackCoinDialog.show();
        }
    }

    LackCoinDialog lackCoinDialog;

    @Override
    public void sendMsgResponse(long time, BaseResponse<CheckMessageRes> res) {
        // Searches from the end for the row whose creation time equals the callback's time,
        // because the newest rows are last. If two rows share a millisecond, the later one is
        // updated. Status becomes 0 on code "0" and 2 otherwise; when no row matches, only the
        // dialog logic below runs.
        int index = CollectionsKt.indexOfLast(adapter.getAllData(), item -> {
            if (item instanceof TextMessageEntity) {
                return ((TextMessageEntity) item).getTime() == time;
            }
            return false;
        });
        if (index != -1) {
            TextChatType aItem = CollectionsKt.getOrNull(adapter.getAllData(), index);
            if (aItem != null) {
                TextMessageEntity item = (TextMessageEntity) aItem;
                item.setStatus("0".equals(res.getCode()) ? 0 : 2);
                adapter.notifyItemChanged(index);
            }
        }

        // On the first "100301" the coin-tips dialog is built and products are queried. Later
        // occurrences re-show it with showExisting and keep whatever updatePrice(HashMap) has
        // already given it.
        if ("100301".equals(res.getCode())) {
            if (coinTipsDialog != null) {
                coinTipsDialog.showExisting();
            } else {
                coinTipsDialog = new CoinTipsDailog(this);
                coinTipsDialog.show();

                mPresenter.queryProducts();
            }
        }
    }

    @Override
    public void updateMyCoins(int coins) {
        tvCoinValue.setText(String.valueOf(coins));
    }

    @Override
    public void fetchGiftListResponse(List<GiftResponse> data) {
        LogUtils.eTag(TAG, "gift size:" + data.size());
        List<Fragment> fragments = new ArrayList<>();

        List<GiftResponse> temp = new ArrayList<>();
        for (GiftResponse itemVo : data) {
            temp.add(itemVo);
            if (temp.size() >= 8) {
                LogUtils.eTag(TAG, "gift size == 8");
                fragments.add(GiftFragmentFragment.newInstance(temp, this));
                temp = new ArrayList<>();
            }
        }

        if (temp.size() > 0) {
            fragments.add(GiftFragmentFragment.newInstance(temp, this));
        }

        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(fragments, getSupportFragmentManager());
        giftViewPager.setOffscreenPageLimit(fragments.size());
        giftViewPager.setAdapter(adapter);
        giftViewPager.addOnPageChangeListener(new DotIndicatorListener(this, dotHorizontal, fragments.size()));
    }

    @Override
    public void hideLoading() {
        giftPanelPgb.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onItemClick(View view, int viewType, GiftResponse data, int position) {
        mPresenter.sendGift(userId, data.getId());
        EventCounter.getInstance().logEvent("chat_send_gift_event" + data.getId());
    }

    @Override
    public void innerClick(int position, TextChatType chatItem, View view) {
        if (!(chatItem instanceof TextMessageEntity)) {
            return;
        }
        TextMessageEntity entity = (TextMessageEntity) chatItem;
        switch (view.getId()) {
            case 2131296614:
            case 2131296606:
                //重新发送
                entity.setStatus(1);
                adapter.notifyItemChanged(position);
                if (!TextUtils.isEmpty(entity.getContent())) {
                    mPresenter.checkMessage(userId, entity);
                } else {
                    mPresenter.uploadChatFile(entity.getTime(), new File(entity.getLocalPath()));
                }
                break;
            case 2131297344:
            case 2131297346:
                //播放或停止语音
                if (entity.getStatus() == 1 || entity.getStatus() == 2) {
                    return;
                }
                if (entity.getStatus() == 3) {
                    AudioRecorderManager.getInstance().stopPlay();
                    entity.setStatus(0);
                } else {
                    onCompletion(null);
                    entity.setStatus(3);
                    if (!TextUtils.isEmpty(entity.getLocalPath())) {
                        AudioRecorderManager.getInstance().play(entity.getLocalPath());
                    } else {
                        Glide.with(this)
                                .asFile()
                                .load(entity.getContent())
                                .into(new AudioFileTarget(this));
                    }
                }
                adapter.notifyItemChanged(position);
                break;
            case 2131296602:
            case 2131296604: {
                //查看大图
                String imageUrl;
                // Prefers the remote content over the local path; when both are empty no viewer
                // opens.
                if (!TextUtils.isEmpty(entity.getContent())) {
                    imageUrl = entity.getContent();
                } else if (!TextUtils.isEmpty(entity.getLocalPath())) {
                    imageUrl = entity.getLocalPath();
                } else {
                    imageUrl = "";
                }
                if (TextUtils.isEmpty(imageUrl)) {
                    return;
                }
                Diooto diooto = new Diooto(this);
                diooto.indicatorVisibility(0);
                diooto.urls(imageUrl);
                diooto.type(DiootoConfig.PHOTO);
                diooto.immersive(true);
                diooto.position(0);
                diooto.views(view);
                // Loads the same image URL into the viewer's image view before the full-size view
                // opens.
                diooto.loadPhotoBeforeShowBigImage((imageView, index) -> imageView.displayImage(imageUrl));
                diooto.start();
                break;
            }
            case 2131296609:
                // Unlike the first retry case, this never uploads again; the row's content goes
                // through checkMessage as it stands.
                entity.setStatus(1);
                adapter.notifyItemChanged(position);
                mPresenter.checkMessage(userId, entity);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        LogUtils.eTag(TAG, "onCompletion");
        for (Object item : CollectionsKt.filter((Iterable<TextChatType>) adapter.getAllData(), new TextMessageTypeFilter(this))) {
            ((TextMessageEntity) item).setStatus(0);
            adapter.notifyItemChanged(adapter.getAllData().indexOf(item));
        }
    }

    /**
     * A gift missing from GiftCache is neither logged nor animated. Only gifts of type 1 animate:
     * the running animation is stopped first, then Glide downloads raw_src to a file and
     * SvgaFileTarget receives it.
     */
    private void showGiftEffect(int giftId) {
        GiftResponse gift = GiftCache.getInstance().getGift(giftId);
        if (gift != null) {
            EventTracker.logSendGift(1, String.valueOf(gift.getWorth()));
        }
        if (gift != null && gift.getType() == 1) {
            svgGift.stopAnimation();
            Glide.with(this)
                    .asFile()
                    .load(gift.getRaw_src())
                    .into(new SvgaFileTarget(this));
        }
    }

    /**
     * Text and gift messages carry their content and no file.
     */
    private void sendText(String content, int sendType) {
        sendMessage(content, sendType, null, 0);
    }

    /**
     * File messages start with empty content; updateFileResponse fills in the uploaded URL.
     */
    private void sendFile(File file, int sendType, int voiceSeconds) {
        sendMessage("", sendType, file, voiceSeconds);
    }

    private void sendMessage(String content, int sendType, File file, int voiceSeconds) {
        //判断多条消息之间是否可以加时间显示
        long nowTime = System.currentTimeMillis();
        // Uses the same three-minute rule as onMessageReceived, but with the current clock time.
        // For example, a newest message at 1,000,000 ms and a send at 1,150,000 ms differ by
        // 150,000, which is under 180,000, so no separator is added.
        TextChatType finalMessage = CollectionsKt.lastOrNull(adapter.getAllData(), item -> {
            if (item instanceof TextMessageEntity) {
                return true;
            }
            return false;
        });
        if (finalMessage == null) {
            adapter.add(new ChatTiemEntity(nowTime));
        } else {
            TextMessageEntity entity2;
            entity2 = (TextMessageEntity) finalMessage;
            if (nowTime - entity2.getTime() >= 3 * 60 * 1000)
                adapter.add(new ChatTiemEntity(nowTime));
        }
        TextMessageEntity entity = new TextMessageEntity();
        entity.setUserId(SPStaticUtils.getInt("user_id"));
        entity.setChatUserId(userId);
        entity.setChatNickName(nickName);
        entity.setChatPortrait(portrait);
        entity.setNick_name(SPStaticUtils.getString("user_name"));
        entity.setPortrait(SPStaticUtils.getString("user_portrait"));
        entity.setMessageType(sendType);
        entity.setContent(content);
        entity.setSendFlag(1);
        entity.setReadFlag(1);
        entity.setDuration(voiceSeconds);
        entity.setTime(nowTime);
        // Gifts start at status 0 because sendGiftResponse has already reported success. Other
        // types start at 1 until their response arrives.
        entity.setStatus(sendType == 2 ? 0 : 1);
        // The local path is kept only for images and voice, so the retry in innerClick can upload
        // the file again.
        if ((sendType == 1 || sendType == 3)
                && file != null) {
            entity.setLocalPath(file.getPath());
        }
        adapter.add(entity);
        recListTextChat.scrollToPosition(adapter.getCount() - 1);
        // Routes by type: 0 text goes to checkMessage; 1 image and 3 voice are uploaded first,
        // keyed by nowTime; 2 gift goes to the presenter's sendMessage. Any other type is added to
        // the list but sent nowhere.
        switch (sendType) {
            case 0:
                mPresenter.checkMessage(userId, entity);
                break;
            case 1:
            case 3:
                mPresenter.uploadChatFile(nowTime, file);
                break;
            case 2:
                EventTracker.logSendMessage();
                mPresenter.sendMessage(userId, entity);
                break;
            default:
                break;
        }
    }

    private void sendInputText() {
        // Sends the field's text as it stands, without trimming, as a type 0 message and then
        // clears the field.
        sendText(etTextChat.getText().toString(), 0);

        etTextChat.setText("");

        EventCounter.getInstance().logEvent("chat_textsend_click_event");
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initChatList() {
        // Pull-to-refresh is turned off, so its spinner appears only through showLoading(0).
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(2131099734));

        adapter = new TextChatAdapter(this, this);
        recListTextChat.addOnScrollListener(new TextChatScrollListener(this));
        recListTextChat.setOnTouchListener(new TextChatTouchListener(this));
        recListTextChat.addItemDecoration(new SpaceItemDecoration(0, SizeUtils.dp2px(15f)));
        recListTextChat.setAdapter(adapter);

        ArmsUtils.configRecyclerView(recListTextChat, new LinearLayoutManager(this));
    }

    @OnClick({2131296802, 2131296989, 2131296820, 2131296836, 2131296808, 2131296368, 2131297401, 2131296445})
    @SuppressLint("WrongConstant")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131296802:
                if (SPStaticUtils.getInt("user_type", 0) == 1) {
                    return;
                }
                KeyboardUtils.hideSoftInput(etTextChat);
                llGift.setVisibility(llGift.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                EventTracker.logGiftBox(1);
                EventCounter.getInstance().logEvent("chat_gift_click_event");
                break;
            case 2131297401:
                if (vipDialog != null) {
                    vipDialog.show();
                } else {
                    vipDialog = new VIPDailog();
                    vipDialog.init(1);
                    vipDialog.setPayListener(this);

                    mPresenter.queryProducts();
                }
                EventCounter.getInstance().logEvent("chat_become_vip_click_event");
                break;
            case 2131296368:
                EventTracker.logGetCoinView(3);
                if (getCoinsDialog != null) {
                    getCoinsDialog.show();
                } else {
                    getCoinsDialog = new GetCoinsDailog(this);
                    getCoinsDialog.showWithType(1);

                    mPresenter.loadNewProducts();
                }
                EventCounter.getInstance().logEvent("chat_giftcoin_recharge_click_event");
                break;
            case 2131296836://语音聊天
                // Asks for the record-audio permission; TextChatHoldTalkCallback handles the
                // result.
                PermissionUtils.permission("android.permission.RECORD_AUDIO").callback(new TextChatHoldTalkCallback(this)).request();
                break;
            case 2131296820://发送聊天图片
                openImagePicker();
                EventCounter.getInstance().logEvent("chat_pic_click_event");
                break;
            case 2131296808:
                // An empty stored token sends the user to the login dialog. A partner whose online
                // flag is 0 gets a toast. Only after both checks does the video invitation start.
                if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {//未登录
                    new GoToLoginDailog().show();//跳转登录
                    return;
                }
                if (online == 0) {
                    ToastUtils.showShort(2131755492);
                    return;
                }

                EventTracker.logVideoCall(2);
                VideoInvitationActivity.startInvitation(this, userId, invitationPrice, nickName,portrait);
                EventCounter.getInstance().logEvent("chat_videochat_click_event");
                break;
            case 2131296989:
                // Only an exactly empty field is rejected here, so whitespace-only text is sent.
                // The keyboard send action in onEditorAction trims the text before it checks.
                if ("".equals(etTextChat.getText().toString())) {
                    showMessage(getString(2131755456));
                    return;
                }
                sendInputText();
                break;
            case 2131296662: {
                if (userId == 0) {
                    return;
                }
                Intent intent = new Intent(this, AnchorDetailActivity.class);
                intent.putExtra("id", userId);
                intent.putExtra("nick_name", nickName);
                intent.putExtra("portrait", portrait);
                intent.putExtra("age", age);
                intent.putExtra("nationality", nationality);
                intent.putExtra("about_me", aboutMe);
                intent.putExtra("online", online);
                startActivity(intent);
                break;
            }
            case 2131296445: {
                // Opens the partner's profile with the same extras the other profile case sets,
                // after logging the profile view with the user id.
                EventTracker.logHomeCheckAnchorProfile(userId,"message");
                Intent intent = new Intent(this, AnchorDetailActivity.class);
                intent.putExtra("id", userId);
                intent.putExtra("nick_name", nickName);
                intent.putExtra("portrait", portrait);
                intent.putExtra("age", age);
                intent.putExtra("nationality", nationality);
                intent.putExtra("about_me", aboutMe);
                intent.putExtra("online", online);
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    //用于控制updateHoldTalkHint显示剩余时间 还是 ‘取消录音’
    @SuppressLint("SetTextI18n")
    @Override
    public void onRecroderLeftTime(long millisUntilFinished) {
        // Writes the countdown only while the finger is outside the cancel area.
        // updateHoldTalkHint clears showLeftTime inside the area so that the cancel text is not
        // overwritten.
        if (showLeftTime) {
            voiceTipsTxt.setText(millisUntilFinished + getResources().getString(2131755448));
        }
    }

    @Override
    public void onRecorderAmplitudeChange(double rate) {
        // Truncates the level to an int. The pairs 0–1, 2–3, 4–5, 6–7 and 8–9 each pick one of
        // five backgrounds, and any other value picks a sixth. For example, 5.7 becomes 5 and
        // picks the third background; 10 or more falls to the default.
        switch ((int) rate) {
            case 0:
            case 1:
                voiceAnimImg.setBackgroundResource(2131230912);
                break;
            case 2:
            case 3:
                voiceAnimImg.setBackgroundResource(2131230913);
                break;
            case 4:
            case 5:
                voiceAnimImg.setBackgroundResource(2131230914);
                break;
            case 6:
            case 7:
                voiceAnimImg.setBackgroundResource(2131230915);
                break;
            case 8:
            case 9:
                voiceAnimImg.setBackgroundResource(2131230916);
                break;
            default:
                voiceAnimImg.setBackgroundResource(2131230917);
                break;
        }
    }

    @Override
    public void onRecroderSucceed(int duration, String filePath) {
        // A recording under 1000 shows a message, hides the tips 1500 ms later and sends nothing.
        // A longer one resets the label, hides the tips on the next frame and sends a type 3
        // message with the length rounded up to whole seconds: 2300 gives 2.3, which becomes 3,
        // and 1000 gives exactly 1.
        if (duration < 1000) {
            voiceTipsTxt.setText(2131755241);
            tvHoldTalk.postDelayed(hideVoiceTipsRunnable, 1500);
        } else {
            tvHoldTalk.setText(2131755199);
            tvHoldTalk.post(hideVoiceTipsRunnable);
            sendFile(new File(filePath), 3, (int) Math.ceil(duration / 1000f));
        }
    }

    @Override
    public void payFailure(PayTask task) {
        // Shows a cancelable dialog whose single action gets a PayTaskActionListener holding the
        // failed task.
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setTitle(2131755496);
        builder.setMessage(2131755259);
        builder.addAction(2131755445, new PayTaskActionListener(this, task));
        builder.setCancelable(true);
        DialogShower.show(this, builder.create(2131820768), true, String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Handles only the keyboard's send action and consumes it, returning true even when the
        // text is blank. Other actions return false, so the default handling runs.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            // 点击键盘发送按钮
            if (!TextUtils.isEmpty(etTextChat.getText().toString().trim())) {
                InputMethodManager imm2 = (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm2.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);      //隐藏软键盘
                sendInputText();
            } else {
                showMessage(getString(2131755456));
            }
            return true;
        }
        return false;
    }

    @Override
    public void updateFileResponse(long time, boolean success, String url) {
        if (success) {
            EventTracker.logSendMessage();
        }
        int index = CollectionsKt.indexOfLast(adapter.getAllData(), item -> {
            if (item instanceof TextMessageEntity) {
                return ((TextMessageEntity) item).getTime() == time;
            }
            return false;
        });
        if (index != -1) {
            TextChatType aItem = CollectionsKt.getOrNull(adapter.getAllData(), index);
            if (aItem != null) {
                TextMessageEntity item = (TextMessageEntity) aItem;
                if (TextUtils.isEmpty(url)) {
                    item.setStatus(2);
                } else {
                    item.setContent(url);
                    mPresenter.checkMessage(userId, item);
                }
                adapter.notifyItemChanged(index);
            }
        }
    }

    @Override
    public void fetchData(boolean isLoadMore, List<TextMessageEntity> temp) {
        List<TextChatType> chatCursor = new ArrayList<>();
        if (!adapter.getAllData().isEmpty() && !temp.isEmpty()) {
            CollectionsKt.sortWith(temp, new HistoryMessageComparator(this));

            TextChatType lastMessage = CollectionsKt.firstOrNull((Iterable<TextChatType>) adapter.getAllData(), item -> {
                if (item instanceof TextMessageEntity) {
                    return true;
                }
                return false;
            });
            if (lastMessage != null) {
                TextMessageEntity entity;
                entity = (TextMessageEntity) lastMessage;
                long tiemDuration = Math.abs(temp.get(temp.size() - 1).getTime() - entity.getTime());
                if (tiemDuration >= 3 * 60 * 1000)
                    chatCursor.add(new ChatTiemEntity(entity.getTime()));
            }
        }
        // ChatTimeSeparatorInserter visits each page message with its index and receives both the
        // page and chatCursor to fill.
        CollectionsKt.forEachIndexed(temp, new ChatTimeSeparatorInserter(this, temp, chatCursor));

        // An empty page on a non-empty list still adds one separator carrying the time of the
        // first message in the adapter.
        if (temp.isEmpty() && !adapter.getAllData().isEmpty()) {
            TextChatType lastMessage = CollectionsKt.firstOrNull((Iterable<TextChatType>) adapter.getAllData(), value -> {
                if (value instanceof TextMessageEntity) {
                    return true;
                }
                return false;
            });
            if (lastMessage != null) {
                TextMessageEntity entity;
                entity = (TextMessageEntity) lastMessage;
                chatCursor.add(new ChatTiemEntity(entity.getTime()));
            }
        }
        adapter.addAll(chatCursor);
        // Scrolls to the end only when isLoadMore is true.
        if (isLoadMore) {
            recListTextChat.scrollToPosition(adapter.getCount() - 1);
        }
    }

    @Override
    public void onPayClick(SkuDetails skuDetails) {
        mPresenter.launchBillingFlow(skuDetails);
    }

    @Override
    public void onPayClick(String productId) {
        mPresenter.purchaseProductById(productId);
    }

    /**
     * Shows the PayPlus dialog for the chosen product and then binds a ProductPayClickListener for
     * that product on the same dialog instance.
     */
    private void showPayPlus(ProductGeneral general) {
        PayPlusDialog.getInstance().showDialog(general);
        //打点
        EventTracker.logPaymentPlus();
        PayPlusDialog.getInstance().setListener(new ProductPayClickListener(this, general));
    }

    @Override
    public void isFirstCharge(boolean isFirstCharge, String productId, String orderId) {
        //打点
        List<ProductGeneral> records = PayManager.BillingClientHolder.getInstance().getProducts();
        for (ProductGeneral general : records) {
            if (general.getProduct_id().equals(productId)) {
                general.setOrderId(orderId);
                EventTracker.logCheckOut(1, 2,
                        1,
                        isFirstCharge ? 1 : 0,
                        String.valueOf(usdPrice),
                        general);
            }
        }

        if (isFirstCharge) {
            //打点
            EventTracker.logFirstPurchase();
        }
    }

    @Override
    public void payError(String productId, String orderId) {
        //打点
        if (payErrorCount == 0) {
            List<ProductGeneral> records = PayManager.BillingClientHolder.getInstance().getProducts();
            for (ProductGeneral general : records) {
                if (general.getProduct_id().equals(productId)) {
                    general.setOrderId(orderId);
                    EventTracker.logCheckOut(2, 2,
                            1,
                            0,
                            String.valueOf(usdPrice),
                            general);
                }
            }
        }

        payErrorCount++;
    }

    @Override
    public void onQueryOrder(boolean isSuccess) {
        //刷新金币
        mPresenter.loadMyCoin();

        ToastUtils.showLong(getString(2131755179));
    }

    @Override
    public void onQuickChargeCreate(QuickChargeCreateEntity response) {
        if (response.getUrl() == null) {
            return;
        }

        Intent intent = new Intent(this, PayPlusActivity.class);
        intent.putExtra("url", response.getUrl());
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onResume() {
        // Calls the presenter's resume handling after super, each time the screen comes back to
        // the foreground.
        super.onResume();

        mPresenter.handleResume();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (tvHoldTalk.getVisibility() == View.VISIBLE) {
            tvHoldTalk.getLocationOnScreen(holdTalkLocation);
            voiceTipsBgView.getLocationInWindow(voiceTipsLocation);

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchX = event.getX();
                    touchY = event.getY();

                    //按住600毫秒后开始录音
                    tvHoldTalk.removeCallbacks(holdTalkRunnable);
                    tvHoldTalk.postDelayed(holdTalkRunnable, 600);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    tvHoldTalk.removeCallbacks(holdTalkRunnable);

                    if (AudioRecorderManager.getInstance().isRecording()) {
                        tvHoldTalk.setText(2131755199);
                        if (event.getX() >= voiceTipsLocation[0] && event.getX() <= (voiceTipsLocation[0] + voiceTipsBgView.getWidth())
                                && event.getY() >= voiceTipsLocation[1] && event.getY() <= voiceTipsLocation[1] + voiceTipsBgView.getHeight()) {
                            LogUtils.eTag(TAG, "cancel in");
                            voiceTipsBgView.setVisibility(View.INVISIBLE);
                            AudioRecorderManager.getInstance().stopRecord(true);
                        } else {
                            LogUtils.eTag(TAG, "cancel out");
                            AudioRecorderManager.getInstance().stopRecord(false);
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    updateHoldTalkHint(event);
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    Runnable holdTalkRunnable = new HoldTalkVibrateRunnable(this);

    private void updateHoldTalkHint(MotionEvent event) {
        // Ignored unless a recording is running. Inside the tips area, showLeftTime goes false and
        // both texts switch to one message; outside it, the countdown resumes and both texts
        // switch back.
        if (!AudioRecorderManager.getInstance().isRecording()) {
            return;
        }

        if (event.getX() >= voiceTipsLocation[0] && event.getX() <= (voiceTipsLocation[0] + voiceTipsBgView.getWidth())
                && event.getY() >= voiceTipsLocation[1] && event.getY() <= voiceTipsLocation[1] + voiceTipsBgView.getHeight()) {
            showLeftTime = false;
            voiceTipsTxt.setText(2131755431);
            tvHoldTalk.setText(2131755431);
        } else {
            showLeftTime = true;
            voiceTipsTxt.setText(2131755479);
            tvHoldTalk.setText(2131755432);
        }
    }

    /**
     * Posted right after a recording long enough to send, and 1500 ms after one that is too short.
     */
    Runnable hideVoiceTipsRunnable = () -> voiceTipsBgView.setVisibility(View.INVISIBLE);

    private Runnable hideBannerRunnable = new TextChatHideBannerRunnable(this);

    @Override
    public void addCoins(List<Product> data) {
    }

    @Override
    public void upatePrice(List<SkuDetails> skuDetailsLis) {
        getCoinsDialog.bindSkuDetails(skuDetailsLis);
    }

    @Override
    public void updatePrice(List<SkuDetails> skuDetailsLis) {
        getCoinsDialog.bindSkuDetails(skuDetailsLis);
    }

    @Override
    public void onPayClick(SkuDetails skuDetails, int position) {
        usdPrice = productList.get(position).getUsd_price();
        payErrorCount = 0;

        //与快捷充值支持的币种做匹配
        if (qcDisplay && qcCurrencies.size() > 0) {
            for (String currency : qcCurrencies) {
                if (currency.equals(skuDetails.getPriceCurrencyCode())) {
                    //调出 PayPlus
                    if (productList != null) {
                        showPayPlus(productList.get(position));
                    }
                    return;
                }
            }
        }
        mPresenter.launchBillingFlow(skuDetails);
    }

    @Override
    public void QcCharge(GetCoinsNewProductsEntity.TypesBean.QcChargeBean qcCharge) {
        qcDisplay = qcCharge.isDisplay();
        qcCurrencies = qcCharge.getCurrencies();
    }

    @Override
    public void generalProducts(List<ProductGeneral> products) {
        productList = products;
        getCoinsDialog.setProducts(productList);
    }

    @Override
    public void updatePrice(HashMap<String, SkuDetails> skuDetailsMap) {
        if (vipDialog != null) {
            vipDialog.setPrices(skuDetailsMap);
        }
        if (coinTipsDialog != null) {
            coinTipsDialog.updateCoinValues(skuDetailsMap);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public String head() {
        return portrait;
    }

    @Override
    public void onSendChannelMessage(int channelMessage) {

    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        if (screenHeight == 0) {
            screenHeight = rect.bottom;
        }
        keyboardHeight = screenHeight - rect.bottom;
        if (lastKeyboardHeight == -1) {
            lastKeyboardHeight = keyboardHeight;
        }
        if (keyboardHeight != lastKeyboardHeight) {
            View layout = findViewById(2131296466);
            ConstraintLayout.LayoutParams para = (ConstraintLayout.LayoutParams) layout.getLayoutParams();
            if (keyboardHeight > 0) {
                para.height = keyboardHeight;
                //软键盘弹起时，关闭礼物列表
                llGift.setVisibility(View.GONE);
            } else {
                para.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            }
            layout.setLayoutParams(para);

            if (keyboardHeight > 0) {
                if (!adapter.getAllData().isEmpty()) {
                    recListTextChat.post(() -> recListTextChat.smoothScrollToPosition(adapter.getCount() - 1));
                }
            }
        }
        lastKeyboardHeight = keyboardHeight;
    }
}
