/*
 * Retries a payment from a QMUI dialog: clicking the action it is attached to calls execute on the
 * stored PayTask, whichever dialog and button index fired it.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.app.pay.PayTask;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class PayTaskDialogListener2 implements QMUIDialogAction.ActionListener {
    final VideoPlayerActivity activity;
    final PayTask task;

    PayTaskDialogListener2(VideoPlayerActivity activity, PayTask payTask) {
        this.activity = activity;
        this.task = payTask;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        this.task.execute();
    }
}
