/*
 * Debounced Butter Knife listener for ScoringActivity. Each accepted click is handed, with its
 * view, to the activity's onClick.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScoringActivityTapListener extends DebouncingOnClickListener {
    final ScoringActivity_ViewBinding binding;
    final ScoringActivity activity;

    ScoringActivityTapListener(ScoringActivity_ViewBinding scoringActivity_ViewBinding, ScoringActivity scoringActivity) {
        super();
        this.binding = scoringActivity_ViewBinding;
        this.activity = scoringActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
