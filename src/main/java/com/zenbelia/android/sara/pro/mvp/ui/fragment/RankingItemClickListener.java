/*
 * Item click listener that opens the anchor detail for the rank adapter's entry at the clicked
 * position. Negative positions such as -1 are ignored.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.RecyclerArrayAdapter;

class RankingItemClickListener implements RecyclerArrayAdapter.OnItemClickListener {
  final RankingFragment fragment;

  RankingItemClickListener(RankingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(int position) {
    if (position < 0) return;
    fragment.openAnchorDetail(fragment.rankAdapter.getItem(position));
  }
}
