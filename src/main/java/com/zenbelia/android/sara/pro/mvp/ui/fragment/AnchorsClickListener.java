/*
 * Debounced click listener holding a view binding and its fragment; each click that ButterKnife's
 * DebouncingOnClickListener lets through is passed unchanged to AnchorsFragment.onClick.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorsClickListener extends DebouncingOnClickListener {
    final AnchorsFragment_ViewBinding binding;
    final AnchorsFragment fragment;

    AnchorsClickListener(AnchorsFragment_ViewBinding binding, AnchorsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
