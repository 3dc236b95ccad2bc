/*
 * Click handler for the call-history detail screen: each click the ButterKnife debouncing base
 * lets through is passed, with the clicked view, to the activity's onViewClicked.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallHistoryDetailClickListener extends DebouncingOnClickListener {
    final CallHistoryDetailActivity_ViewBinding binding;
    final CallHistoryDetailActivity activity;

    CallHistoryDetailClickListener(CallHistoryDetailActivity_ViewBinding binding, CallHistoryDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
