/*
 * Permission result handler for the follow screen: a grant runs the presenter's loadFans with the
 * refresh flag stored at construction, and either kind of refusal shows a message and hides
 * loading instead, so no load starts.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.FollowContract;
import com.jess.arms.utils.PermissionUtil;

import java.util.List;

class FollowPermissionCallback implements PermissionUtil.RequestPermission {
    final FollowPresenter presenter;
    final boolean refresh;

    FollowPermissionCallback(FollowPresenter presenterIn, boolean refresh) {
        this.presenter = presenterIn;
        this.refresh = refresh;
    }

    @Override
    public void onRequestPermissionSuccess() {
        presenter.loadFans(refresh);
    }

    @Override
    public void onRequestPermissionFailure(List<String> permissions) {
        ((FollowContract.View) presenter.mRootView).showMessage("Request permissions failure");
        ((FollowContract.View) presenter.mRootView).hideLoading();
    }

    /**
     * Differs from the plain refusal only in its message, which points to the settings.
     */
    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        ((FollowContract.View) presenter.mRootView).showMessage("Need to go to the settings");
        ((FollowContract.View) presenter.mRootView).hideLoading();
    }
}
