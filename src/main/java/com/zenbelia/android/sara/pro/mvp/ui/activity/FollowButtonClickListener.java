/*
 * Handles the follow and unfollow buttons on follow-list rows by giving FollowPresenter the row's
 * entity and its id. The id is turned into a string by concatenating it with an empty string. The
 * view, view type and position are not read.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import com.zenbelia.android.sara.pro.mvp.model.entity.FollowEntity;
import com.zenbelia.android.sara.pro.mvp.presenter.FollowPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.FollowListAdapter;

class FollowButtonClickListener implements FollowListAdapter.OnItemHolderClickListener<FollowEntity>{
    final FollowActivity activity;

    FollowButtonClickListener(FollowActivity activity) {
        this.activity = activity;
    }

    /**
     * The presenter is reached by casting the activity's mPresenter, which throws
     * ClassCastException if it holds some other presenter type.
     */
    @Override
    public void onCancelFollowClick(View view, int viewType, FollowEntity data, int position) {
        ((FollowPresenter) activity.mPresenter).cancelFollow3("" + data.getId(), data);
    }

    @Override
    public void onFollowClick(View view, int viewType, FollowEntity data, int position) {
        ((FollowPresenter) activity.mPresenter).confirmFollow3("" + data.getId(), data);
    }
}
