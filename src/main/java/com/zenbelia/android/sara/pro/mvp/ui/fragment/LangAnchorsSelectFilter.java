/*
 * Predicate for Kotlin collection helpers that keeps the country entries marked as selected; it
 * returns entity.is_select() and never reads its fragment field.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import com.zenbelia.android.sara.pro.mvp.model.entity.VideoChatCountryEntity;

import kotlin.jvm.functions.Function1;

class LangAnchorsSelectFilter implements Function1<VideoChatCountryEntity, Boolean> {
    final LangAnchorsFragment fragment;

    LangAnchorsSelectFilter(LangAnchorsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean invoke(VideoChatCountryEntity entity) {
        return entity.is_select();
    }
}
