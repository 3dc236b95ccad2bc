/*
 * Long-click handler for an anchor photo. It returns false, so the long click is always reported
 * as not consumed.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

class AnchorPhotoLongClickListener implements View.OnLongClickListener {
    final AnchorPhotoLoadListener listener;

    AnchorPhotoLongClickListener(AnchorPhotoLoadListener loadListener) {
        listener = loadListener;
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
