/*
 * Connects the Paginate library to FollowActivity: it reports the activity's loadingMore flag as
 * the busy state and asks the presenter for the next page of the current followType.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.paginate.Paginate;

class FollowPaginateCallbacks implements Paginate.Callbacks {
    final FollowActivity activity;
    FollowPaginateCallbacks(FollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isLoading() {
        return activity.loadingMore;
    }

    @Override
    public boolean hasLoadedAllItems() {
        // Because this is always false, the list is never reported as complete, and only isLoading
        // holds back further loads.
        return false;
    }

    @Override
    public void onLoadMore() {
        activity.mPresenter.loadByType(activity.followType, false);
    }
}
