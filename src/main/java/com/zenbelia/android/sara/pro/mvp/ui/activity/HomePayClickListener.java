/*
 * Dialog action that runs the PayTask it was built with when the QMUIDialog button is pressed; it
 * does not close the dialog itself.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.app.pay.PayTask;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class HomePayClickListener implements QMUIDialogAction.ActionListener {
    final HomeActivity activity;
    final PayTask task;

    HomePayClickListener(HomeActivity activity, PayTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        task.execute();
    }
}
