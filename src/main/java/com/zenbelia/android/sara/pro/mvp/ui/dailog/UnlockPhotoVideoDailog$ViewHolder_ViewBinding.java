/*
 * Fills the three UnlockPhotoVideoDailog$ViewHolder fields from a source view at construction,
 * failing if any id is missing or has the wrong type. unbind sets them back to null and then
 * refuses to run again.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class UnlockPhotoVideoDailog$ViewHolder_ViewBinding implements Unbinder {
    private UnlockPhotoVideoDailog$ViewHolder target;

    public UnlockPhotoVideoDailog$ViewHolder_ViewBinding(UnlockPhotoVideoDailog$ViewHolder target, View source) {
        this.target = target;

        target.ivCloseDialog = Utils.findRequiredViewAsType(source, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
        target.rlGetCoins = Utils.findRequiredViewAsType(source, R.id.rl_get_coins, "field 'rlGetCoins'", RelativeLayout.class);
        target.tvTipsSubscribeVip = Utils.findRequiredViewAsType(source, R.id.tv_tips_subscribe_vip, "field 'tvTipsSubscribeVip'", TextView.class);
    }

    @Override
    public void unbind() {
        UnlockPhotoVideoDailog$ViewHolder target = this.target;
        // A second unbind throws here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCloseDialog = null;
        target.rlGetCoins = null;
        target.tvTipsSubscribeVip = null;
    }
}
