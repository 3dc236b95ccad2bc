/*
 * Receives the result of a camera permission request started by CameraPermissionClickListener, and
 * reaches the profile activity and its dialog through that parent.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.blankj.utilcode.util.PermissionUtils;

class CameraPermissionCallback implements PermissionUtils.SimpleCallback {
    final CameraPermissionClickListener parent;

    CameraPermissionCallback(CameraPermissionClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onGranted() {
        // The picker opens first and the dialog is dismissed after it; on denial neither step runs
        // and the dialog stays open.
        parent.activity.openCameraPicker();
        parent.dialog.dismiss();
    }

    @Override
    public void onDenied() {
    }
}
