/*
 * Shows one gift in a list row: its worth as text and its thumbnail, loaded through the app's
 * image loader with a placeholder. The loader is taken from the app component when the holder is
 * built. onRelease cancels the thumbnail request before dropping the view references.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftResponse;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class GiftItemHolder extends BaseHolder<GiftResponse> {

    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.tv_value)
    TextView tvValue;
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public GiftItemHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(GiftResponse data, int position) {
        // String.valueOf turns the worth into its text form; for example, 50 becomes "50".
        tvValue.setText(String.valueOf(data.getWorth()));
        imageLoader.loadImage(itemView.getContext(), ImageConfigImpl
                .builder()
                .url(data.getThumb_src())
                .placeholder(2131231467)
                .imageView(ivGift)
                .build());
    }

    @Override
    protected void onRelease() {
        // The request is cleared while ivGift is still set, because the clear config is built from
        // that view.
        imageLoader.clear(appComponent.application(), ImageConfigImpl
                .builder()
                .imageViews(ivGift)
                .build());
        ivGift = null;
        tvValue = null;
    }
}
