/*
 * Shows a decoded bitmap from Glide in a zoomable SubsamplingScaleImageView or a plain ImageView,
 * chosen by MediaUtils.isLongImg on the bitmap's width and height. It matches LongImageTarget's
 * display logic but has no loading callback, so nothing signals start, failure or finish.
 */
package com.zenbelia.android.sara.pro.mvp.ui.widget.image;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

    class SubsamplingImageTarget  extends ImageViewTarget<Bitmap> {
        final GlideImageEngine engine;
        final SubsamplingScaleImageView longImageView;
        final ImageView imageView;
        SubsamplingImageTarget(GlideImageEngine engine, ImageView imageView, SubsamplingScaleImageView longImageView, ImageView selfView) {
            super(imageView);
            this.engine = engine;
            this.longImageView = longImageView;
            this.imageView = selfView;
        }

        @Override
        protected void setResource(Bitmap resource) {
            // Glide passes null when a load starts or the view is cleared; the views are then left
            // as they were.
            if (resource != null) {
                boolean isLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                // The two visibility settings are complementary: long images go to the zoomable
                // view and all others to the plain view.
                longImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
                imageView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);

                if (isLongImg) {
                    // The centre-crop minimum scale stops the user from zooming out past the point
                    // where the image still fills the view.
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    longImageView.setPanEnabled(true);
                    longImageView.setDoubleTapZoomDuration(100);
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                    longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                }else{
                    imageView.setImageBitmap(resource);
                }
            }
        }
    }
