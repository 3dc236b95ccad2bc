/*
 * Forwards a tap on a FollowItemHolder row to the holder's clickListener as onCancelFollowClick,
 * with the position fixed when this listener was built.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;

class CancelFollowClickListener implements View.OnClickListener {

    final FollowItemHolder holder;
    final int position;

    CancelFollowClickListener(FollowItemHolder followItemHolder, int position) {
        this.holder = followItemHolder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The holder's listener is read at tap time, so it has to be set on the holder before the
        // user taps.
        holder.clickListener.onCancelFollowClick(v, position);
    }
}
