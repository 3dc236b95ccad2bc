/*
 * When the splash animation ends, requests storage read/write and phone-call permissions through
 * PermissionUtils. SplashPermissionCallback then moves the activity on, whether the permissions
 * are granted or denied. Start and repeat events are ignored.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.view.animation.Animation;

import com.blankj.utilcode.util.PermissionUtils;

class SplashAnimationListener implements Animation.AnimationListener {
  final SplashActivity activity;

  SplashAnimationListener(SplashActivity activity) {
    this.activity = activity;
  }

  @SuppressLint({"WrongConstant"})
  public void onAnimationEnd(Animation animation) {
    PermissionUtils.permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.CALL_PHONE",
          "android.permission.WRITE_EXTERNAL_STORAGE").callback(new SplashPermissionCallback(this)).request();
  }

  public void onAnimationRepeat(Animation animation) {}

  public void onAnimationStart(Animation animation) {}
}
