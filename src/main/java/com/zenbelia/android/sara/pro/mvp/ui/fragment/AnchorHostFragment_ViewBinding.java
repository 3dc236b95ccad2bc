/*
 * Binds the fragment's recycler view, refresh layout and empty text from the inflated root, and
 * fails if a required view id is missing. unbind clears those fields. It may run only once: a
 * second call throws IllegalStateException because the target has already been set to null.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AnchorHostFragment_ViewBinding implements Unbinder {
    private AnchorHostFragment target;

    public AnchorHostFragment_ViewBinding(AnchorHostFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, 2131296945, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, 2131297066, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.txtEmpty = Utils.findRequiredViewAsType(source, 2131297351, "field 'txtEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        AnchorHostFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting the target to null first is what makes the second-call check above work.
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.txtEmpty = null;
    }
}
