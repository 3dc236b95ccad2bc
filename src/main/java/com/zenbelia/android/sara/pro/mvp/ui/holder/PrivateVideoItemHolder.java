/*
 * Binds one PrivateVideo entry to a list row. A type of 1 shows the play badge and any other type
 * hides it. The thumbnail is loaded into the rounded cover with Picasso and blurred when the entry
 * is locked and the stored "user_is_vip" preference is false. A lock icon shows for locked
 * entries. The constructor takes the image loader from the app component found through the row's
 * context, and onRelease clears the cover through that loader before dropping the view and
 * component references.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;
import com.zenbelia.android.sara.pro.mvp.ui.widget.image.blur.BlurTransformation;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

public class PrivateVideoItemHolder extends BaseHolder<PrivateVideo> {
    @BindView(R.id.iv_cover)
    RoundedImageView ivCover;
    @BindView(R.id.iv_locked)
    ImageView ivLocked;
    @BindView(R.id.iv_play_icon)
    ImageView ivPlayIcon;

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public PrivateVideoItemHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(PrivateVideo privateVideo, int position) {
        String url = "";
        int type = privateVideo.getType();
        // Only type 1 gets the play icon, and every other value, including 0, hides it; both
        // branches read the same thumb URL.
        if (type == 1) { // video
            url = privateVideo.getThumb();
            ivPlayIcon.setVisibility(View.VISIBLE);
        } else { // image
            url = privateVideo.getThumb();
            ivPlayIcon.setVisibility(View.GONE);
        }
        LogUtils.eTag(TAG,"vip is : "+ SPStaticUtils.getBoolean("user_is_vip")+", isLocked: "+privateVideo.isLocked()+", url:"+url);
        // 非VIP且内容已锁定时模糊显示
        if(!SPStaticUtils.getBoolean("user_is_vip") && privateVideo.isLocked()){
            // The same placeholder appears in both branches, so a blurred row and an unblurred row
            // look alike until the image arrives.
            Picasso.with(itemView.getContext())
                    .load(url)
                    .placeholder(2131231741)
                    .transform(new BlurTransformation(Utils.getApp()))
                    .into(ivCover);
        }else {
            Picasso.with(itemView.getContext())
                    .load(url)
                    .placeholder(2131231741)
                    .into(ivCover);
        }

        // INVISIBLE rather than GONE keeps the lock icon's space in the layout, so locked and
        // unlocked rows take the same room.
        ivLocked.setVisibility(privateVideo.isLocked()?View.VISIBLE:View.INVISIBLE);
    }

    @Override
    protected void onRelease() {
        // The clear call comes before ivCover is nulled, because the config hands that view to the
        // loader.
        imageLoader.clear(appComponent.application(), ImageConfigImpl.builder()
                .imageViews(ivCover)
                .build());
        // Once released, the view fields are null, so setData must not be called on this holder
        // again.
        ivCover = null;
        ivLocked = null;
        appComponent = null;
        imageLoader = null;
    }
}
