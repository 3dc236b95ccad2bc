package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.DaggerAnchorDetailComponent;
import com.zenbelia.android.sara.pro.mvp.contract.AnchorDetailContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftReceived;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;
import com.zenbelia.android.sara.pro.mvp.model.entity.UserInfo;
import com.zenbelia.android.sara.pro.mvp.presenter.AnchorDetailPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.PrivateVideoAdapter;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.GoToLoginDailog;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blongho.country_data.World;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import net.moyokoo.diooto.Diooto;
import net.moyokoo.diooto.config.DiootoConfig;

import org.simple.eventbus.EventBus;

import java.util.Collections;
import java.util.List;

/**
 * An anchor's (or user's) card: photo banner, name, age, country, about text, online state and
 * price, the gifts received (an anchor) or sent (a user) and the private album. From here one
 * follows, chats, calls, opens or unlocks a private item, or reports and blocks. Started with the extras id, nick_name, portrait,
 * age, nationality, about_me, online and gender; the server's profile then replaces them.
 */
public class AnchorDetailActivity extends BaseV2Activity<AnchorDetailPresenter> implements AnchorDetailContract.View {
    /** Request code of the unlock screen, which answers with the same code when paid. */
    private static final int REQUEST_UNLOCK = 1001;

    ImageLoader imageLoader;
    RecyclerView.LayoutManager privateLayoutManager;
    RecyclerView.LayoutManager giftLayoutManager;
    RecyclerView.Adapter privateAdapter;
    RecyclerView.Adapter giftAdapter;
    List<PrivateVideo> privateVideoList;
    List<GiftReceived> giftList;

    Banner banner;
    TextView tvName;
    TextView tvAge;
    ImageView ivFlag;
    TextView tvNationality;
    TextView tvAboutMe;
    TextView tvOnline;
    ImageView ivVip;
    TextView tvPrice;
    TextView tvFollow;
    RecyclerView rvPrivate;
    RecyclerView rvGifts;

    int anchorId;
    String nickName;
    String portrait;
    int online;
    int price;
    boolean isVip;
    boolean followed;
    /** The private item tapped last; the big-photo view shows its src. */
    PrivateVideo currentVideo;
    /** Id of the item just unlocked, opened once the reloaded album arrives; 0 for none. */
    private int unlockedId;
    /** Views of the report dialog open now. */
    ScoringActivity.ViewHolder holder;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAnchorDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_anchor_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        anchorId = intent.getIntExtra("id", 0);
        nickName = intent.getStringExtra("nick_name");
        portrait = intent.getStringExtra("portrait");
        online = intent.getIntExtra("online", 0);
        showProfile(nickName, intent.getIntExtra("age", 0), intent.getIntExtra("gender", 0),
                intent.getStringExtra("nationality"), intent.getStringExtra("about_me"), online == 1, false);

        rvPrivate.setLayoutManager(privateLayoutManager);
        rvPrivate.setAdapter(privateAdapter);
        ((PrivateVideoAdapter) privateAdapter).setOnItemClickListener(new PrivateVideoItemClickListener(this));
        rvGifts.setLayoutManager(giftLayoutManager);
        rvGifts.setAdapter(giftAdapter);

