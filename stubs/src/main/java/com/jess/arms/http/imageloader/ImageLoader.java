// Stand-in for MVPArms (me.jessyan:arms, not served): loads and clears images through the configured strategy.
package com.jess.arms.http.imageloader;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.utils.Preconditions;

public final class ImageLoader {
    private final BaseImageLoaderStrategy mStrategy;

    public ImageLoader(@Nullable BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(@NonNull Context context, @NonNull T config) {
        Preconditions.checkNotNull(mStrategy, "Please set BaseImageLoaderStrategy in GlobalConfigModule").loadImage(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void clear(@NonNull Context context, @NonNull T config) {
        Preconditions.checkNotNull(mStrategy, "Please set BaseImageLoaderStrategy in GlobalConfigModule").clear(context, config);
    }
}
