/*
 * On a click inside a profile dialog, asks for the camera permission through PermissionUtils and
 * hands the outcome to a CameraPermissionCallback, which reads this listener's activity and
 * dialog.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.PermissionUtils;

class CameraPermissionClickListener implements View.OnClickListener {
    final ProfileActivity activity;
    final AlertDialog dialog;

    CameraPermissionClickListener(ProfileActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A request is made on every click, and the picker opens only from the callback's grant
        // branch.
        PermissionUtils.permission("android.permission.CAMERA")
            .callback(new CameraPermissionCallback(this)).request();
    }
}
