/*
 * Butter Knife click listener for LanguageActivity. Clicks that pass the base class's debounce are
 * forwarded to onViewClicked with the clicked view.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LanguageActivityClickListener extends DebouncingOnClickListener {
    final LanguageActivity_ViewBinding binding;
    final LanguageActivity activity;

    LanguageActivityClickListener(LanguageActivity_ViewBinding languageActivity_ViewBinding, LanguageActivity languageActivity) {
        super();
        this.binding = languageActivity_ViewBinding;
        this.activity = languageActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
