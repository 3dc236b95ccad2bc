/*
 * Binds each field of an UnlockPhotoDailog$ViewHolder to the view with the matching id under a
 * source view, and later clears them. The constructor does every lookup at once, and each lookup
 * fails if the view is missing or has another type; the quoted field name appears in that message.
 * unbind works only once, because it clears target first and throws on any later call.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class UnlockPhotoDailog$ViewHolder_ViewBinding implements Unbinder {
    private UnlockPhotoDailog$ViewHolder target;

    public UnlockPhotoDailog$ViewHolder_ViewBinding(UnlockPhotoDailog$ViewHolder target, View source) {
        this.target = target;

        // The order of these lookups does not matter, but every one of them must succeed for
        // construction to finish.
        target.ivCloseDialog = Utils.findRequiredViewAsType(source, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
        target.rlUnlockCancel = Utils.findRequiredViewAsType(source, R.id.rl_unlock_cancel, "field 'rlUnlockCancel'", RelativeLayout.class);
        target.rlUnlockUnlock = Utils.findRequiredViewAsType(source, R.id.rl_unlock_unlock, "field 'rlUnlockUnlock'", RelativeLayout.class);
        target.tvUnlockTitle = Utils.findRequiredViewAsType(source, R.id.tv_unlock_title, "field 'tvUnlockTitle'", TextView.class);
        target.tvUnlockContent = Utils.findRequiredViewAsType(source, R.id.tv_unlock_content, "field 'tvUnlockContent'", TextView.class);
        target.tvUnlockPrice = Utils.findRequiredViewAsType(source, R.id.tv_unlock_price, "field 'tvUnlockPrice'", TextView.class);
        target.tvUnlockContentTwo = Utils.findRequiredViewAsType(source, R.id.tv_unlock_content_two, "field 'tvUnlockContentTwo'", TextView.class);
    }

    @Override
    public void unbind() {
        UnlockPhotoDailog$ViewHolder target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any repeated call is caught by the check above.
        this.target = null;

        target.ivCloseDialog = null;
        target.rlUnlockCancel = null;
        target.rlUnlockUnlock = null;
        target.tvUnlockTitle = null;
        target.tvUnlockContent = null;
        target.tvUnlockPrice = null;
        target.tvUnlockContentTwo = null;
    }
}
