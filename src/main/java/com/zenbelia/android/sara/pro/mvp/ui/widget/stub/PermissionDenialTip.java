package com.zenbelia.android.sara.pro.mvp.ui.widget.stub;

import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;

/**
 * Tells the user that a video call cannot go on without the camera and microphone permissions.
 */
public class PermissionDenialTip {

    public static void show() {
        ToastUtils2.showCenterToast("Camera and microphone permissions are needed for video calls.");
    }
}
