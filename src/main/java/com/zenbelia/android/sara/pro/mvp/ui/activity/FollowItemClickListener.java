/*
 * Opens the anchor detail screen for a tapped follow-list row, copying the row's id, nickname,
 * portrait, age, nationality, about text and online flag into intent extras.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.zenbelia.android.sara.pro.mvp.model.entity.FollowEntity;
import com.jess.arms.base.DefaultAdapter;

import timber.log.Timber;

class FollowItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener<FollowEntity> {
    final FollowActivity activity;

    FollowItemClickListener(FollowActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(View view, int viewType, FollowEntity data, int position) {
        // Logs the id, nickname and followed flag joined with no separator.
        Timber.i( data.getId()+ data.getNick_name() + data.isFollowed());
        // activity.getActivity() serves as the Context both for building the intent and for
        // starting it.
        Intent intent = new Intent(activity.getActivity(), AnchorDetailActivity.class);
        // These keys are the names the receiving screen must use to read the values.
        intent.putExtra("id", data.getId());
        intent.putExtra("nick_name", data.getNick_name());
        intent.putExtra("portrait",  data.getPortrait());
        intent.putExtra("age", data.getAge());
        intent.putExtra("nationality", data.getNationality());
        intent.putExtra("about_me", data.getAbout_me());
        intent.putExtra("online", data.getOnline());
        activity.getActivity().startActivity(intent);
    }
}
