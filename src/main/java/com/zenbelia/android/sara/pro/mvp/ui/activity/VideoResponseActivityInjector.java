/*
 * Dagger member injector for VideoResponseActivity. injectMembers does nothing; the static
 * injectImageLoader writes the image loader field directly.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

public final class VideoResponseActivityInjector implements MembersInjector<VideoResponseActivity> {
  @Override
  public void injectMembers(VideoResponseActivity instance) {
    // Injection happens through the static inject method below.
  }

  public static void injectImageLoader(VideoResponseActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
