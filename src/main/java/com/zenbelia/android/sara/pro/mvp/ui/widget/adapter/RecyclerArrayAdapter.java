package com.zenbelia.android.sara.pro.mvp.ui.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter over an array of T. Subclasses build one BaseViewHolder per view type; rows report
 * taps by position. A "more" footer can be set: while shown it sits after the last row, and the
 * first time it comes into view after new rows it asks its OnLoadMoreListener for the next page.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /** View type of the more footer; subclasses' own types must differ from it. */
    private static final int TYPE_MORE = -1001;

    protected final List<T> mObjects = new ArrayList<>();
    protected final Context mContext;

    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    private View moreView;
    private OnLoadMoreListener loadMoreListener;
    private boolean moreShown;
    /** Set once the footer has asked for a page; new data or resumeMore clears it. */
    private boolean moreRequested;

    public RecyclerArrayAdapter(Context context) {
        mContext = context;
    }

    public abstract BaseViewHolder<?> onCreateItemViewHolder(ViewGroup parent, int viewType);

    /**
     * The view type of the data row at position; one type unless a subclass overrides this.
     */
    public int getViewType(int position) {
        return 0;
    }

    public void add(T object) {
        boolean hadMore = hasMore();
        mObjects.add(object);
        moreRequested = false;
        notifyItemRangeInserted(mObjects.size() - 1, hadMore || !hasMore() ? 1 : 2);
    }

    /**
     * A null or empty collection adds nothing, and the footer does not ask again.
     */
    public void addAll(Collection<? extends T> collection) {
        if (collection == null || collection.isEmpty()) return;
        boolean hadMore = hasMore();
        moreRequested = false;
        int start = mObjects.size();
        mObjects.addAll(collection);
        notifyItemRangeInserted(start, collection.size() + (hadMore || !hasMore() ? 0 : 1));
        // A footer still in view is bound again, so it asks for the page after this one. The
        // payload lets the change reuse the footer's holder: a second one would attach the view twice.
        if (hadMore) notifyItemChanged(mObjects.size(), TYPE_MORE);
    }

    /**
     * Puts object at index. An object already in the list moves there instead of showing twice, so
     * a changed row can be put back in place.
     */
    public void insert(T object, int index) {
        int old = mObjects.indexOf(object);
        if (old != -1) {
            mObjects.remove(old);
            notifyItemRemoved(old);
        }
        mObjects.add(index, object);
        notifyItemInserted(index);
    }

    public void remove(int position) {
        mObjects.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        mObjects.clear();
        notifyDataSetChanged();
    }

    /**
     * A copy of the rows, so callers may iterate it while the adapter changes.
     */
    public List<T> getAllData() {
        return new ArrayList<>(mObjects);
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    /** The number of data rows, without the footer. */
    public int getCount() {
        return mObjects.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    /**
     * Sets the footer and shows it; listener is asked for more when it comes into view.
     */
    public void setMore(View view, OnLoadMoreListener listener) {
        moreView = view;
        loadMoreListener = listener;
        moreRequested = false;
        moreShown = true;
        notifyDataSetChanged();
    }

    /** Hides the footer: there is nothing more to load for now. */
    public void stopMore() {
        moreShown = false;
        notifyDataSetChanged();
    }

    /** Shows the footer again after stopMore and lets it ask for the next page. */
    public void resumeMore() {
        moreRequested = false;
        moreShown = true;
        notifyDataSetChanged();
    }

    /** The footer never shows under an empty list. */
    private boolean hasMore() {
        return moreView != null && moreShown && !mObjects.isEmpty();
    }

    @Override
    public int getItemCount() {
        return mObjects.size() + (hasMore() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasMore() && position == mObjects.size()) return TYPE_MORE;
        return getViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MORE) {
            ViewGroup oldParent = (ViewGroup) moreView.getParent();
            if (oldParent != null) oldParent.removeView(moreView);
            return new MoreHolder(moreView);
        }
        BaseViewHolder holder = onCreateItemViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(holder.getAdapterPosition());
        });
        holder.itemView.setOnLongClickListener(v ->
                itemLongClickListener != null && itemLongClickListener.onItemLongClick(holder.getAdapterPosition()));
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof MoreHolder) {
            if (!moreRequested && loadMoreListener != null) {
                moreRequested = true;
                loadMoreListener.onLoadMore();
            }
            return;
        }
        holder.bind(mObjects.get(position));
    }

    private static final class MoreHolder extends BaseViewHolder<Object> {
        MoreHolder(View view) {
            super(view);
        }

        @Override
        public void bind(Object data) {
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /** Listener types of EventDelegate's setters; no screen sets them. */
    public interface OnMoreListener {
    }

    public interface OnNoMoreListener {
    }

    public interface OnErrorListener {
    }
}
