/*
 * Dialog action for cancel: it only dismisses the dialog and leaves the message and the list as
 * they were.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class MessagesCancelListener implements QMUIDialogAction.ActionListener {
  final MessageLongClickListener owner;

  MessagesCancelListener(MessageLongClickListener owner) {
    this.owner = owner;
  }

  @Override
public void onClick(QMUIDialog dialog, int index) {
    dialog.dismiss();
  }
}
