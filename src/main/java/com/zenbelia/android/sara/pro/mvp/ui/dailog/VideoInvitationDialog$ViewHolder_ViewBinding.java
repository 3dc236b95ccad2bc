/*
 * Assigns the recharge button and price text of VideoInvitationDialog.ViewHolder from a source
 * view, throwing at construction if either required view is absent or has the wrong type. unbind
 * clears both fields and throws if it is run twice.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class VideoInvitationDialog$ViewHolder_ViewBinding implements Unbinder {
    private VideoInvitationDialog.ViewHolder target;

    public VideoInvitationDialog$ViewHolder_ViewBinding(VideoInvitationDialog.ViewHolder target, View source) {
        this.target = target;

        target.btnRecharge = Utils.findRequiredViewAsType(source, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoInvitationDialog.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnRecharge = null;
        target.tvPrice = null;
    }
}
