/*
 * Supplies the VideoTextMessageAdapter for the video-chat receiver screen. get() takes a
 * TextMessageEntity list from the held provider and passes it to
 * VideoChatReceiverModule.provideTextMessageAdapter, which constructs the adapter with it.
 */
package com.zenbelia.android.sara.pro.di.module;

import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.VideoTextMessageAdapter;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class VideoChatTextMessageAdapterFactory implements dagger.internal.Factory<VideoTextMessageAdapter> {
  private final Provider<List<TextMessageEntity>> textMessageEntityListProvider;

  public VideoChatTextMessageAdapterFactory(Provider<List<TextMessageEntity>> textMessageEntityListProvider) {
    this.textMessageEntityListProvider = textMessageEntityListProvider;
  }

  public static VideoChatTextMessageAdapterFactory create(Provider<List<TextMessageEntity>> textMessageEntityListProvider) {
    return new VideoChatTextMessageAdapterFactory(textMessageEntityListProvider);
  }

  public static VideoTextMessageAdapter provideTextMessageAdapter(List<TextMessageEntity> list) {
    // checkNotNull turns a null adapter from the module into a NullPointerException, so no null
    // reaches the screen.
    return Preconditions.checkNotNull(VideoChatReceiverModule.provideTextMessageAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VideoTextMessageAdapter get() {
    // The list provider is queried on each call, and this factory keeps no adapter between calls.
    return provideTextMessageAdapter(textMessageEntityListProvider.get());
  }
}
