package com.zenbelia.android.sara.pro.mvp.presenter;

import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.mvp.contract.VideoPlayerContract;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Receives the product list for the video player screen and passes it to the view's upatePrice. It
 * reaches the presenter through the subscriber that created it. The list is dropped when the view
 * is detached.
 */
class VideoPlayerPriceConsumer implements Consumer<List<SkuDetails>> {
  final VideoPlayerProductsSubscriber source;

  VideoPlayerPriceConsumer(VideoPlayerProductsSubscriber source) {
    this.source = source;
  }

  @Override
  public void accept(List<SkuDetails> products) throws Exception {
    if (this.source.presenter.mRootView != null) {
      ((VideoPlayerContract.View) this.source.presenter.mRootView).upatePrice(products);
    }
  }
}
