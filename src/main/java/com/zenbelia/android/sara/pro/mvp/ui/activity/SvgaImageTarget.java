/*
 * Glide target that receives an animation file for an SVGAImageView in the video player. It hands
 * the file to the shared SVGAParser, with a GiftSvgaParseListener wrapping this target as the
 * callback.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * SVGA 动画
 */
class SvgaImageTarget extends CustomViewTarget<SVGAImageView, File> {

    final VideoPlayerActivity activity;

    SvgaImageTarget(VideoPlayerActivity activity, SVGAImageView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        // A file that cannot be opened is only logged, so nothing is decoded or shown.
        try {
            SVGAParser.Companion.shareParser().decodeFromInputStream(new FileInputStream(resource), "", new GiftSvgaParseListener(this), true);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Load failure and clearing both leave the view untouched.
     */
    @Override
    public void onLoadFailed(Drawable errorDrawable) {

    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {

    }

}
