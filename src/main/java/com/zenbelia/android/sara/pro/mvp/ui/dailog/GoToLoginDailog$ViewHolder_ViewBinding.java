/*
 * Connects a GoToLoginDailog.ViewHolder to its inflated layout. The constructor finds the close
 * icon and the login area by id, and unbind sets both back to null. findRequiredViewAsType fails
 * at bind time on a missing id or a wrong view class.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class GoToLoginDailog$ViewHolder_ViewBinding implements Unbinder {
    private GoToLoginDailog.ViewHolder target;

    public GoToLoginDailog$ViewHolder_ViewBinding(GoToLoginDailog.ViewHolder target, View source) {
        this.target = target;

        target.ivCloseDialog = Utils.findRequiredViewAsType(source, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
        target.rlGoToLogin = Utils.findRequiredViewAsType(source, R.id.rl_go_to_login, "field 'rlGoToLogin'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        GoToLoginDailog.ViewHolder target = this.target;
        // The first unbind sets target to null, so a second call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCloseDialog = null;
        target.rlGoToLogin = null;
    }
}
