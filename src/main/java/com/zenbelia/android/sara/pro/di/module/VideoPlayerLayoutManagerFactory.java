/*
 * Supplies the video-player screen's layout manager. get() fetches a VideoPlayerContract.View from
 * the held provider and passes it to VideoPlayerModule.provideLayoutManager, which builds a
 * vertical LinearLayoutManager on the View's activity.
 */
package com.zenbelia.android.sara.pro.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.contract.VideoPlayerContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPlayerLayoutManagerFactory implements dagger.internal.Factory<RecyclerView.LayoutManager> {
  private final Provider<VideoPlayerContract.View> providerProvider;

  public VideoPlayerLayoutManagerFactory(Provider<VideoPlayerContract.View> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static VideoPlayerLayoutManagerFactory create(Provider<VideoPlayerContract.View> providerProvider) {
    return new VideoPlayerLayoutManagerFactory(providerProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(VideoPlayerContract.View view) {
    // checkNotNull rejects a null manager with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(VideoPlayerModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each call asks the provider again and builds a new manager.
    return provideLayoutManager(providerProvider.get());
  }
}
