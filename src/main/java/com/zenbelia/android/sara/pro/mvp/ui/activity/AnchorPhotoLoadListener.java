/*
 * Fills Diooto's big-image view, just before it is shown, with the activity's currentVideo source
 * and adds a long-click handler.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import me.panpf.sketch.SketchImageView;

import net.moyokoo.diooto.Diooto;

class AnchorPhotoLoadListener implements Diooto.OnLoadPhotoBeforeShowBigImageListener {
  final AnchorDetailActivity activity;

  AnchorPhotoLoadListener(AnchorDetailActivity activity) {
    this.activity = activity;
  }

  public void loadView(SketchImageView view, int position) {
    // currentVideo must be non-null by the time Diooto calls this.
    view.displayImage(this.activity.currentVideo.getSrc());
    view.setOnLongClickListener(new AnchorPhotoLongClickListener(this));
  }
}
