/*
 * Receives camera preview frames for VideoPlayerActivity and hands each frame's bytes and size to
 * FrameUtils.processFrame with the fixed argument 90; the stored activity is not used here.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.ralterix.camera.listeners.PreviewCallbackListener;
import com.ralterix.camera.utils.FrameUtils;

class VideoPreviewCallback implements PreviewCallbackListener {
  final VideoPlayerActivity activity;

  VideoPreviewCallback(VideoPlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPreviewFrame(byte[] data, int width, int height) {
    FrameUtils.processFrame(data, width, height, 90);
  }
}
