/*
 * A Runnable with the same steps and the same background resource as FreshFreeHeadLoader: it sets
 * the ring container's background, then circle-crops the anchor portrait into the head image. The
 * captured fields are final, so a posted instance always draws the anchor it was built with.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.FreshFreeEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

final class FreshFreeHeadLoaderAlt implements Runnable {
    final View view;
    final com.zenbelia.android.sara.pro.mvp.ui.holder.FreshFreeHolder owner;
    final FreshFreeEntity.AnchorsBean anchor;

    @Override
    public final void run() {
        ((ConstraintLayout)this.view.findViewById(R.id.cl_fresh_free_ring_bg)).setBackgroundResource(2131231319);
        // CircleCrop is applied as a bitmap transform, so the portrait is cropped before it
        // reaches the image view.
        Glide.with(this.view.getContext()).load(this.anchor.getPortrait()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView)this.view.findViewById(R.id.iv_fresh_free_head));
    }

    FreshFreeHeadLoaderAlt(View view, com.zenbelia.android.sara.pro.mvp.ui.holder.FreshFreeHolder owner, FreshFreeEntity.AnchorsBean anchor) {
        this.view = view;
        this.owner = owner;
        this.anchor = anchor;
    }
}
