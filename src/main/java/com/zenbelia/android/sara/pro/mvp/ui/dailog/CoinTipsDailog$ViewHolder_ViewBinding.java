/*
 * Connects a CoinTipsDailog.ViewHolder to its inflated layout. The constructor looks up five views
 * by id and stores them in the holder's fields, and unbind sets those fields back to null. Each
 * lookup goes through findRequiredViewAsType. That call fails at bind time if an id is missing or
 * the view is of another class, and its message names the field.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class CoinTipsDailog$ViewHolder_ViewBinding implements Unbinder {
    private CoinTipsDailog.ViewHolder target;

    public CoinTipsDailog$ViewHolder_ViewBinding(CoinTipsDailog.ViewHolder target, View source) {
        this.target = target;

        target.ivCloseDialog = Utils.findRequiredViewAsType(source, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
        target.rlFirstCoinBoard = Utils.findRequiredViewAsType(source, R.id.rl_first_coin_board, "field 'rlFirstCoinBoard'", RelativeLayout.class);
        target.rlSecondCoinBoard = Utils.findRequiredViewAsType(source, R.id.rl_second_coin_board, "field 'rlSecondCoinBoard'", RelativeLayout.class);
        target.tvFirstCoinValue = Utils.findRequiredViewAsType(source, R.id.tv_first_coin_value, "field 'tvFirstCoinValue'", TextView.class);
        target.tvSecondCoinValue = Utils.findRequiredViewAsType(source, R.id.tv_second_coin_value, "field 'tvSecondCoinValue'", TextView.class);
    }

    @Override
    public void unbind() {
        CoinTipsDailog.ViewHolder target = this.target;
        // The first unbind sets target to null, so a second call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCloseDialog = null;
        target.rlFirstCoinBoard = null;
        target.rlSecondCoinBoard = null;
        target.tvFirstCoinValue = null;
        target.tvSecondCoinValue = null;
    }
}
