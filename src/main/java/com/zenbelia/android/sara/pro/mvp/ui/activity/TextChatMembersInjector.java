package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

/**
 * Dagger field injection of imageLoader into TextChatActivity.
 */
public final class TextChatMembersInjector implements MembersInjector<TextChatActivity> {

  public static void injectImageLoader(TextChatActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
