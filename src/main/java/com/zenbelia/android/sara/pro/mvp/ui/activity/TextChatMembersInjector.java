/*
 * Gives TextChatActivity its ImageLoader by assigning the field directly in injectImageLoader.
 * injectMembers leaves the instance untouched.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

public final class TextChatMembersInjector implements MembersInjector<TextChatActivity> {
  @Override
  public void injectMembers(TextChatActivity instance) {
    // Injection happens through the static inject methods below.
  }

  public static void injectImageLoader(TextChatActivity instance, ImageLoader imageLoader) {
    // There is no null check, so a null loader is stored as is.
    instance.imageLoader = imageLoader;
  }
}
