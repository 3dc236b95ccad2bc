/*
 * Opens VideoInvitationActivity after a permission request succeeds. The constructor captures the
 * caller's context and every invitation value. onGranted copies them unchanged into Intent extras
 * under snake_case keys and starts the activity from that captured context. A denial starts
 * nothing.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;

final class VideoInvitationStartCallback implements PermissionUtils.SimpleCallback {
  final Context context;
  final int id;
  final int price;
  final String nickName;
  final String portrait;
  final int anchorType;
  final int videoId;
  final int isFreshFree;
  final String videoSrc;

  VideoInvitationStartCallback(Context context, int id, int price, String nickName, String portrait,
      int anchorType, int videoId, int isFreshFree, String videoSrc) {
    this.context = context;
    this.id = id;
    this.price = price;
    this.nickName = nickName;
    this.portrait = portrait;
    this.anchorType = anchorType;
    this.videoId = videoId;
    this.isFreshFree = isFreshFree;
    this.videoSrc = videoSrc;
  }

  @Override public void onGranted() {
    Intent intent = new Intent(context, VideoInvitationActivity.class);
    // Extras keep their Java types, so id, price, anchor_type, video_id and is_fresh_free arrive
    // as ints and nick_name, portrait and video_src as Strings. The receiver must read them with
    // matching keys and types.
    intent.putExtra("id", id);
    intent.putExtra("price", price);
    intent.putExtra("nick_name", nickName);
    intent.putExtra("portrait", portrait);
    intent.putExtra("anchor_type", anchorType);
    intent.putExtra("video_id", videoId);
    intent.putExtra("is_fresh_free", isFreshFree);
    intent.putExtra("video_src", videoSrc);
    // Uses the context given at construction, so the invitation screen starts from the caller that
    // made the permission request.
    context.startActivity(intent);
  }

  @Override public void onDenied() {
  }
}
