/*
 * Dismiss listener for a VideoResponseActivity dialog. Its onDismiss takes no action, so closing
 * the dialog changes nothing here.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.DialogInterface;

class VideoResponseDismissListener  implements DialogInterface.OnDismissListener {
    final VideoResponseActivity activity;

    VideoResponseDismissListener(VideoResponseActivity videoResponseActivity) {
        activity = videoResponseActivity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
