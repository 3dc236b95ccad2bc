/*
 * Runnable that removes the static gift image of a VideoChatReceiverActivity by clearing its
 * background and hiding it.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

class ClearStaticGiftTask implements Runnable {
    final VideoChatReceiverActivity activity;

    ClearStaticGiftTask(VideoChatReceiverActivity videoChatReceiverActivity) {
        activity = videoChatReceiverActivity;
    }

    @Override
    public void run() {
        activity.ivStaticGift.setBackground(null);
        // GONE rather than INVISIBLE, so the emptied view also stops taking layout space.
        activity.ivStaticGift.setVisibility(View.GONE);
    }
}
