/*
 * Gives the grid item at position 0 a span size of 3 and every other item a span size of 1.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;

class GetCoinsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final GetCoinsActivity activity;
    GetCoinsSpanSizeLookup(GetCoinsActivity activity) { this.activity = activity; }
    @Override
    public int getSpanSize(int position) { return position == 0 ? 3 : 1; }
}
