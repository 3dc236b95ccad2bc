/*
 * Result callback for an Agora RTM request on a VideoChatReceiverActivity. Both success and
 * failure are received and ignored.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

class VideoChatMessageResultCallback implements ResultCallback<Void> {
  final VideoChatReceiverActivity activity;

  VideoChatMessageResultCallback(VideoChatReceiverActivity activity) {
    this.activity = activity;
  }

  public void onFailure(ErrorInfo errorInfo) {
  }

  public void onSuccess(Void result) {
  }
}
