/*
 * Builds the objects an anchor-detail screen needs: an image loader, two initially empty lists,
 * two layout managers tied to the View's activity, and one adapter per list. The factories in this
 * package call these static methods. Each adapter method receives its list as an argument rather
 * than creating one.
 */
package com.zenbelia.android.sara.pro.di.module;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.contract.AnchorDetailContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftReceived;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.GiftReceivedAdapter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.PrivateVideoAdapter;
import com.zenbelia.android.sara.pro.mvp.ui.loader.GlideImageLoader;
import com.jess.arms.di.scope.ActivityScope;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public abstract class AnchorDetailModule {

  @ActivityScope
  static ImageLoader provideImageLoader() {
    return new GlideImageLoader();
  }

  @ActivityScope
  static List<GiftReceived> provideGiftList() {
    return new ArrayList<>();
  }

  @ActivityScope
  static List<PrivateVideo> providePrivateVideoList() {
    return new ArrayList<>();
  }

  @ActivityScope
  static RecyclerView.LayoutManager provideHorizontalLayoutManager(AnchorDetailContract.View view) {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getActivity());
    // LinearLayoutManager defaults to vertical, so the orientation is switched after construction;
    // LinearLayout.HORIZONTAL has the same value as RecyclerView.HORIZONTAL.
    linearLayoutManager.setOrientation(LinearLayout.HORIZONTAL);
    return linearLayoutManager;
  }

  @ActivityScope
  static RecyclerView.LayoutManager provideGridLayoutManager(AnchorDetailContract.View view) {
    // The 3 is the span count, so items fill rows of three columns; seven items take three rows (3
    // + 3 + 1).
    return new GridLayoutManager(view.getActivity(), 3);
  }


  @ActivityScope
  static RecyclerView.Adapter providePrivateVideoAdapter(List<PrivateVideo> list) {
    return new PrivateVideoAdapter(list);
  }

  @ActivityScope
  static RecyclerView.Adapter provideGiftAdapter(List<GiftReceived> list) {
    return new GiftReceivedAdapter(list);
  }
}
