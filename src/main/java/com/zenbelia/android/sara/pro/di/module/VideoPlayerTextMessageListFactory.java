/*
 * Supplies the video player's message list, a new empty ArrayList from
 * VideoPlayerModule.provideTextMessageList on each get(). create() returns the one shared INSTANCE
 * since the factory holds no per-instance state.
 */
package com.zenbelia.android.sara.pro.di.module;

import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;

import dagger.internal.Preconditions;

import java.util.List;

public final class VideoPlayerTextMessageListFactory implements dagger.internal.Factory<List<TextMessageEntity>> {
  private static final VideoPlayerTextMessageListFactory INSTANCE = new VideoPlayerTextMessageListFactory();

  public static VideoPlayerTextMessageListFactory create() {
    return INSTANCE;
  }

  public static List<TextMessageEntity> provideTextMessageList() {
    // A null list from the module throws NullPointerException here.
    return Preconditions.checkNotNull(VideoPlayerModule.provideTextMessageList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<TextMessageEntity> get() {
    return provideTextMessageList();
  }
}
