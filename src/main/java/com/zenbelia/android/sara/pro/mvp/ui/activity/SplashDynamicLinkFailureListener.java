/*
 * Logs the message of the exception from a failed Google Play services Task under SplashActivity's
 * TAG, with a FirebaseDynamicLinks prefix, and does nothing else.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.tasks.OnFailureListener;

class SplashDynamicLinkFailureListener implements OnFailureListener {
  final SplashActivity activity;

  SplashDynamicLinkFailureListener(SplashActivity activity) {
    this.activity = activity;
  }

  public void onFailure(Exception e) {
    LogUtils.eTag(this.activity.TAG, "FirebaseDynamicLinks onFailure e:" + e.getMessage());
  }
}
