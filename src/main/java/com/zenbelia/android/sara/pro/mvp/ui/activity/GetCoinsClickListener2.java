/*
 * Forwards a debounced click on a GetCoinsActivity view to the activity's onClick;
 * DebouncingOnClickListener drops further clicks until it re-enables itself on the next
 * main-thread pass.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetCoinsClickListener2 extends DebouncingOnClickListener {
    final GetCoinsActivity_ViewBinding binding;
    final GetCoinsActivity activity;

    GetCoinsClickListener2(GetCoinsActivity_ViewBinding binding, GetCoinsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
