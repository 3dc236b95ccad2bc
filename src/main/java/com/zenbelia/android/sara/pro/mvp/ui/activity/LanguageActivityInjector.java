/*
 * Dagger member injector for LanguageActivity. injectMembers does nothing; three static setters
 * write the layout manager, language list and adapter fields directly.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.model.entity.LanguageEntity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.LanguageAdapter;

import dagger.MembersInjector;

import java.util.List;

public final class LanguageActivityInjector implements MembersInjector<LanguageActivity> {
  @Override
  public void injectMembers(LanguageActivity instance) {
    // Injection happens through the static inject methods below.
  }

  public static void injectLayoutManager(LanguageActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  /**
   * This is the same list that LanguageItemClickListener later walks and updates when the user
   * picks a language.
   */
  public static void injectLanguages(LanguageActivity instance, List<LanguageEntity> languages) {
    instance.languages = languages;
  }

  public static void injectAdapter(LanguageActivity instance, LanguageAdapter adapter) {
    instance.adapter = adapter;
  }
}
