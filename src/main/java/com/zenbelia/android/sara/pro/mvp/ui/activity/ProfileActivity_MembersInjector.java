/*
 * Supplies an ImageLoader to a ProfileActivity by writing it directly into the activity's
 * imageLoader field.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  @Override
  public void injectMembers(ProfileActivity instance) {
    // Injection happens through the static inject methods below.
  }

  /**
   * Overwrites any imageLoader already set on the instance.
   */
  public static void injectImageLoader(ProfileActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
