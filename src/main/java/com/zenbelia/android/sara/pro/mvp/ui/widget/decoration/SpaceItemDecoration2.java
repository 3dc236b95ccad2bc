package com.zenbelia.android.sara.pro.mvp.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing for a grid: the same space between columns and between rows, and with includeEdge
 * also along the outer edges. Items spanning several columns (through a SpanSizeLookup) are placed
 * by their span index. A layout other than a grid counts as one column.
 */
public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {
    private final int space;
    private boolean includeEdge;

    public SpaceItemDecoration2(int space) {
        this.space = space;
    }

    public void setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        int column = 0;
        int spanSize = 1;
        int row = position;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
            spanCount = manager.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
            column = lookup.getSpanIndex(position, spanCount);
            spanSize = lookup.getSpanSize(position);
            row = lookup.getSpanGroupIndex(position, spanCount);
        }
        if (includeEdge) {
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + spanSize) * space / spanCount;
            if (row == 0) {
                outRect.top = space;
            }
            outRect.bottom = space;
        } else {
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + spanSize) * space / spanCount;
            if (row > 0) {
                outRect.top = space;
            }
        }
    }
}
