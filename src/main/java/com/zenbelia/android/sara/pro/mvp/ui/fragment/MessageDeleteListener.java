/*
 * Dialog action that deletes a message. It closes the dialog, asks the presenter to delete by the
 * item's id, and then removes the row at the stored position from the fragment's adapter.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import com.zenbelia.android.sara.pro.mvp.model.entity.Entity;
import com.zenbelia.android.sara.pro.mvp.model.entity.MessageEntity;
import com.zenbelia.android.sara.pro.mvp.presenter.MessagesPresenter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class MessageDeleteListener implements QMUIDialogAction.ActionListener {
  final MessageLongClickListener owner;

  final Entity entity;

  final int position;

  MessageDeleteListener(MessageLongClickListener owner, Entity entity, int position) {
    this.owner = owner;
    this.entity = entity;
    this.position = position;
  }

  @Override
public void onClick(QMUIDialog dialog, int index) {
    dialog.dismiss();
    // The entity must be a MessageEntity, or this cast throws before the delete is requested.
    MessageEntity item = (MessageEntity) entity;
    ((MessagesPresenter) owner.fragment.mPresenter).deleteMessage(item.getId());
    owner.fragment.adapter.remove(position);
  }
}
