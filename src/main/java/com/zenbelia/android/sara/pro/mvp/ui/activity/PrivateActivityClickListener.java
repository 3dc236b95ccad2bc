/*
 * Passes each click that the debouncing base lets through to PrivateActivity.onViewClicked, along
 * with the clicked view; the binding that created the listener is stored next to the activity.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivateActivityClickListener extends DebouncingOnClickListener {
    final PrivateActivity_ViewBinding binding;
    final PrivateActivity activity;

    PrivateActivityClickListener(PrivateActivity_ViewBinding binding, PrivateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
