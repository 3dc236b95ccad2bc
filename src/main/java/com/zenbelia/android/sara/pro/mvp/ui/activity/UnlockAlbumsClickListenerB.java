/*
 * Forwards the clicked view to UnlockAlbumsActivity.onViewClicked; repeat taps that arrive before
 * the debouncing base re-enables itself are dropped.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnlockAlbumsClickListenerB extends DebouncingOnClickListener {
    final UnlockAlbumsActivity_ViewBinding binding;
    final UnlockAlbumsActivity activity;

    UnlockAlbumsClickListenerB(UnlockAlbumsActivity_ViewBinding binding, UnlockAlbumsActivity
            activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
