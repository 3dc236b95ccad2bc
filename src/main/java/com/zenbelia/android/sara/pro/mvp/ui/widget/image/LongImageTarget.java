/*
 * Takes a decoded bitmap from Glide and shows it in a zoomable SubsamplingScaleImageView or a
 * plain ImageView, depending on whether MediaUtils judges its width and height long. Start,
 * failure and completion are reported to an optional OnImageCompleteCallback as show and hide
 * loading calls. After a non-null bitmap arrives, exactly one of the two views is visible.
 */
package com.zenbelia.android.sara.pro.mvp.ui.widget.image;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

class LongImageTarget  extends ImageViewTarget<Bitmap> {
    final GlideImageEngine engine;
    final  OnImageCompleteCallback callback;
    final SubsamplingScaleImageView longImageView;
    final ImageView imageView;
    LongImageTarget(GlideImageEngine engine, ImageView imageView, OnImageCompleteCallback callback, SubsamplingScaleImageView longImageView, ImageView thisView) {
        super(imageView);
        this.engine = engine;
        this.callback = callback;
        this.longImageView =  longImageView;
        this.imageView = thisView;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        if (callback != null) {
            callback.onHideLoading();
        }
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        // Glide's base onLoadStarted clears the view through setResource(null), which already
        // calls onHideLoading; calling onShowLoading after super keeps that hide from cancelling
        // it.
        super.onLoadStarted(placeholder);
        if (callback != null) {
            callback.onShowLoading();
        }
    }

    @Override
    protected void setResource(Bitmap resource) {
        // Runs for null too, so clearing the view also hides the loading indicator.
        if (callback != null) {
            callback.onHideLoading();
        }
        // Glide passes null here when a load starts, fails or is cleared, so only a real bitmap
        // changes visibility.
        if (resource != null) {
            boolean isLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
            longImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
            imageView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);

            if (isLongImg) {
                // Enables quick-scale, pinch zoom and panning, with a 100 ms double-tap zoom and a
                // centre-crop minimum scale.
                longImageView.setQuickScaleEnabled(true);
                longImageView.setZoomEnabled(true);
                longImageView.setPanEnabled(true);
                longImageView.setDoubleTapZoomDuration(100);
                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                // Starts the long view from a state of scale 0, centre (0, 0) and orientation 0.
                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
            }else{
                imageView.setImageBitmap(resource);
            }
        }
    }
}
