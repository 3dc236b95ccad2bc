/*
 * Replaces Glide's default bitmap display with a RoundedBitmapDrawable with an 8-pixel corner
 * radius, drawn into the stored ImageView.
 */
package com.zenbelia.android.sara.pro.mvp.ui.widget.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class RoundedImageTarget extends BitmapImageViewTarget {
        final GlideImageEngine engine;
        final Context context;
        final ImageView imageView;
        RoundedImageTarget(GlideImageEngine engine, ImageView imageViewTarget, Context context, ImageView imageView) {
            super(imageViewTarget);
            this.engine = engine;
            this.context = context;
            this.imageView = imageView;
        }

        @Override
        protected void setResource(Bitmap resource) {
            // super.setResource is not called, so the raw bitmap is never set on the view; the
            // context's resources give the drawable its density.
            RoundedBitmapDrawable circularBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
            circularBitmapDrawable.setCornerRadius(8);
            imageView.setImageDrawable(circularBitmapDrawable);
        }
    }
