/*
 * DefaultAdapter for FollowEntity rows in item_follow. getHolder wires each FollowItemHolder to a
 * FollowItemClickForwarder, which passes follow and cancel-follow clicks to the listener
 * registered with setOnItemHolderClickListener.
 */
package com.zenbelia.android.sara.pro.mvp.ui.adapter;

import android.view.View;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.FollowEntity;
import com.zenbelia.android.sara.pro.mvp.ui.holder.FollowItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class FollowListAdapter extends DefaultAdapter<FollowEntity> {

    /**
     * Declared with a raw type; the forwarder hands it entries of mInfos. Null until set and
     * checked on each click.
     */
    protected OnItemHolderClickListener itemClickListener = null;

    public FollowListAdapter(List<FollowEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<FollowEntity> getHolder(View v, int position) {
        FollowItemHolder holder = new FollowItemHolder(v);
        // The forwarder reads the adapter's listener and list when clicked, so replacing either
        // later takes effect for existing holders.
        holder.setClickListener(new FollowItemClickForwarder(this, position));
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_follow;
    }

    public void setOnItemHolderClickListener(OnItemHolderClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * In forwarded calls, p is the int captured in getHolder, item is the entry at rp and rp is
     * the holder's index.
     */
    public interface OnItemHolderClickListener<T> {
        void onFollowClick(View view, int p, T item, int rp);
        void onCancelFollowClick(View view, int p, T item, int rp);
    }
}
