/*
 * Dialog action for VideoChatReceiverActivity. Clicking its button runs the PayTask given at
 * construction; the dialog and button index are not read.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.app.pay.PayTask;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class VideoChatPayConfirmListener implements QMUIDialogAction.ActionListener {
    final VideoChatReceiverActivity activity;
    final PayTask task;

    VideoChatPayConfirmListener(VideoChatReceiverActivity videoChatReceiverActivity, PayTask payTask) {
        activity = videoChatReceiverActivity;
        task = payTask;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        task.execute();
    }
}
