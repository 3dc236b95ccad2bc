package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.Entity;
import com.zenbelia.android.sara.pro.mvp.model.entity.MessageEntity;
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.RecyclerArrayAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * A long press on a conversation asks whether to delete it. The official messages entry is not a
 * MessageEntity and cannot be deleted, so the press is left unconsumed there.
 */
class MessageLongClickListener implements RecyclerArrayAdapter.OnItemLongClickListener {
    final MessagesFragment fragment;

    MessageLongClickListener(MessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(int position) {
        if (position < 0) return false;
        Entity entity = fragment.adapter.getItem(position);
        if (!(entity instanceof MessageEntity)) return false;
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(fragment.getActivity());
        builder.setMessage(R.string.delete_message);
        builder.addAction(R.string.cancel, new MessagesCancelListener(this));
        builder.addAction(0, R.string.delete, QMUIDialogAction.ACTION_PROP_NEGATIVE, new MessageDeleteListener(this, entity, position));
        builder.create(R.style.QMUI_Dialog).show();
        return true;
    }
}
