/*
 * Click handler that passes one fixed product id string to the owner's payListener through
 * onPayClick each time its view is tapped.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.view.View;

class CoinTipsPay560Listener implements View.OnClickListener {
    final CoinTipsDailog owner;

    CoinTipsPay560Listener(CoinTipsDailog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.payListener.onPayClick("com.zenbelia.android.sara.pro_560");
    }
}
