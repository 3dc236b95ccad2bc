/*
 * Connects a LackCoinDialog.ViewHolder to its inflated layout. The constructor finds the cancel
 * and OK buttons by id, and unbind sets them back to null. A missing id or a wrong view class
 * fails at bind time.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class LackCoinDialog$ViewHolder_ViewBinding implements Unbinder {
    private LackCoinDialog.ViewHolder target;

    public LackCoinDialog$ViewHolder_ViewBinding(LackCoinDialog.ViewHolder target, View source) {
        this.target = target;

        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    }

    @Override
    public void unbind() {
        LackCoinDialog.ViewHolder target = this.target;
        // The first unbind sets target to null, so a second call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCancel = null;
        target.btnOk = null;
    }
}
