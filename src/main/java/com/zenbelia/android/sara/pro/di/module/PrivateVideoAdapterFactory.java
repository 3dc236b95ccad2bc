/*
 * Produces the private-video adapter for Dagger as a plain RecyclerView.Adapter. On each get(), it
 * pulls the list of PrivateVideo items from the provider, passes it to
 * AnchorDetailModule.providePrivateVideoAdapter, and null-checks what comes back.
 */
package com.zenbelia.android.sara.pro.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PrivateVideoAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final Provider<List<PrivateVideo>> provider;

  public PrivateVideoAdapterFactory(Provider<List<PrivateVideo>> provider) {
    this.provider = provider;
  }

  public static PrivateVideoAdapterFactory create(Provider<List<PrivateVideo>> provider) {
    return new PrivateVideoAdapterFactory(provider);
  }

  public static RecyclerView.Adapter provideAdapter(List<PrivateVideo> list) {
    // If AnchorDetailModule returns null, checkNotNull throws NullPointerException with this
    // message instead of passing null on.
    return Preconditions.checkNotNull(AnchorDetailModule.providePrivateVideoAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.Adapter get() {
    // The list is resolved before the adapter is built, and nothing is cached between calls.
    return provideAdapter(provider.get());
  }
}
