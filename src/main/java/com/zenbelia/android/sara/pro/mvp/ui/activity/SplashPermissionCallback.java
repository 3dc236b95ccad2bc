/*
 * Moves SplashActivity on through navigateToNext once the permission request settles. It takes the
 * same path whether permissions were granted or denied.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.blankj.utilcode.util.PermissionUtils;

class SplashPermissionCallback implements PermissionUtils.SimpleCallback {
  final SplashAnimationListener handler;

  SplashPermissionCallback(SplashAnimationListener handler) {
    this.handler = handler;
  }

  public void onDenied() {
    this.handler.activity.navigateToNext();
  }

  public void onGranted() {
    this.handler.activity.navigateToNext();
  }
}
