/*
 * Handles the storage permission result. When the permission is granted, it first dismisses the
 * listener's dialog, then opens ProfileActivity's gallery picker. A denial does nothing.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.blankj.utilcode.util.PermissionUtils;

class StoragePermissionCallback implements PermissionUtils.SimpleCallback {
  final ProfileAvatarClickListener owner;

  StoragePermissionCallback(ProfileAvatarClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void onGranted() {
    // 相册选择头像的权限
    owner.dialog.dismiss();
    owner.profileActivity.openGalleryPicker();
  }
  @Override
  public void onDenied() {
  }
}
