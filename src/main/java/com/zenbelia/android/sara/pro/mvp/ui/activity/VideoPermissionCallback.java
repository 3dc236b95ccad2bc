/*
 * Handles the result of the camera and microphone request made by the answer button. On grant, it
 * reports the accept event only while activity.firstGrant is still true, then clears that flag and
 * shows the invitation dialog on every grant. On denial, it shows PermissionDenialTip.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import androidx.annotation.NonNull;

import com.zenbelia.android.sara.pro.mvp.ui.widget.stub.PermissionDenialTip;
import com.blankj.utilcode.util.PermissionUtils;

class VideoPermissionCallback implements PermissionUtils.SimpleCallback {
    final AutoVideoInvitationActivity activity;

    VideoPermissionCallback(@NonNull final AutoVideoInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // The literal 2 passed below must equal the activity's ringingAcceptEvent.
        if (activity.firstGrant) {
            // ringing accepted
            activity.reportFacebookEvent(2);
        }
        activity.firstGrant = false;
        activity.showInvitationDialog();
    }

    @Override
    public void onDenied() {
        PermissionDenialTip.show();
    }
}
