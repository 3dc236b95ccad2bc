/*
 * Takes a file that Glide has fetched, decodes it as SVGA through the shared parser, and lets
 * GiftSvgParseCompletion play it in the wrapped SVGAImageView. Load failures and resource clears
 * do nothing, so the view keeps whatever it last showed.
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

class GiftSvgaImageTarget extends CustomViewTarget<SVGAImageView, File> {
  final VideoChatReceiverActivity activity;

  GiftSvgaImageTarget(VideoChatReceiverActivity activity, SVGAImageView view) {
    super(view);
    this.activity = activity;
  }

  protected void onResourceCleared(Drawable placeholder) {}

  public void onLoadFailed(Drawable errorDrawable) {}

  public void onResourceReady(File file, Transition<? super File> transition) {
    try {
      SVGAParser.Companion.shareParser().decodeFromInputStream(new FileInputStream(file), "", new GiftSvgParseCompletion(this), true);
    } catch (FileNotFoundException fileNotFoundException) {
      // A missing file is only logged, and no animation plays.
      fileNotFoundException.printStackTrace();
    } 
  }
}
