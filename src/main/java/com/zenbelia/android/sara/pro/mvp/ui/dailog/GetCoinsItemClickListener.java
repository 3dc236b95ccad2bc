/*
 * Handles a tap on a coin product row. It records the tapped position on the dialog, logs the
 * click with the product's USD price, and then passes the product's SKU details and position to
 * the dialog's pay listener.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.view.View;

import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;
import com.jess.arms.base.DefaultAdapter;

class GetCoinsItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener<ProductGeneral>{

    final GetCoinsDailog dailog;

    GetCoinsItemClickListener(GetCoinsDailog dailog) {
        this.dailog = dailog;
    }

    @Override
    public void onItemClick(View view, int viewType, ProductGeneral data, int position) {
        // The position is stored before the pay callback runs, so the dialog already knows the
        // selection when payment starts.
        dailog.selected = position;
        EventTracker.logGetCoinClick(1, String.valueOf(data.getUsd_price()));
        dailog.payListener.onPayClick(data.getSkuDetails(),position);
    }
}
