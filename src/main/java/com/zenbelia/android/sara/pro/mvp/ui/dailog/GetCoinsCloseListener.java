/*
 * Click handler that closes the coins dialog by dismissing the dialog field of the GetCoinsDailog
 * it was constructed with.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.view.View;

class GetCoinsCloseListener implements View.OnClickListener {

    final GetCoinsDailog dailog;

    GetCoinsCloseListener(GetCoinsDailog dailog) {
        this.dailog = dailog;
    }

    @Override
    public void onClick(View v) {
        dailog.dialog.dismiss();
    }
}
