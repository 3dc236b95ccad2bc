/*
 * Styles one anchor's head view when run: it sets the ring background on the layout under the
 * given view and loads the anchor's portrait, circle-cropped by Glide, into the head image. Both
 * views are found by id under view, so view must contain them at the moment run executes.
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

final class FreshFreeHeadRunnable implements Runnable {
    final View view;
    final FreshFreeHolder adapter;

    final FreshFreeEntity.AnchorsBean anchor;

    FreshFreeHeadRunnable(View view, FreshFreeHolder adapter, FreshFreeEntity.AnchorsBean anchor) {
        this.view = view;
        this.adapter = adapter;

        this.anchor = anchor;
    }

    @Override
    public final void run() {
        // The explicit cast throws ClassCastException if the view with this id is not a
        // ConstraintLayout.
        ConstraintLayout layout = (ConstraintLayout) view.findViewById(R.id.cl_fresh_free_ring_bg);
        layout.setBackgroundResource(R.drawable.ic_fresh_ring_bg);
        Glide.with(view.getContext())
                .load(anchor.getPortrait())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) view.findViewById(R.id.iv_fresh_free_head));
    }
}
