/*
 * Debounced click listener for StatusAnchorsFragment: clicks that pass ButterKnife's debounce go,
 * with their view, to the fragment's onViewClicked; the binding reference is stored but unused.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StatusAnchorsClickListener extends DebouncingOnClickListener {
    final StatusAnchorsFragment_ViewBinding binding;
    final StatusAnchorsFragment fragment;

    StatusAnchorsClickListener(StatusAnchorsFragment_ViewBinding binding, StatusAnchorsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
