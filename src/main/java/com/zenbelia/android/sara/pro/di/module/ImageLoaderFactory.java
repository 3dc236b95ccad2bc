/*
 * Supplies the banner ImageLoader by calling AnchorDetailModule.provideImageLoader, which builds a
 * new GlideImageLoader on each get() call. create() returns the one shared INSTANCE because the
 * factory keeps no state.
 */
package com.zenbelia.android.sara.pro.di.module;

import com.youth.banner.loader.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageLoaderFactory implements Factory<ImageLoader> {
  private static final ImageLoaderFactory INSTANCE = new ImageLoaderFactory();

  public static ImageLoaderFactory create() {
    return INSTANCE;
  }

  public static ImageLoader provideImageLoader() {
    return Preconditions.checkNotNull(AnchorDetailModule.provideImageLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ImageLoader get() {
    return provideImageLoader();
  }
}
