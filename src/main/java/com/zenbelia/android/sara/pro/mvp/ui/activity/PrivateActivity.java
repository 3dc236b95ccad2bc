/*
 * Shows the user's private photos or videos in a grid, loads them through the injected presenter
 * and uploads or deletes items. The radio group chooses the list type (photo button gives 0,
 * anything else 1) for every load request. An upload first passes through onCheckSuccess, which
 * either shows a full message or a bottom chooser dialog; the chosen media returns in
 * onActivityResult and goes to the presenter as a File. Presenter callbacks such as
 * onGetPrivateListSuccess and onDeleteSuccess update the adapter and toggle the empty text.
 * Tapping an item previews it, and an inner click asks before deleting it.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.di.component.DaggerPrivateComponent;
import com.zenbelia.android.sara.pro.mvp.contract.PrivateContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;
import com.zenbelia.android.sara.pro.mvp.presenter.PrivatePresenter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.PrivateVideoAdapter2;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.CommonDailog;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.DialogShower;
import com.zenbelia.android.sara.pro.mvp.ui.listener.InnerItemOnclickListener;
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.RecyclerArrayAdapter;
import com.zenbelia.android.sara.pro.mvp.ui.widget.decoration.SpaceItemDecoration2;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.io.File;
import java.util.List;

import net.moyokoo.diooto.Diooto;
import net.moyokoo.diooto.config.DiootoConfig;

/**
 * 相册列表页
 */
public class PrivateActivity extends BaseV2Activity<PrivatePresenter> implements PrivateContract.View,  RecyclerArrayAdapter.OnItemClickListener, InnerItemOnclickListener<PrivateVideo> {
    @BindView(R.id.rect_list_private_media)
    RecyclerView rectListPrivateMedia;
    @BindView(R.id.rl_add_private)
    View rlAddPrivate;
    @BindView(R.id.empty_txt)
    TextView emptyTxt;
    @BindView(R.id.title_rg)
    RadioGroup titleRg;

    RecyclerView.LayoutManager layoutManager;
    private PrivateVideoAdapter2 mediaAdapter;
    private int pageType = 0;

    /**
     * Holds only the most recent dialog from either showLoading overload, so if two are shown
     * before hideLoading, only the later one is dismissed.
     */
    private DialogFragment loadingDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_private;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mediaAdapter = new PrivateVideoAdapter2(this, this);
        mediaAdapter.setOnItemClickListener(this);
        // 15dp spacing is applied to the outer edges of the grid as well as between items.
        SpaceItemDecoration2 itemDecoration = new SpaceItemDecoration2(SizeUtils.dp2px(15));
        itemDecoration.setIncludeEdge(true);
        rectListPrivateMedia.addItemDecoration(itemDecoration);
        rectListPrivateMedia.setLayoutManager(layoutManager);
        rectListPrivateMedia.setAdapter(mediaAdapter);

