/*
 * Runs after the permission request on VideoResponseActivity. If granted, a type-0 user short of
 * coins gets the invitation dialog; anyone else records an answer event and accepts the held
 * remote invitation, or the call is treated as refused when none is held. If denied, the denial
 * tip is shown.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.app.call.session.CallInfoHolder;
import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.mvp.presenter.VideoResponsePresenter;
import com.zenbelia.android.sara.pro.mvp.ui.widget.stub.PermissionDenialTip;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPStaticUtils;

class VideoResponsePermissionCallback implements PermissionUtils.SimpleCallback {
    final VideoResponseActivity activity;

    VideoResponsePermissionCallback(VideoResponseActivity videoResponseActivity) {
        activity = videoResponseActivity;
    }

    @Override
    public void onGranted() {
        // Both conditions must hold. Example: 5 coins and a price of 10 with user type 0 shows the
        // dialog, while user type 1 with the same coins goes on to answer.
        if (activity.userCoin < activity.price && SPStaticUtils.getInt("user_type") == 0) {
            activity.showInvitationDialog(activity.userCoin);
        } else {
            EventCounter.getInstance().track("call_answer_click_event");
            // With no remote invitation held there is nothing to accept, so the activity's refusal
            // handling runs instead.
            if (CallInfoHolder.getRemoteInvitation() == null) {
                activity.onRefuseRemoteInviteSuccess();
            } else
                ((VideoResponsePresenter) activity.mPresenter).acceptRemoteInvite(CallInfoHolder.getRemoteInvitation());
        }
    }

    @Override
    public void onDenied() {
        PermissionDenialTip.show();
    }
}
