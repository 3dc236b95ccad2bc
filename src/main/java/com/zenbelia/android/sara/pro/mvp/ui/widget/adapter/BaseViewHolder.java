package com.zenbelia.android.sara.pro.mvp.ui.widget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of a RecyclerArrayAdapter. A subclass names its row layout and fills the row in
 * bind; the adapter calls bind with the item at the holder's position.
 */
public abstract class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    /**
     * Inflates res into parent without attaching it, as RecyclerView requires.
     */
    public BaseViewHolder(ViewGroup parent, @LayoutRes int res) {
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(M data);

    /**
     * The row's place in the adapter when asked, or -1 (RecyclerView.NO_POSITION) while the row is
     * being removed; click handlers read it at tap time.
     */
    public int currentPosition() {
        return getAdapterPosition();
    }
}
