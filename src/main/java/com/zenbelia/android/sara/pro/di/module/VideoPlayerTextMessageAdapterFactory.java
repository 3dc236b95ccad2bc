/*
 * Supplies the VideoTextMessageAdapter for the video-player screen. get() takes a
 * TextMessageEntity list from the held provider and passes it to
 * VideoPlayerModule.provideTextMessageAdapter, which constructs the adapter with it.
 */
package com.zenbelia.android.sara.pro.di.module;

import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.VideoTextMessageAdapter;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class VideoPlayerTextMessageAdapterFactory implements dagger.internal.Factory<VideoTextMessageAdapter> {
  private final Provider<List<TextMessageEntity>> textMessageEntityListProvider;

  public VideoPlayerTextMessageAdapterFactory(Provider<List<TextMessageEntity>> textMessageEntityListProvider) {
    this.textMessageEntityListProvider = textMessageEntityListProvider;
  }

  public static VideoPlayerTextMessageAdapterFactory create(Provider<List<TextMessageEntity>> textMessageEntityListProvider) {
    return new VideoPlayerTextMessageAdapterFactory(textMessageEntityListProvider);
  }

  public static VideoTextMessageAdapter provideTextMessageAdapter(List<TextMessageEntity> list) {
    // checkNotNull turns a null adapter from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(VideoPlayerModule.provideTextMessageAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VideoTextMessageAdapter get() {
    // The list provider is queried anew on every call, and no adapter is kept between calls.
    return provideTextMessageAdapter(textMessageEntityListProvider.get());
  }
}
