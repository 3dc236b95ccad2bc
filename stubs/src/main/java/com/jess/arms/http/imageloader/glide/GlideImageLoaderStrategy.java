// Stand-in for MVPArms (me.jessyan:arms, not served): loads and clears images with Glide.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.utils.Preconditions;

/**
 * Unlike MVPArms's Glide strategy, sets no cache, crop, fade or blur options, and clear never
 * empties Glide's caches.
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {

    @Override
    public void loadImage(@NonNull Context ctx, @NonNull ImageConfigImpl config) {
        Preconditions.checkNotNull(config.getImageView(), "ImageView is required");
        RequestBuilder<Drawable> request = Glide.with(ctx).load(config.getUrl());
        if (config.getPlaceholder() != 0) {
            request = request.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            request = request.error(config.getErrorPic());
        }
        request.into(config.getImageView());
    }

    @Override
    public void clear(@NonNull Context ctx, @NonNull ImageConfigImpl config) {
        if (config.getImageViews() != null) {
            for (ImageView imageView : config.getImageViews()) {
                if (imageView != null) {
                    Glide.with(ctx).clear(imageView);
                }
            }
        }
    }
}
