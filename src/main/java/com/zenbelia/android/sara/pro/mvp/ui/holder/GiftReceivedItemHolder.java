/*
 * Shows one received gift as an image plus a count label, loading the image URL through the app's
 * image loader with a placeholder. The constructor caches the loader from the app component,
 * setData binds a row, and onRelease cancels the image request, then clears the views and the
 * cached loader.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftReceived;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class GiftReceivedItemHolder extends BaseHolder<GiftReceived> {

    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.tv_count)
    TextView tvCount;
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public GiftReceivedItemHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(GiftReceived data, int position) {
        // The count is shown with an X prefix; for example, a count of 3 becomes "X3".
        tvCount.setText("X" + data.getCount());
        imageLoader.loadImage(itemView.getContext(), ImageConfigImpl
                .builder()
                .url(data.getUrl())
                .placeholder(2131231467)
                .imageView(ivGift)
                .build());
    }

    @Override
    protected void onRelease() {
        // The cancel comes first because it needs both the loader and ivGift, and both are nulled
        // right after.
        imageLoader.clear(appComponent.application(), ImageConfigImpl
                .builder()
                .imageViews(ivGift)
                .build());
        ivGift = null;
        tvCount = null;
        appComponent = null;
        imageLoader = null;
    }

}
