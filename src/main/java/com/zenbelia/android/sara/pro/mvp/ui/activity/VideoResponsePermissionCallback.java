package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.app.call.invite.RemoteInviteHolder;
import com.zenbelia.android.sara.pro.app.count.EventTracker;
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
        if (activity.userCoin < activity.price && SPStaticUtils.getInt("user_type") == 0) {
            activity.showInvitationDialog(activity.userCoin);
        } else {
            EventTracker.getInstance().track("call_answer_click_event");
            if (RemoteInviteHolder.getRemoteInvite() == null) {
                activity.onRefuseRemoteInviteSuccess();
            } else
                ((VideoResponsePresenter) activity.mPresenter).acceptRemoteInvite(RemoteInviteHolder.getRemoteInvite());
        }
    }

    @Override
    public void onDenied() {
        PermissionDenialTip.show();
    }
}