        mPresenter.loadUserInfo(anchorId);
        mPresenter.loadPrivateVideos(anchorId, nickName, portrait);
    }

    private void showProfile(String name, int age, int gender, String nationality, String aboutMe, boolean isOnline, boolean vip) {
        // The banner's loader throws on a null path; a user without a portrait shows an empty one.
        banner.setImageLoader(imageLoader).setImages(Collections.singletonList(portrait == null ? "" : portrait)).start();
        tvName.setText(name);
        tvAge.setText(String.valueOf(age));
        // Gender 1 gets the boy background, every other value the girl one.
        tvAge.setBackgroundResource(gender == 1 ? R.drawable.shape_bg_age_boy : R.drawable.shape_bg_age_girl);
        tvNationality.setText(nationality);
        ivFlag.setImageResource(World.getFlagOf(nationality));
        tvAboutMe.setText(aboutMe);
        tvOnline.setText(isOnline ? R.string.online : R.string.busy);
        tvOnline.setCompoundDrawablesRelativeWithIntrinsicBounds(isOnline ? R.mipmap.ic_online : R.mipmap.ic_hd, 0, 0, 0);
        ivVip.setVisibility(vip ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGetUserInfoSuccess(UserInfo userInfo) {
        nickName = userInfo.getNick_name();
        portrait = userInfo.getPortrait();
        price = userInfo.getPrice();
        isVip = userInfo.isIs_vip();
        online = userInfo.isOnline_status() ? 1 : 0;
        showProfile(nickName, userInfo.getAge(), userInfo.getGender(), userInfo.getNationality(),
                userInfo.getAbout_me(), userInfo.isOnline_status(), isVip);
        tvPrice.setText(getString(2131755537, price));
        showFollow(userInfo.isFollowed());
        // An anchor's card lists the gifts she received, a user's card the gifts he sent.
        if (userInfo.getType() == 1) {
            mPresenter.loadReceivedGifts(anchorId);
        } else {
            mPresenter.sendGift(anchorId);
        }
    }

    private void showFollow(boolean isFollow) {
        followed = isFollow;
        tvFollow.setSelected(isFollow);
        tvFollow.setText(isFollow ? R.string.followed : R.string.follow);
    }

    /**
     * A follow or unfollow went through: the button flips and the followed lists reload.
     */
    @Override
    public void updateUI(boolean isFollow) {
        showFollow(isFollow);
        EventBus.getDefault().post(isFollow, "followed_list_refresh");
    }

    @Override
    public void onGetPrivateListSuccess(List<PrivateVideo> privates) {
        privateVideoList.clear();
        privateVideoList.addAll(privates);
        privateAdapter.notifyDataSetChanged();
        if (unlockedId != 0) {
            for (PrivateVideo video : privates) {
                if (video.getId() == unlockedId) {
                    currentVideo = video;
                    openPrivateVideo();
                    break;
                }
            }
            unlockedId = 0;
        }
    }

    @Override
    public void onReportSuccess() {
        ToastUtils2.showCenterToast(getString(R.string.submitted_txt));
    }

    /**
     * Every action here needs a signed-in user; without a token the login dialog shows instead.
     */
    public void onViewClicked(View view) {
        if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            new GoToLoginDailog().show();
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_anchor_detail_more) {
            showReportDialog();
        } else if (id == R.id.tv_anchor_detail_follow) {
            if (followed) {
                mPresenter.cancelFollow2(String.valueOf(anchorId));
            } else {
                mPresenter.confirmFollow2(String.valueOf(anchorId));
            }
        } else if (id == R.id.ll_anchor_detail_chat) {
            startActivity(TextChatActivity.newIntent(this, anchorId, nickName, portrait, isVip, online));
        } else if (id == R.id.ll_anchor_detail_call) {
            VideoInvitationActivity.startInvitation(this, anchorId, price, nickName, portrait);
        }
    }

    /**
     * The report dialog of the scoring screen: report, or report and block, with a reason.
     */
    private void showReportDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.view_report_anchor_dialog, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.Dialog_Transparent).setView(view).show();
        holder = new ScoringActivity.ViewHolder(view);
        holder.btnClose.setOnClickListener(new AnchorDetailDismissListener(this, dialog));
        holder.rgReportType.setOnCheckedChangeListener((group, checkedId) -> {
            // One reason at a time: the radio buttons do not sit directly in the group.
            holder.rb_report_one.setChecked(checkedId == R.id.rb_report_one);
            holder.rb_report_two.setChecked(checkedId == R.id.rb_report_two);
            holder.rb_report_three.setChecked(checkedId == R.id.rb_report_three);
            holder.rb_report_four.setChecked(checkedId == R.id.rb_report_four);
        });
        // Both buttons close the dialog first, so a second tap cannot send twice.
        holder.btReport.setOnClickListener(new AnchorReportSubmitListener(this, dialog));
        holder.btReportBlock.setOnClickListener(new AnchorReportConfirmListener(this, dialog));
    }

    /**
     * Shows currentVideo: a photo in the big-image viewer, a video in the system player.
     */
    void openPrivateVideo() {
        if (currentVideo == null || currentVideo.getSrc() == null) return;
        if (currentVideo.getType() == 1) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(currentVideo.getSrc()), "video/*");
            startActivity(intent);
            return;
        }
        Diooto diooto = new Diooto(this);
        diooto.indicatorVisibility(0);
        diooto.urls(currentVideo.getSrc());
        diooto.type(DiootoConfig.PHOTO);
        diooto.immersive(true);
        diooto.position(0);
        diooto.views(rvPrivate);
        diooto.loadPhotoBeforeShowBigImage(new AnchorPhotoLoadListener(this));
        diooto.start();
    }

    /**
     * A paid unlock answers with the item's id; the album reloads (now unlocked) and that item
     * opens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_UNLOCK && resultCode == REQUEST_UNLOCK && data != null) {
            unlockedId = data.getIntExtra("id", 0);
            mPresenter.loadPrivateVideos(anchorId, nickName, portrait);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils2.showBottomToast(this, message);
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
}
