/*
 * Pay-dialog action for the album unlock screen: pressing the QMUIDialog button runs the PayTask
 * supplied at construction, without closing the dialog from here.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.app.pay.PayTask;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class UnlockPayClickListener implements QMUIDialogAction.ActionListener {
    final UnlockAlbumsActivity activity;
    final PayTask task;

    UnlockPayClickListener(UnlockAlbumsActivity activity, PayTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        task.execute();
    }
}
