/*
 * Starts an avatar change from a dialog. A click requests the read and write external storage
 * permissions, and StoragePermissionCallback, given this listener, later uses its stored activity
 * and dialog.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.PermissionUtils;

class ProfileAvatarClickListener implements View.OnClickListener {
  final ProfileActivity profileActivity;
  final AlertDialog dialog;
  ProfileAvatarClickListener(ProfileActivity profileActivity, AlertDialog dialog) {
    this.profileActivity = profileActivity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    //更换头像
    PermissionUtils.permission("android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE").callback(new StoragePermissionCallback(this)).request();
  }
}
