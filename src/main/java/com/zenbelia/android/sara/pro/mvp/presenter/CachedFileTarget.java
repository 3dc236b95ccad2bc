/*
 * Glide target that receives a loaded File. Both callbacks have empty bodies, so a load into this
 * target finishes without changing any view, presenter field or list.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

class CachedFileTarget extends CustomTarget<File> {
  final FileCachePresenter presenter;

  CachedFileTarget(FileCachePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onLoadCleared(Drawable placeholder) {
  }

  @Override
  public void onResourceReady(File resource, Transition<? super File> transition) {
  }
}
