package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.app.pay.PayTask;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Dialog action for VIPActivity. Clicking its button runs the PayTask captured at construction;
 * the dialog and button index are not used.
 */
class VipPayConfirmListener implements QMUIDialogAction.ActionListener {
    final VIPActivity activity;
    final PayTask task;

    VipPayConfirmListener(VIPActivity vipActivity, PayTask payTask) {
        activity = vipActivity;
        task = payTask;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        task.execute();
    }
}
