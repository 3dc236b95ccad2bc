/*
 * Gives VideoInvitationActivity its ImageLoader through the static injectImageLoader, which
 * assigns the field directly. injectMembers changes nothing.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

public final class VideoInvitationMembersInjector implements MembersInjector<VideoInvitationActivity> {
  @Override
  public void injectMembers(VideoInvitationActivity instance) {
    // Injection happens through the static inject methods below.
  }

  public static void injectImageLoader(VideoInvitationActivity instance, ImageLoader imageLoader) {
    // Any value, null included, replaces the field.
    instance.imageLoader = imageLoader;
  }
}
