/*
 * Supplies the video-chat receiver's message list, a new empty ArrayList from
 * VideoChatReceiverModule.provideTextMessageList on each get(). create() returns the one shared
 * INSTANCE because the factory holds no per-instance state.
 */
package com.zenbelia.android.sara.pro.di.module;

import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;

import dagger.internal.Preconditions;

import java.util.List;

public final class VideoChatTextMessageListFactory implements dagger.internal.Factory<List<TextMessageEntity>> {
  private static final VideoChatTextMessageListFactory INSTANCE = new VideoChatTextMessageListFactory();

  public static VideoChatTextMessageListFactory create() {
    return INSTANCE;
  }

  public static List<TextMessageEntity> provideTextMessageList() {
    // A null list from the module throws NullPointerException here.
    return Preconditions.checkNotNull(VideoChatReceiverModule.provideTextMessageList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<TextMessageEntity> get() {
    return provideTextMessageList();
  }
}
