package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * Plays a parsed gift animation in the chat's gift view. A parse error leaves the view as it was.
 */
class SvgaParseCompletion implements SVGAParser.ParseCompletion {
    final SvgaFileTarget target;

    SvgaParseCompletion(SvgaFileTarget target) {
        this.target = target;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        if (videoItem != null) {
            target.activity.svgGift.setVisibility(View.VISIBLE);
            target.activity.svgGift.setImageDrawable(new SVGADrawable(videoItem));
            target.activity.svgGift.startAnimation();
        }
    }

    @Override
    public void onError() {
    }
}
