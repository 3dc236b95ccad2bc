/*
 * The same load-more contract, but bound to RecyclerArrayAdapter's listener types. It covers
 * stopping, pausing and resuming; setting the more, no-more and error footers from a View or int
 * resource id; addData at a position; and clear.
 */
package com.zenbelia.android.sara.pro.mvp.ui.widget.adapter;

import android.view.View;

public interface EventDelegate {
    void stopLoadMore();

    void pauseLoadMore();

    void resumeLoadMore();

    void setMore(final View view, RecyclerArrayAdapter.OnMoreListener listener);

    void setMore(final int res, RecyclerArrayAdapter.OnMoreListener listener);

    void setNoMore(final View view, RecyclerArrayAdapter.OnNoMoreListener listener);

    void setNoMore(final int res, RecyclerArrayAdapter.OnNoMoreListener listener);

    void setErrorMore(final View view, RecyclerArrayAdapter.OnErrorListener listener);

    void setErrorMore(final int res, RecyclerArrayAdapter.OnErrorListener listener);

    void addData(int position);

    void clear();
}
