package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Cancel action of the delete confirmation: it only closes the dialog and the item stays.
 */
class PrivateDialogActionListener implements QMUIDialogAction.ActionListener {
    final PrivateActivity activity;

    PrivateDialogActionListener(PrivateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }
}
