/*
 * A long-click listener that always returns false, so the long press is not consumed and normal
 * handling continues. The owner is stored but never used.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;

class NoOpLongClickListener implements View.OnLongClickListener {
    final PrivateImageLoadListener owner;

    NoOpLongClickListener(@NonNull final PrivateImageLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
