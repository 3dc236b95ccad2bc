/*
 * Handles the per-row button in the blocked-users list: it logs the entity and opens the
 * activity's unblock dialog for that user.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import com.zenbelia.android.sara.pro.mvp.model.entity.BlockedEntity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.BlockedListAdapter;

import timber.log.Timber;

class BlockedButtonClickListener implements BlockedListAdapter.OnItemHolderClickListener<BlockedEntity> {
  final BlockedListActivity activity;

  BlockedButtonClickListener(BlockedListActivity activity) {
    this.activity = activity;
  }

  /**
   * The adapter supplies the row's view type and position, but only the entity is used here.
   */
  @Override
  public void onButtonClick(View view, int viewType, BlockedEntity data, int position) {
    Timber.i("onButtonlick" + data.getId() + data.getNick_name());
    // The chosen entity is stored on the activity before showUnblockDialog runs, so it is already
    // in place while the dialog is shown.
    this.activity.selectedBlocked = data;
    this.activity.showUnblockDialog();
  }
}
