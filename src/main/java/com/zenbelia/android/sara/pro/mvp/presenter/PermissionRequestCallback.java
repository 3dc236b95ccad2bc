/*
 * Connects a runtime permission request from ExplorePresenter to the feed load. Success calls
 * loadFeed with the refresh flag captured at construction. Both kinds of failure show a message
 * and hide the loading indicator, and they differ only in the text.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.ExploreContract;
import com.jess.arms.utils.PermissionUtil;

import java.util.List;

class PermissionRequestCallback implements PermissionUtil.RequestPermission {
    final ExplorePresenter explorePresenter;
    final boolean refresh;

    PermissionRequestCallback(ExplorePresenter presenter, boolean refresh) {
        this.explorePresenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onRequestPermissionSuccess() {
        this.explorePresenter.loadFeed(this.refresh);
    }

    @Override
    public void onRequestPermissionFailure(List<String> permissions) {
        ((ExploreContract.View) this.explorePresenter.mRootView).showMessage("Request permissions failure");
        ((ExploreContract.View) this.explorePresenter.mRootView).hideLoading();
    }

    /**
     * Used when the user has refused and asked not to be prompted again. The request cannot be
     * shown from the app any more, so the message points to the system settings.
     */
    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        ((ExploreContract.View) this.explorePresenter.mRootView).showMessage("Need to go to the settings");
        ((ExploreContract.View) this.explorePresenter.mRootView).hideLoading();
    }
}
