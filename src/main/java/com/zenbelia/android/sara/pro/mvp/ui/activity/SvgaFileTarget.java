/*
 * A Glide target that receives a downloaded File. When the file is ready, it opens a
 * FileInputStream on it and passes the stream to the shared SVGAParser with an empty cache key and
 * an SvgaParseCompletion callback. If the file can't be opened, only a stack trace is printed and
 * nothing is decoded. Cleared and failed loads are only logged under the activity's TAG.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.opensource.svgaplayer.SVGAParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

class SvgaFileTarget extends CustomTarget<File> {
    final TextChatActivity activity;

    SvgaFileTarget(@NonNull final TextChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        LogUtils.eTag(activity.TAG, "resource:" + resource);
        try {
            FileInputStream inputStream = new FileInputStream(resource);
            SVGAParser.Companion.shareParser().decodeFromInputStream(inputStream, "", new SvgaParseCompletion(this), true);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        LogUtils.eTag(activity.TAG, "onLoadCleared");
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        LogUtils.eTag(activity.TAG, "onLoadFailed");
    }
}
