/*
 * Loads the image of one PrivateVideo into the viewer's big-image view when Diooto is about to
 * show it, and attaches NoOpLongClickListener as that view's long-press handler.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;

import me.panpf.sketch.SketchImageView;

import net.moyokoo.diooto.Diooto;

class PrivateImageLoadListener implements Diooto.OnLoadPhotoBeforeShowBigImageListener {
  final PrivateActivity activity;

  final PrivateVideo video;

  PrivateImageLoadListener(PrivateActivity activity, PrivateVideo video) {
    this.activity = activity;
    this.video = video;
  }

  /**
   * Displays video.getSrc() whatever the position, so each instance serves a single PrivateVideo.
   */
  @Override
  public void loadView(SketchImageView imageView, int position) {
    imageView.displayImage(this.video.getSrc());
    imageView.setOnLongClickListener(new NoOpLongClickListener(this));
  }
}
