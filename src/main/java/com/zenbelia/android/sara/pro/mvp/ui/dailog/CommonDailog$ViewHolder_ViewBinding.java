/*
 * Connects a CommonDailog.ViewHolder to its inflated layout. The constructor finds the close icon,
 * the cancel area and the message text by id, and unbind sets them back to null.
 * findRequiredViewAsType fails at bind time if an id is missing or the view has the wrong class.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class CommonDailog$ViewHolder_ViewBinding implements Unbinder {
    private CommonDailog.ViewHolder target;

    public CommonDailog$ViewHolder_ViewBinding(CommonDailog.ViewHolder target, View source) {
        this.target = target;

        target.ivCloseDialog = Utils.findRequiredViewAsType(source, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
        target.rlCancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        CommonDailog.ViewHolder target = this.target;
        // The first unbind sets target to null, so a second call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCloseDialog = null;
        target.rlCancel = null;
        target.textView = null;
    }
}
