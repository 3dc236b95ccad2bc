/*
 * Supplies the video-chat receiver screen's layout manager. get() fetches a
 * VideoChatReceiverContract.View from the held provider and passes it to
 * VideoChatReceiverModule.provideLayoutManager, which builds a vertical LinearLayoutManager on the
 * View's activity.
 */
package com.zenbelia.android.sara.pro.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.contract.VideoChatReceiverContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoChatReceiverLayoutManagerFactory implements dagger.internal.Factory<RecyclerView.LayoutManager> {
  private final Provider<VideoChatReceiverContract.View> providerProvider;

  public VideoChatReceiverLayoutManagerFactory(Provider<VideoChatReceiverContract.View> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static VideoChatReceiverLayoutManagerFactory create(Provider<VideoChatReceiverContract.View> providerProvider) {
    return new VideoChatReceiverLayoutManagerFactory(providerProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(VideoChatReceiverContract.View view) {
    // checkNotNull converts a null manager into a NullPointerException with this message.
    return Preconditions.checkNotNull(VideoChatReceiverModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The provider and the module are both invoked on each call, so each get() yields a new
    // manager.
    return provideLayoutManager(providerProvider.get());
  }
}
