/*
 * Debounced click handler that forwards each click passing the debounce to the fragment's
 * onViewClicked. It holds the view binding alongside the fragment.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeFragmentClickListener extends DebouncingOnClickListener {

    final MeFragment_ViewBinding binding;
    final MeFragment fragment;

    MeFragmentClickListener(MeFragment_ViewBinding binding, MeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
