/*
 * Load-more contract for RecyclerCoinsArrayAdapter: stop, pause and resume loading; set the more,
 * no-more and error footers from either a View or an int resource id, each with its adapter
 * listener; addData with a position; and clear.
 */
package com.zenbelia.android.sara.pro.mvp.ui.widget.adapter;

import android.view.View;

public interface EventCoinsDelegate {
    void stopLoadMore();

    void pauseLoadMore();

    void resumeLoadMore();

    void setMore(final View view, RecyclerCoinsArrayAdapter.OnMoreListener listener);

    void setMore(final int res, RecyclerCoinsArrayAdapter.OnMoreListener listener);

    void setNoMore(final View view, RecyclerCoinsArrayAdapter.OnNoMoreListener listener);

    void setNoMore(final int res, RecyclerCoinsArrayAdapter.OnNoMoreListener listener);

    void setErrorMore(final View view, RecyclerCoinsArrayAdapter.OnErrorListener listener);

    void setErrorMore(final int res, RecyclerCoinsArrayAdapter.OnErrorListener listener);

    void addData(int position);

    void clear();
}
