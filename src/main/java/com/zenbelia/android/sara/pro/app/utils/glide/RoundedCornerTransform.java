/*
 * Glide calls transform to make the rounded bitmap and uses equals, hashCode and
 * updateDiskCacheKey to match cached results. All three depend only on the radius, so instances
 * with equal radii are interchangeable for caching.
 */
package com.zenbelia.android.sara.pro.app.utils.glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the image's corners by a radius in pixels. The radius is
 * part of the cache key, so images rounded by different radii are cached apart.
 */
public class RoundedCornerTransform extends BitmapTransformation {

    /**
     * The class name as bytes, computed once and fed first into every disk cache key to set these
     * keys apart from other transformations.
     */
    private static final byte[] ID_BYTES =
            RoundedCornerTransform.class.getName().getBytes(StandardCharsets.UTF_8);

    private final int radius;

    public RoundedCornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used; the bitmap keeps its size and only its corners are
        // clipped.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornerTransform && ((RoundedCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: the same radius gives the same hash, for example the name's hash
        // times 31 plus 8 for radius 8.
        return RoundedCornerTransform.class.getName().hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius as four big-endian bytes, so radius 8 appends 00 00 00 08 after the name.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
