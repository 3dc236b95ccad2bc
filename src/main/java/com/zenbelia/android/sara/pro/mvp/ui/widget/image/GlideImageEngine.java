/*
 * Supplies the picture library's image-loading hooks by building one Glide request per display
 * mode, from a single lazily created instance. The plain, GIF and grid loaders let Glide fill the
 * ImageView directly. The folder and long-image loaders decode a Bitmap and pass it to
 * RoundedImageTarget, LongImageTarget or SubsamplingImageTarget, which choose how the bitmap is
 * shown.
 */
package com.zenbelia.android.sara.pro.mvp.ui.widget.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class GlideImageEngine implements ImageEngine {
    private static  GlideImageEngine instance;
    private GlideImageEngine(){}
    /**
     * The unlocked test skips locking once the instance exists, and the second test inside the
     * lock stops two threads that both saw null from each creating one.
     */
    public static  GlideImageEngine getInstance(){
        if (null == instance) {
            synchronized(GlideImageEngine.class) {
                if (null == instance) {
                    instance = new  GlideImageEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Requests 180 by 180 scaled by 0.5, so the thumbnail decodes at 90 by 90 pixels,
        // centre-cropped.
        RequestBuilder requestBuilder = Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f);
        requestBuilder
                .apply(new RequestOptions()
                .placeholder(R.drawable.picture_image_placeholder)
                )
                .into(new RoundedImageTarget(this, imageView, context, imageView));
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Decodes at 200 by 200, centre-cropped, with the library placeholder shown until the
        // image arrives.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }



    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Decodes as a Bitmap so the target can measure its proportions and report loading state
        // to the callback.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new LongImageTarget(this, imageView, callback, longImageView, imageView));
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // Same as the callback variant, but nothing signals loading progress.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new SubsamplingImageTarget(this, imageView, longImageView, imageView));
    }

}
