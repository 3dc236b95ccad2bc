/*
 * When a dialog closes, this makes the fragment's iv_side view visible again after a short pause.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.View;

class AnchorsDismissListener implements DialogInterface.OnDismissListener {
    final AnchorsFragment fragment;

    AnchorsDismissListener(AnchorsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // SystemClock.sleep blocks the calling thread for 200 ms and ignores interrupts, so the
        // view reappears only after that delay.
        SystemClock.sleep(200);
        fragment.iv_side.setVisibility(View.VISIBLE);
    }
}
