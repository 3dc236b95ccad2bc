/*
 * Click handler that closes the dialog held by its CoinTipsDailog owner whenever the view it is
 * attached to is tapped.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.view.View;

class CoinTipsDismissListener implements View.OnClickListener {
    final CoinTipsDailog owner;

    CoinTipsDismissListener(CoinTipsDailog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dialog.dismiss();
    }
}
