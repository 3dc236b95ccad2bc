/*
 * Single callback for a delete tap, given the view, the item and two ints.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter;

import android.view.View;

public interface PrivateListAdapter$OnItemHolderClickListener<T> {
    void onDeleteClick(View view, int p, T item, int rp);
}