        titleRg.setOnCheckedChangeListener(new PrivateTypeCheckListener(this));
        // If no button is checked, getCheckedRadioButtonId returns -1, which is not the photo
        // button, so type 1 is requested.
        mPresenter.loadAllPrivateList((titleRg.getCheckedRadioButtonId() == R.id.private_photo_btn ? 0 : 1), false);
    }

    @OnClick(R.id.rl_add_private)
    public void onViewClicked(View view) {
        // Uses the same tab-to-type mapping as the first load, but passes true instead of false.
        mPresenter.loadAllPrivateList((titleRg.getCheckedRadioButtonId() == R.id.private_photo_btn ? 0 : 1), true);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPrivateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void applyDefaultTitleGravity() {
        super.applyDefaultTitleGravity();
        titleView.setText(getString(R.string.private_video_photo));
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        loadingDialog = DialogShower.showLoading(this);
    }

    @Override
    public void hideLoading() {
        // hideLoading can arrive before any showLoading, when the field is still null.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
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
    public void showLoading(int type) {
        // Type 0 shows the please-wait text and type 1 the upload text; any other value shows
        // nothing and keeps the previous dialog reference.
        if (type == 0) {
            loadingDialog = DialogShower.showProgress(this, getString(R.string.please_wait), true);
        } else if (type == 1) {
            loadingDialog = DialogShower.showProgress(this, getString(R.string.waiting_for_upload), true);
        }
    }

    @Override
    public void onGetPrivateListSuccess(List<PrivateVideo> datas) {
        // Clearing before adding replaces the list instead of appending, so a repeated load does
        // not duplicate rows.
        mediaAdapter.clear();
        mediaAdapter.addAll(datas);
        emptyTxt.setVisibility(mediaAdapter.getAllData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCheckSuccess(int leftUploadSize) {
        // The threshold is inclusive: a value of 9 or more shows the full message, while 8 opens
        // the upload chooser.
        if (leftUploadSize >= 9) {
            CommonDailog message = new CommonDailog();
            message.showMessage(getString(R.string.can_upload_full));
        } else {
            setUnspecifiedOrientation();
        }
    }

    @Override
    public void onSuccessUpload() {
        // Refreshes the list by calling loadPrivateList with type 0 and true, not
        // loadAllPrivateList with the current tab's type.
        mPresenter.loadPrivateList(0, true);
        CommonDailog message = new CommonDailog();
        message.showMessage(getString(R.string.uploading_success));
    }

    @Override
    public void onFailUpload(String message) {
        CommonDailog message1 = new CommonDailog();
        message1.showMessage(message);
    }

    @Override
    public void onDeleteSuccess(int position) {
        // The position comes back from the presenter, so it must still match the adapter index of
        // the row the user confirmed.
        mediaAdapter.remove(position);
        emptyTxt.setVisibility(mediaAdapter.getAllData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void innerClick(int position, PrivateVideo data, View view) {
        // getActivity returns this activity, so the dialog is attached to it.
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
        builder.setMessage(R.string.delete_message);
        builder.addAction(R.string.cancel, new PrivateDialogActionListener(this));
        // The delete action is styled as negative, and its listener receives the clicked item and
        // its position.
        builder.addAction(0, R.string.delete, QMUIDialogAction.ACTION_PROP_NEGATIVE, new PrivateVideoActionListener(this, data, position));

        builder.create(R.style.QMUI_Dialog).show();
    }

    @Override
    public void onItemClick(int position) {
        LogUtils.eTag(TAG, "onItemClick pos:" + position);
        // Negative positions, for example -1 for a row no longer in the adapter, are ignored
        // before getItem is called.
        if (position < 0) return;

        PrivateVideo data = mediaAdapter.getItem(position);
        previewItem(data);
    }

   /**
    * pickType 101 opens the video gallery and any other value opens images; pickType is also the
    * request code, so only 101 and 102 are acted on in onActivityResult.
    */
   final void openMediaPicker(int pickType) {
        PictureSelector.create(this)
                .openGallery(pickType == 101 ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(false)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪
                .compress(false)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .compressSavePath(getCacheDir().getPath())//压缩图片保存地址
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .isGif(false)// 是否显示gif图片
                .forResult(pickType);//结果回调onActivityResult code
    }


    /**
     * 处理相册添加
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes fall through to the superclass only.
        if (requestCode == 102 || requestCode == 101) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty selection, or a presenter not yet injected, ends here without uploading.
            if (selectList.isEmpty() || mPresenter == null) {
                return;
            }
            // Selection is limited to exactly one item, so the first entry is the only one.
            LocalMedia media = selectList.get(0);
            String filePath = media.getPath();

            if (TextUtils.isEmpty(filePath)) return;

            // Maps the request code to the upload type: 102 (image picker) gives 0 and 101 (video
            // picker) gives 1.
            mPresenter.uploadPrivateFile2(requestCode != 102 ? 1 : 0, new File(filePath));
        }
    }

    private void previewItem(PrivateVideo data) {
        // Items without a source cannot be previewed and are skipped.
        if (data.getSrc() == null) return;

        // Type 0 opens an in-app photo viewer and type 1 hands the URL to an external video
        // player; other types do nothing.
        switch (data.getType()) {
            case 0:
                Diooto diooto = new Diooto(this);
                diooto.indicatorVisibility(0);
                diooto.urls(data.getSrc());
                diooto.type(DiootoConfig.PHOTO);
                diooto.immersive(true);
                // Only one URL is passed, so the viewer opens at index 0.
                diooto.position(0);
                diooto.views(rectListPrivateMedia);
                diooto.loadPhotoBeforeShowBigImage(new PrivateImageLoadListener(this, data));
                diooto.start();
                break;
            case 1:
                Uri uri = Uri.parse(data.getSrc());
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "video/*");
                // startActivity throws ActivityNotFoundException if no installed app handles video
                // URIs.
                startActivity(intent);
                break;
        }
    }


    @Override
    public Activity getActivity() {
        return this;
    }


    /**
     * 显示选择 相册类型
     */
    public void setUnspecifiedOrientation() {
        // Builds the chooser from dialog_select_upload_view and pins it to the bottom of the
        // screen at full width.
        AlertDialog dialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogTheme);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_select_upload_view, null, false);
        builder.setView(view);
        UploadViewHolder holder = new UploadViewHolder(view);
        // show creates and displays the dialog; its window is adjusted only after this call.
        dialog = builder.show();
        Window dialogWindow = dialog.getWindow();
        // Removing the decor padding lets the MATCH_PARENT width reach the screen edges.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setWindowAnimations(R.style.dialogWindowBottomAnim);
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Each listener receives the dialog so it can close the chooser when its row is tapped.
        holder.rlUploadVideo.setOnClickListener(new PrivateDialogAcceptListener(this, dialog));
        holder.rlUploadPhoto.setOnClickListener(new PrivateDialogRejectListener(this, dialog));
        holder.rlCancel.setOnClickListener(new PrivateDialogDismissListener(this, dialog));
    }

    /**
     * Holds the three chooser rows; ButterKnife.bind fills them through the generated
     * PrivateActivity$UploadViewHolder_ViewBinding.
     */
    static class UploadViewHolder {
        @BindView(R.id.rl_upload_video)
        RelativeLayout rlUploadVideo;
        @BindView(R.id.rl_upload_photo)
        RelativeLayout rlUploadPhoto;
        @BindView(R.id.rl_cancel)
        RelativeLayout rlCancel;

        UploadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
