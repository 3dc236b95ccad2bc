// Stand-in for MVPArms (me.jessyan:arms, not served): the engine behind ImageLoader.
package com.jess.arms.http.imageloader;

import android.content.Context;

import androidx.annotation.NonNull;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(@NonNull Context ctx, @NonNull T config);

    void clear(@NonNull Context ctx, @NonNull T config);
}
