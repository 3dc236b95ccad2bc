/*
 * Receives the result of SVGA parsing started by GiftSvgaImageTarget and plays it as an animation
 * in that target's SVGAImageView.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

class GiftSvgParseCompletion implements SVGAParser.ParseCompletion {
  final GiftSvgaImageTarget target;

  GiftSvgParseCompletion(GiftSvgaImageTarget target) {
    this.target = target;
  }

  public void onComplete(SVGAVideoEntity videoItem) {
    // A null result leaves the view unchanged. Parse errors are ignored as well.
    if (videoItem != null) {
      this.target.getView().setImageDrawable(new SVGADrawable(videoItem));
      this.target.getView().startAnimation();
    } 
  }

  public void onError() {}
}
