package com.zenbelia.android.sara.pro.mvp.presenter;

import com.jess.arms.utils.PermissionUtil;

import java.util.List;

/**
 * Loads the user list once storage access is granted; refresh says whether it restarts from the
 * first page. A denial only tells the user.
 */
class StoragePermissionCallback implements PermissionUtil.RequestPermission {
    final UserPresenter presenter;
    final boolean refresh;

    StoragePermissionCallback(UserPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onRequestPermissionSuccess() {
        presenter.loadUsers(refresh);
    }

    @Override
    public void onRequestPermissionFailure(List<String> permissions) {
        presenter.mRootView.showMessage("Request permissions failure");
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        presenter.mRootView.showMessage("Need to go to the settings");
    }
}
