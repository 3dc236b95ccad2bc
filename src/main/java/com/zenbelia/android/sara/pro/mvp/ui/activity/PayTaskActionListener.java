/*
 * Dialog action for the text chat screen that runs the stored PayTask when tapped. The dialog and
 * the action index are not examined, and this listener does not dismiss the dialog.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.app.pay.PayTask;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class PayTaskActionListener implements QMUIDialogAction.ActionListener {
    final TextChatActivity activity;
    final PayTask payTask;

    PayTaskActionListener(TextChatActivity activity, PayTask payTask) {
        this.activity = activity;
        this.payTask = payTask;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        payTask.execute();
    }
}
