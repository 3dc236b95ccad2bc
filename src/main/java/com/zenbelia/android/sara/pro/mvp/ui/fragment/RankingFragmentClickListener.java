/*
 * Debounced click listener for RankingFragment: each click that passes ButterKnife's debounce is
 * handed, with its view, to the fragment's onViewClicked handler.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RankingFragmentClickListener extends DebouncingOnClickListener {
    final RankingFragment_ViewBinding binding;
    final RankingFragment fragment;

    RankingFragmentClickListener(RankingFragment_ViewBinding binding, RankingFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
