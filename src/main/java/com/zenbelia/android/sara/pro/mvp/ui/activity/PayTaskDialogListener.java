/*
 * A QMUIDialog action listener that runs its PayTask when the action is clicked.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.app.pay.PayTask;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class PayTaskDialogListener implements QMUIDialogAction.ActionListener {
    final PayTask task;
    final GetCoinsActivity activity;

    PayTaskDialogListener(GetCoinsActivity activity, PayTask task) {
        this.activity = activity;
        this.task = task;
    }
    @Override
    public void onClick(QMUIDialog dialog, int index) {
        // The dialog and index are ignored, so the task runs on every click, and nothing here
        // dismisses the dialog.
        task.execute();
    }
}
