/*
 * Sends the clicked view to ScoringActivity.onClick once ButterKnife's debouncing base lets it
 * through, so a burst of rapid taps yields a single call.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScoringClickListenerD extends DebouncingOnClickListener {
    final ScoringActivity_ViewBinding binding;
    final ScoringActivity activity;

    ScoringClickListenerD(ScoringActivity_ViewBinding binding, ScoringActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
