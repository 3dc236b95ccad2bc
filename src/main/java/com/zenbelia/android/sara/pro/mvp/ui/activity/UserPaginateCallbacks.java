/*
 * Paginate callbacks for UserActivity. Reaching the end calls checkStorageThenLoad(false), and
 * loadingMore holds back repeat requests while set; all items are never reported as loaded.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.mvp.presenter.UserPresenter;
import com.paginate.Paginate;

class UserPaginateCallbacks implements Paginate.Callbacks {
    final UserActivity activity;

    UserPaginateCallbacks(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        ((UserPresenter)activity.mPresenter).checkStorageThenLoad(false);
    }

    @Override
    public boolean isLoading() {
        return activity.loadingMore;
    }

    @Override
    public boolean hasLoadedAllItems() {
        return false;
    }
}
