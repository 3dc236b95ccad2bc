/*
 * Fills a BlockedListActivity.ViewHolder from the root view of the unblock popup. The constructor
 * finds the unblock, cancel and info views by numeric id and fails if any one is missing. unbind
 * nulls these fields, and a second call throws because target has already been cleared.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BlockedListActivity$ViewHolder_ViewBinding implements Unbinder {
    private BlockedListActivity.ViewHolder target;

    public BlockedListActivity$ViewHolder_ViewBinding(BlockedListActivity.ViewHolder target, View source) {
        this.target = target;

        target.rlUnblock = Utils.findRequiredViewAsType(source, 2131296991, "field 'rlUnblock'", RelativeLayout.class);
        target.rlCancel = Utils.findRequiredViewAsType(source, 2131296962, "field 'rlCancel'", RelativeLayout.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, 2131297208, "field 'tvInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        BlockedListActivity.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rlUnblock = null;
        target.rlCancel = null;
        target.tvInfo = null;
    }
}
