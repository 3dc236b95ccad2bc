/*
 * Callbacks for taps on a text message row's header, image or voice part, each passing the view,
 * the item and two ints.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter;

import android.view.View;

public interface TextMessageListAdapter$OnItemHolderClickListener<T> {
    void onHeaderClick(View view, int p, T item, int rp);

    void onImageClick(View view, int p, T item, int rp);

    void onVoiceClick(View view, int p, T item, int rp);
}
