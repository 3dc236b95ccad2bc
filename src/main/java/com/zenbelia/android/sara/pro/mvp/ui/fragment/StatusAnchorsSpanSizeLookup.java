/*
 * Span sizes for StatusAnchorsFragment's grid, taken from its recyclerView's adapter on every
 * call.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

class StatusAnchorsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final StatusAnchorsFragment fragment;

    StatusAnchorsSpanSizeLookup(StatusAnchorsFragment fragment) {
        this.fragment = fragment;
    }

    // The last item takes two spans, all others one.
    @Override
    public int getSpanSize(int position) {
        // With 4 items, positions 0 to 2 get 1 span and position 3 gets 2; the count is read fresh
        // each call.
        return position == fragment.recyclerView.getAdapter().getItemCount() - 1 ? 2 : 1;
    }
}
