/*
 * Shows and edits the user's profile. Each field is read from SPStaticUtils storage into the
 * views, and each tapped row opens an editor whose result goes to the ProfilePresenter. Text
 * fields go through TextInputActivity with a request code that onActivityResult maps back to a
 * field name. Gender is picked in an inline dialog, and the avatar comes from the system camera or
 * PictureSelector before uploadAvatar. A spinner covers text updates, and the presenter's updateUI
 * callback reloads the views from storage and closes it.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.ProfileComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.ProfileContract;
import com.zenbelia.android.sara.pro.mvp.presenter.ProfilePresenter;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.CommonDailog;
import com.zenbelia.android.sara.pro.mvp.ui.widget.image.GlideImageEngine;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.makeramen.roundedimageview.RoundedImageView;

import timber.log.Timber;

import java.io.File;
import java.util.Calendar;
import java.util.List;

public class ProfileActivity extends BaseV2Activity<ProfilePresenter> implements ProfileContract.View {
    /**
     * ProfileActivity_ViewBinding assigns these nine view fields by resource name, and its unbind
     * sets them back to null.
     */
    @BindView(2131297123)
    TextView toolbarTitleTemplateOne;
    @BindView(2131297240)
    TextView tvNickname;
    @BindView(2131297201)
    TextView tvGender;
    @BindView(2131297150)
    TextView tvAboutMe;
    @BindView(2131297205)
    TextView tvGreeting;
    @BindView(2131297180)
    TextView tvCountry;
    @BindView(2131296692)
    RoundedImageView ivHeader;
    @BindView(2131297156)
    TextView tvBirthday;
    @BindView(2131296668)
    ImageView ivCountryIcon;
    /**
     * loadProfile calls this, so it must be set before initData runs.
     */
    ImageLoader imageLoader;
    /**
     * Created on the first showProgressDialog call and reused for every later update.
     */
    private ProgressDialog progressDialog;
    /**
     * A fixed file in the external storage root that the system camera writes to. Each capture
     * overwrites it, and result code 101 uploads it.
     */
    private File tempPhotoFile;
    /**
     * 加载资料
     */
    private void loadProfile() {
        // Values are read straight from storage, so after updateUI the views show whatever the
        // stored keys hold at that moment.
        tvNickname.setText(SPStaticUtils.getString("user_name"));
        // Only a stored 1 shows male; 2 or any other value, including an absent key, shows female.
        tvGender.setText(SPStaticUtils.getInt("user_gender")==1? R.string.male:R.string.female);
        tvAboutMe.setText(SPStaticUtils.getString("user_about_me"));
        tvGreeting.setText(SPStaticUtils.getString("user_greeting"));
        tvCountry.setText(SPStaticUtils.getString("user_nationality"));
        tvBirthday.setText(SPStaticUtils.getString("user_brithday"));

        // The default portrait is used both while loading and when the URL fails to load.
        imageLoader.loadImage(ProfileActivity.this, ImageConfigImpl.builder()
                .url(SPStaticUtils.getString("user_portrait"))
                .errorPic(R.drawable.ic_portrait)
                .placeholder(R.drawable.ic_portrait)
                .imageView(ivHeader)
                .build());
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_profile;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This must be set before any camera launch, because launchCamera and result code 101 both
        // read this file.
        tempPhotoFile = new File(Environment.getExternalStorageDirectory().getPath(), "she_live_temp.jpg");
        toolbarTitleTemplateOne.setText(getString(R.string.title_profile));

        // user_type 1 hides the country icon, and onViewClicked also skips the location request
        // for that type. The default of 0 shows the icon.
        if(SPStaticUtils.getInt("user_type",0) != 1) ivCountryIcon.setVisibility(View.VISIBLE);
        else ivCountryIcon.setVisibility(View.INVISIBLE);
        loadProfile();
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ProfileComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * Empty on purpose: text updates use showProgressDialog instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils2.showBottomToast(this,message);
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
    public void showYellowDialog() {
        new CommonDailog().showMessage(getString(R.string.yellow_warning));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 102 (gallery) and 909 (picker camera) share one path. Code 101 (system camera)
        // uploads tempPhotoFile. The text editors (codes 0, 1 and 2) and the country picker (202)
        // answer with the text.
        switch (requestCode){
            case 0:
            case 1:
            case 2:
            case 202:
                // If data, the text extra or the presenter is missing, nothing is sent and no
                // spinner appears.
                if (data != null && data.getStringExtra("text") != null && mPresenter != null) {
                    showProgressDialog(getString(R.string.please_wait));
                    // The request code picks the field: 0 is about_me, 1 is greeting, 2 is
                    // nickname, and 202 is nationality. For example, code 1 with text "hi" sends
                    // ("greeting", "hi").
                    mPresenter.updateUserInfo(requestCode == 0 ? "about_me" : requestCode == 1 ? "greeting"
                            : requestCode == 2 ? "nickname" : "nationality", data.getStringExtra("text"));
                }
                break;
            case 101://拍照回调
                // A cancelled capture uploads nothing.
                if (resultCode == RESULT_OK && mPresenter != null) {
                    mPresenter.uploadAvatar(tempPhotoFile);
                }
                break;
            case 102://图片选择回调
            case 909:
                // Only the first picked item is used. A pick with an empty path is skipped by the
                // check below.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if(!selectList.isEmpty() && mPresenter != null){
                    LocalMedia media = selectList.get(0);
                    if(!TextUtils.isEmpty(media.getPath())){
                        LogUtils.i(TAG,"CompressPath::"+media.getCompressPath());
                        LogUtils.i(TAG,"Original::"+media.getPath());
                        LogUtils.i(TAG,"CropPath::"+media.getCutPath());
                        LogUtils.i(TAG,"isOriginal::"+media.isOriginal());
                        LogUtils.i(TAG,"OriginalPath::"+media.getOriginalPath());
                        LogUtils.i(TAG,"Android Q To Path::"+media.getAndroidQToPath());
                        // On API 29 and above the copy at getAndroidQToPath is uploaded, which the
                        // gallery picker requests with isAndroidQTransform(true). Older versions
                        // upload getCutPath when a crop exists, else getPath.
                        mPresenter.uploadAvatar(Build.VERSION.SDK_INT >= 29 ? new File(media.getAndroidQToPath())
                                : new File(!TextUtils.isEmpty(media.getCutPath()) ? media.getCutPath() : media.getPath()));
                    }
                }
                break;
        }
    }

    @OnClick({R.id.rl_avatar, R.id.rl_nickname, R.id.rl_gender, R.id.rl_birthday, R.id.rl_about_me, R.id.rl_greeting, R.id.rl_location})
    @SuppressLint("WrongConstant")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_about_me://关于我
                // The current text seeds the editor, and type equals the request code, so the
                // reply maps back to the same field.
                Intent aboutIntent = new Intent(this,TextInputActivity.class);
                aboutIntent.putExtra("text",tvAboutMe.getText());
                aboutIntent.putExtra("type",0);
                startActivityForResult(aboutIntent,0);
                break;
            case R.id.rl_location://国籍

                // For user_type 1 this row does nothing. Otherwise CountryPermissionCallback
                // receives the location permission result.
                if(SPStaticUtils.getInt("user_type",0) != 1) {
                    PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).callback(new CountryPermissionCallback(this)).request();
                }
                break;
            case R.id.rl_nickname:
                Intent nicknameIntent = new Intent(this,TextInputActivity.class);
                nicknameIntent.putExtra("text",tvNickname.getText());
                nicknameIntent.putExtra("type",2);
                // Codes 0, 1 and 2 must stay distinct from 101, 102, 202 and 909, which
                // onActivityResult treats differently.
                startActivityForResult(nicknameIntent,2);
                break;
            case R.id.rl_birthday://生日
                // The birthday does not pass through onActivityResult; BirthdayDateSetListener
                // receives the picked date.
                showDatePicker(this);
                break;
            case R.id.rl_greeting://招呼语
                Intent greetingIntent = new Intent(this,TextInputActivity.class);
                greetingIntent.putExtra("text",tvGreeting.getText());
                greetingIntent.putExtra("type",1);
                startActivityForResult(greetingIntent,1);
                break;
            case R.id.rl_avatar://头像
                showPhotoDialog();
                break;
            case R.id.rl_gender:
                showGenderDialog();
                break;
        }
    }

    /**
     * Male (1) or female (2), saved at once.
     */
    private void showGenderDialog() {
        // The view is inflated without a parent because the AlertDialog supplies the window.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_gender_dialog, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AppTheme_Dialog).setView(dialogView).show();
        ViewHolderMale holder = new ViewHolderMale();
        // ViewHolderMale does not bind itself, so it is bound here through
        // ProfileActivity$ViewHolderMale_ViewBinding.
        ButterKnife.bind(holder, dialogView);
        holder.rlMale.setOnClickListener(v -> {
            dialog.dismiss();
            // No spinner is shown for gender. If the presenter answers through updateUI, the views
            // reload from storage.
            mPresenter.updateUserInfo("gender", "1");
        });
        holder.rlFemale.setOnClickListener(v -> {
            dialog.dismiss();
            mPresenter.updateUserInfo("gender", "2");
        });
        holder.rlCancel.setOnClickListener(v -> dialog.dismiss());
    }

    public void showDatePicker(Activity activity) {
        // The picker opens on today's date, not on the stored birthday.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity, new BirthdayDateSetListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    static class ViewHolder{
        @BindView(R.id.rl_take_aphoto)
        RelativeLayout rlTakeAPhoto;
        @BindView(R.id.rl_choose_from_album)
        RelativeLayout rlChooseFromAlbum;
        @BindView(R.id.rl_cancel)
        RelativeLayout rlCancel;
        /**
         * Binding in the constructor fills the three rows before showPhotoDialog sets their
         * listeners.
         */
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    @SuppressLint("WrongConstant")
    public void showPhotoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme_Dialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_purchase_methods_dialog,null,false);
        builder.setView(dialogView);
        final ViewHolder viewHolder = new ViewHolder(dialogView);
        AlertDialog dialog = builder.show();
        Window win = dialog.getWindow();
        // Zero decor padding, bottom gravity and the BottomDialog animation present the dialog as
        // a sheet at the bottom of the screen.
        win.getDecorView().setPadding(0, 0, 0, 0);
        final WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setWindowAnimations(R.style.BottomDialog_Animation);
        win.setGravity(Gravity.BOTTOM);
        // Each row's listener gets this dialog along with the activity.
        viewHolder.rlTakeAPhoto.setOnClickListener(new CameraPermissionClickListener(this,dialog));
        viewHolder.rlChooseFromAlbum.setOnClickListener(new ProfileAvatarClickListener(this,dialog));
        viewHolder.rlCancel.setOnClickListener(new DialogDismissClickListener(this,dialog));

    }

    static class ViewHolderMale{
        @BindView(R.id.rl_male)
        RelativeLayout rlMale;
        @BindView(R.id.rl_female)
        RelativeLayout rlFemale;
        @BindView(R.id.rl_cancel)
        RelativeLayout rlCancel;
    }

    void openCameraPicker(){
        // Opens PictureSelector's own camera with a circular crop and compression off. The result
        // returns under code 909.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .enableCrop(true)
                .compress(false)
                .synOrAsy(true)
                .compressSavePath(getCacheDir().getPath())
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)
                .rotateEnabled(false)
                .isDragFrame(true)
                .loadImageEngine(GlideImageEngine.getInstance())
                .forResult(909);
    }
    void openGalleryPicker(){
        // The title bar, status bar and bottom bar use the divider colour, and the done text uses
        // the transition end colour.
        PictureParameterStyle parameterStyle = new PictureParameterStyle();
        // 状态栏背景色
        parameterStyle.pictureStatusBarColor= ContextCompat.getColor(this, R.color.default_divider_color);
        // 选择器默认样式
        parameterStyle.pictureTitleBarBackgroundColor= ContextCompat.getColor(this, R.color.default_divider_color);
        parameterStyle.pictureBottomBgColor= ContextCompat.getColor(this, R.color.default_divider_color);;
        parameterStyle.pictureRightDefaultText = this.getResources().getString(R.string.ok);
        parameterStyle.pictureUnCompleteText = this.getResources().getString(
                R.string.picture_done);
        parameterStyle.pictureCompleteText = this.getResources().getString(
                R.string.picture_done_front_num);
        parameterStyle.pictureCompleteTextColor= ContextCompat.getColor(this, R.color.transition_end_color);;
        parameterStyle.pictureUnCompleteTextColor= ContextCompat.getColor(this, R.color.transition_end_color);
        parameterStyle.pictureLeftBackIcon=R.drawable.picture_back_arrow;
        parameterStyle.isOpenCheckNumStyle=false;
        // 裁剪主题
        PictureCropParameterStyle cropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this,R.color.default_divider_color),
                ContextCompat.getColor(this,R.color.default_divider_color),
                ContextCompat.getColor(this,R.color.transition_end_color),
                parameterStyle.isChangeStatusBarFontColor
        );


        // Exactly one image (min and max 1), with a circular crop, no camera tile and no GIFs. The
        // result returns under code 102.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(false)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(false)// 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪
                .compress(false)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .compressSavePath(getCacheDir().getPath())//压缩图片保存地址
                .glideOverride(160, 160)// glide 加载宽高
                .isGif(false)// 是否显示gif图片
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .rotateEnabled(false)
                .isAndroidQTransform(true)
                .loadImageEngine(GlideImageEngine.getInstance())// 外部传入图片加载引擎
                .setPictureStyle(parameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(cropParameterStyle)// 动态自定义裁剪主题
                .forResult(102);
    }

    public void showProgressDialog(String message) {
        // One dialog is created lazily and reused, so repeated calls only change its message.
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        this.progressDialog.setMessage(message);
        // Being cancelable, it can be closed before updateUI arrives, and dismissProgressDialog
        // then does nothing.
        this.progressDialog.setCancelable(true);
        this.progressDialog.show();
    }

    public void dismissProgressDialog() {
        // Does nothing when no dialog exists yet or when it is already hidden.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 104 opens the system camera; every other code goes to the superclass.
        switch(requestCode){
            case 104:
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    launchCamera();
                }else {
                    Timber.d("OPEN_CANMER");
                    launchCamera();
                }
                break ;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void updateUI(boolean flag,String message) {
        // A failed update leaves the views as they were and only closes the spinner. The audit
        // dialog needs both a non-null message and user_type 1.
        if (flag) {
            loadProfile();
            dismissProgressDialog();
            if (message != null && SPStaticUtils.getInt("user_type",0) == 1) new CommonDailog().showMessage(getString(R.string.audit_failed_dialog));
        }else{
            dismissProgressDialog();
        }
    }

    private void launchCamera() {
        Intent cameraPhotoIntent =  new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraPhotoIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            cameraPhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(this, "com.zenbelia.android.sara.pro.fileprovider", tempPhotoFile));
        } else {
            cameraPhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(tempPhotoFile));
        }
        // Code 101 comes back to onActivityResult, which uploads tempPhotoFile only on RESULT_OK.
        startActivityForResult(cameraPhotoIntent, 101);
    }
}
