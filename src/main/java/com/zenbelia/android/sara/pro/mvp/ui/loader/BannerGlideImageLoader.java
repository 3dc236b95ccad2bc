/*
 * Banner image loader that passes each path, of any type Glide accepts, straight to Glide to load
 * into the ImageView.
 */
package com.zenbelia.android.sara.pro.mvp.ui.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * glide 加载图片
 */

public class BannerGlideImageLoader extends ImageLoader {


    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
