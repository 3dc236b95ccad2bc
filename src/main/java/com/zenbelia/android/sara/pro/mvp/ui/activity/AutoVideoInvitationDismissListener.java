package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.DialogInterface;

/**
 * Dismiss listener of the recharge dialog shown over the auto invitation. Closing the dialog
 * leaves the invitation ringing, so the user can still answer or refuse it.
 */
class AutoVideoInvitationDismissListener implements DialogInterface.OnDismissListener {
    final AutoVideoInvitationActivity activity;

    AutoVideoInvitationDismissListener(AutoVideoInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
