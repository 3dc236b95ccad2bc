package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

class HomeDismissClickListenerB implements View.OnClickListener {
    final HomeActivity activity;

    HomeDismissClickListenerB(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // updateDialog is static, so this closes whichever dialog any HomeActivity last stored.
        HomeActivity.updateDialog.dismiss();
    }
}
