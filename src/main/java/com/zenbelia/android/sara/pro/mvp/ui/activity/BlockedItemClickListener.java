/*
 * Opens AnchorDetailActivity for a tapped row of the blocked-users list, copying the row's profile
 * fields from the BlockedEntity into intent extras.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.zenbelia.android.sara.pro.mvp.model.entity.BlockedEntity;
import com.jess.arms.base.DefaultAdapter;

import timber.log.Timber;

class BlockedItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener<BlockedEntity> {
  final BlockedListActivity activity;

  BlockedItemClickListener(BlockedListActivity activity) {
    this.activity = activity;
  }

  /**
   * The tapped row's BlockedEntity is the only source of the detail screen's data.
   */
  @Override
  public void onItemClick(View view, int viewType, BlockedEntity data, int position) {
    Timber.i(data.getId() + data.getNick_name());
    // The intent is built from the activity's getActivity() context and is started from that same
    // context below.
    Intent intent = new Intent(this.activity.getActivity(), AnchorDetailActivity.class);
    // The extra keys are plain string literals, so AnchorDetailActivity must read exactly these
    // names. The only type checking comes from the getter return types.
    intent.putExtra("id", data.getId());
    intent.putExtra("nick_name", data.getNick_name());
    intent.putExtra("portrait", data.getPortrait());
    intent.putExtra("age", data.getAge());
    intent.putExtra("nationality", data.getNationality());
    intent.putExtra("about_me", data.getAbout_me());
    intent.putExtra("online", data.getOnline());
    this.activity.getActivity().startActivity(intent);
  }
}
