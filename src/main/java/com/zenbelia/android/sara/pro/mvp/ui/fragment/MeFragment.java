package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.MeComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.MeContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.MeEntity;
import com.zenbelia.android.sara.pro.mvp.presenter.MePresenter;
import com.zenbelia.android.sara.pro.mvp.ui.activity.FollowActivity;
import com.zenbelia.android.sara.pro.mvp.ui.activity.GetCoinsActivity;
import com.zenbelia.android.sara.pro.mvp.ui.activity.PhoneBindingActivity;
import com.zenbelia.android.sara.pro.mvp.ui.activity.PrivateActivity;
import com.zenbelia.android.sara.pro.mvp.ui.activity.ProfileActivity;
import com.zenbelia.android.sara.pro.mvp.ui.activity.SettingsActivity;
import com.zenbelia.android.sara.pro.mvp.ui.activity.VIPActivity;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.DialogShower;
import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * The Me tab: the signed-in user's card (head, name, id, follow counts, phone, VIP badge) and the
 * rows that lead to VIP, coins, sharing the invite code, settings, and for a host (user_type 1)
 * the private uploads and the accept-call switch. Views are bound by MeFragment_ViewBinding.
 */
public class MeFragment extends BaseFragment<MePresenter> implements MeContract.View {
    ImageLoader imageLoader;

    ImageView ivHeader;
    TextView tvName;
    TextView tvId;
    ImageView ivReport;
    TextView tvFollowed;
    TextView tvFollower;
    LinearLayout llVip;
    LinearLayout llGetCoin;
    TextView tvPhone;
    LinearLayout llShare;
    LinearLayout llSetting;
    RelativeLayout llUploadVideo;
    RelativeLayout llAcceptCall;
    ImageView ivSelectAcceptCall;
    LinearLayout llHostBoard;
    ImageView ivVIP;
    Button btn_test;

    /** The invite code from the last affSend reply; the share text ends with it. */
    String affCode;
    /** The last profile shown, for the accept-call switch. */
    private MeEntity meEntity;
    private DialogFragment loadingDialog;

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        MeComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_me, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Host rows stay hidden until the profile says otherwise; the test button is never shown.
        btn_test.setVisibility(View.GONE);
        showHostRows();
    }

    /**
     * The profile is read again each time the tab comes back, so edits, follows and purchases
     * made on other screens show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.requestMeInfo();
    }

    private void showHostRows() {
        int visibility = SPStaticUtils.getInt("user_type", 0) == 1 ? View.VISIBLE : View.GONE;
        llHostBoard.setVisibility(visibility);
        llUploadVideo.setVisibility(visibility);
        llAcceptCall.setVisibility(visibility);
    }

    @Override
    public void updateUI(MeEntity data) {
        meEntity = data;
        tvName.setText(data.getNick_name());
        tvId.setText("ID: " + data.getId());
        tvFollowed.setText(String.valueOf(data.getFollow_num()));
        tvFollower.setText(String.valueOf(data.getFans_num()));
        // An unbound account shows the phone binding title as the call to bind one.
        tvPhone.setText(TextUtils.isEmpty(data.getBind_phone()) ? getString(R.string.phone_binding_title) : data.getBind_phone());
        ivVIP.setVisibility(data.isIs_vip() ? View.VISIBLE : View.GONE);
        ivSelectAcceptCall.setSelected(data.getOnline_setting() == 1);
        showHostRows();
        imageLoader.loadImage(getActivity(), ImageConfigImpl
                .builder()
                .url(data.getPortrait())
                .placeholder(R.mipmap.ic_placeholder_boy)
                .imageView(ivHeader)
                .build());
    }

    @Override
    public void updateAffCode(String code) {
        affCode = code;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131296678: // edit-profile icon on the card
            case 2131296433:
            case 2131296434:
                startActivity(new Intent(getActivity(), ProfileActivity.class));
                break;
            case 2131296798: // following count
                startActivity(new Intent(getActivity(), FollowActivity.class).putExtra("type", 0));
                break;
            case 2131296799: // fans count
                startActivity(new Intent(getActivity(), FollowActivity.class).putExtra("type", 1));
                break;
            case 2131296834:
                startActivity(new Intent(getActivity(), VIPActivity.class));
                break;
            case 2131296801:
                startActivity(GetCoinsActivity.newIntent(getActivity(), 0));
                break;
            case 2131296818: // phone row
                startActivity(new Intent(getActivity(), PhoneBindingActivity.class));
                break;
            case 2131296826:
                share();
                break;
            case 2131296825:
                startActivity(new Intent(getActivity(), SettingsActivity.class));
                break;
            case 2131296996:
                startActivity(new Intent(getActivity(), PrivateActivity.class));
                break;
            case 2131296957:
                // The switch flips only once the server accepts the new setting.
                if (meEntity != null) {
                    mPresenter.uploadFile(meEntity.getOnline_setting() == 1 ? 0 : 1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shares the invite code with the user's head image through the system chooser. Without a
     * code yet, it is asked for again and the share waits for the next tap.
     */
    private void share() {
        if (TextUtils.isEmpty(affCode)) {
            mPresenter.requestAffSend();
            return;
        }
        String image = meEntity != null ? meEntity.getPortrait() : SPStaticUtils.getString("user_portrait");
        Glide.with(this).asFile().load(image).into(new MeShareImageTarget(this));
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showLoading() {
        loadingDialog = DialogShower.showLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastUtils2.showBottomToast(getActivity(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }
}
