/*
 * Kotlin Function1 that reports whether a country entry is selected by returning its is_select
 * value, for use as a predicate over entries.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import com.zenbelia.android.sara.pro.mvp.model.entity.VideoChatCountryEntity;

import kotlin.jvm.functions.Function1;

class VideoChatCountryCheckedPredicate implements Function1<VideoChatCountryEntity, Boolean> {
  final PlazaFragment fragment;

  VideoChatCountryCheckedPredicate(PlazaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Boolean invoke(VideoChatCountryEntity entity) {
    return entity.is_select();
  }
}
