/*
 * Passes each accepted click in TextInputActivity to onViewClicked with the tapped view; the
 * debouncing base class swallows rapid repeat taps first.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextInputClickListener extends DebouncingOnClickListener {
    final TextInputActivity_ViewBinding binding;
    final TextInputActivity activity;

    TextInputClickListener(TextInputActivity_ViewBinding binding, TextInputActivity
            activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
