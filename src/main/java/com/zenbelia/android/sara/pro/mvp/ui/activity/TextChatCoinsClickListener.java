/*
 * TextChatActivity version of the coin prompt: it dismisses the lack-of-coins dialog, logs the
 * send-gift and get-coin events, then shows a cached GetCoinsDailog or creates one with type 2 and
 * asks TextChatPresenter for new products.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import com.zenbelia.android.sara.pro.mvp.presenter.TextChatPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.GetCoinsDailog;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;

class TextChatCoinsClickListener implements View.OnClickListener {
    final TextChatActivity activity;

    TextChatCoinsClickListener(TextChatActivity textChatActivity) {
        activity = textChatActivity;
    }

    @Override
    public void onClick(View view) {
        activity.lackCoinDialog.dismiss();

        EventTracker.logSendGift(2,"");
        EventTracker.logGetCoinView(4);
        // Only the first click builds the dialog and loads products; later clicks call show() on
        // the same instance.
        if (activity.getCoinsDialog != null) {
            activity.getCoinsDialog.show();
        } else {
            activity.getCoinsDialog = new GetCoinsDailog(activity);
            activity.getCoinsDialog.showWithType(2);
            ((TextChatPresenter) activity.mPresenter).loadNewProducts();
        }
    }
}
