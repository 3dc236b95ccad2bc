package com.zenbelia.android.sara.pro.mvp.ui.widget.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Product grid adapter: like RecyclerArrayAdapter, but the first row is the featured product and
 * gets view type TYPE_FEATURED (the coins screen spans it over the whole grid width); every other
 * row gets type 0. No load-more footer.
 */
public abstract class RecyclerCoinsArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_FEATURED = 10000;

    protected final List<T> mObjects = new ArrayList<>();
    protected final Context mContext;
    private OnItemClickListener itemClickListener;

    public RecyclerCoinsArrayAdapter(Context context) {
        mContext = context;
    }

    public abstract BaseViewHolder<?> onCreateItemViewHolder(ViewGroup parent, int viewType);

    public int getViewType(int position) {
        return position == 0 ? TYPE_FEATURED : 0;
    }

    /** Replaces all rows with data and redraws the grid. */
    public void setData(List<T> data) {
        mObjects.clear();
        if (data != null) mObjects.addAll(data);
        notifyDataSetChanged();
    }

    /** The rows themselves, so callers may update items in place before a redraw. */
    public List<T> getData() {
        return mObjects;
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = onCreateItemViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(holder.getAdapterPosition());
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(mObjects.get(position));
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /** Listener types of EventCoinsDelegate's setters; no screen sets them. */
    public interface OnMoreListener {
    }

    public interface OnNoMoreListener {
    }

    public interface OnErrorListener {
    }
}
