/*
 * Click listener that stores a holder and an item position, and passes each click to that holder's
 * itemClickListener together with the stored position.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;

class BlockedItemClickListener implements View.OnClickListener {
    final BlockedItemHolder holder;
    final int position;

    BlockedItemClickListener(BlockedItemHolder holder, int position){
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.itemClickListener.onButtonClick(v, position);
    }
}
