/*
 * Connects a GetCoinsDailog.ViewHolder to its inflated layout. The constructor finds the close
 * icon and the product RecyclerView by id, and unbind sets both back to null. A missing id or a
 * wrong view class makes findRequiredViewAsType fail at bind time.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class GetCoinsDailog$ViewHolder_ViewBinding implements Unbinder {
    private GetCoinsDailog.ViewHolder target;

    public GetCoinsDailog$ViewHolder_ViewBinding(GetCoinsDailog.ViewHolder target, View source) {
        this.target = target;

        target.ivCloseDialog = Utils.findRequiredViewAsType(source, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
        target.recListCoinBuy = Utils.findRequiredViewAsType(source, R.id.rec_list_coin_buy, "field 'recListCoinBuy'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GetCoinsDailog.ViewHolder target = this.target;
        // The first unbind sets target to null, so a second call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCloseDialog = null;
        target.recListCoinBuy = null;
    }
}
