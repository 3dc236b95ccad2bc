package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import com.zenbelia.android.sara.pro.mvp.ui.adapter.FeedAdapter;

/**
 * Sets the fragment's feed adapter, the one its presenter notifies.
 */
public final class ExploreFragment_MembersInjector {
  private ExploreFragment_MembersInjector() {
  }

  public static void injectAdapter(ExploreFragment instance, FeedAdapter adapter) {
    instance.adapter = adapter;
  }
}
