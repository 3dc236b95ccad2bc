package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.app.j;

import com.blankj.utilcode.util.PermissionUtils;

class CameraPermissionClickListener implements View.OnClickListener {
    final ProfileActivity activity;
    final j dialog;

    CameraPermissionClickListener(ProfileActivity activity, j dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Asks for camera permission on each click. The callback opens the picker and closes the
        // dialog only if permission is granted.
        PermissionUtils.permission("android.permission.CAMERA")
            .callback(new CameraPermissionCallback(this)).request();
    }
}
