/*
 * Opens the detail screen for a tapped call-history row and logs a click event. The row's entity,
 * read from the fragment's adapter, supplies the id, nickname, portrait, VIP flag and online
 * status for the detail intent.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.mvp.model.entity.CallHistoryEntity;
import com.zenbelia.android.sara.pro.mvp.ui.activity.CallHistoryDetailActivity;
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.RecyclerArrayAdapter;

class CallHistoryItemClickListener implements RecyclerArrayAdapter.OnItemClickListener {

    final CallHistoryFragment fragment;

    CallHistoryItemClickListener(CallHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // Negative positions, such as -1 when no valid row exists, are dropped before the adapter
        // lookup.
        if (position < 0) return;
        CallHistoryEntity data = (CallHistoryEntity) fragment.adapter.getItem(position);
        // The event is logged only when an entity was found, so a null item neither navigates nor
        // counts.
        if (data != null) {
            fragment.startActivity(
                    CallHistoryDetailActivity.newIntent(fragment.getContext(), data.getId(),
                    data.getNick_name(), data.getPortrait(), data.isVip(), data.getOnline()));
            EventCounter.getInstance().logEvent("callHistory_list_click_event");
        }
    }
}
