/*
 * RxJava consumer that ignores the Unit it receives and opens the anchor detail for the Charming
 * entry captured when it was built, so each instance is tied to one entry.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import com.zenbelia.android.sara.pro.mvp.model.entity.Charming;

import io.reactivex.functions.Consumer;

class RankingCharmingConsumer implements Consumer<kotlin.Unit> {
  final RankingFragment fragment;

  final Charming charming;

  RankingCharmingConsumer(RankingFragment fragment, Charming charming) {
    this.fragment = fragment;
    this.charming = charming;
  }

  @Override
  public void accept(kotlin.Unit value) throws Exception {
    fragment.openAnchorDetail(charming);
  }
}
