/*
 * Receives the result of an SVGA parse and, when an entity is returned, wraps it in an
 * SVGADrawable, sets it on the owner target's view and starts the animation.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

class GiftSvgaParseListener implements SVGAParser.ParseCompletion {
    final SvgaImageTarget owner;

    GiftSvgaParseListener(SvgaImageTarget owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
        if (svgaVideoEntity != null) {
            owner.getView().setImageDrawable(new SVGADrawable(svgaVideoEntity));
            owner.getView().startAnimation();
        }
    }

    @Override
    public void onError() {

    }
}
