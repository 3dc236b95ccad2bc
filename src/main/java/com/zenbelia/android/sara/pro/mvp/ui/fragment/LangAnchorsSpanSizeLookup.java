/*
 * Span sizes for the fragment's grid list, read from its recyclerView's adapter each time one is
 * asked for.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

class LangAnchorsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final LangAnchorsFragment fragment;

    LangAnchorsSpanSizeLookup(LangAnchorsFragment fragment) {
        this.fragment = fragment;
    }

    // The last item takes two spans, all others one.
    @Override
    public int getSpanSize(int position) {
        // With 7 items, positions 0 to 5 get 1 span and position 6 gets 2; the count is re-read on
        // every call, so it follows adapter changes.
        return position == fragment.recyclerView.getAdapter().getItemCount() - 1 ? 2 : 1;
    }
}
