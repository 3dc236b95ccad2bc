/*
 * Reads the adapter count on each call, so the 2-span moves to the new last position as items are
 * added. For example, with 5 items only position 4 returns 2.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

class PlazaSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  final PlazaFragment fragment;

  PlazaSpanSizeLookup(PlazaFragment fragment) {
    this.fragment = fragment;
  }

  // The last item spans both columns
  @Override
  public int getSpanSize(int position) {
    if (position == fragment.recyclerView.getAdapter().getItemCount() - 1) {
      return 2;
    }
    return 1;
  }
}
