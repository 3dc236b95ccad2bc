/*
 * Dialog action that deletes one PrivateVideo through PrivatePresenter and then dismisses the
 * dialog; the video and its list position are captured when the action is built.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;
import com.zenbelia.android.sara.pro.mvp.presenter.PrivatePresenter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class PrivateVideoActionListener implements QMUIDialogAction.ActionListener {
    final PrivateActivity activity;
    final PrivateVideo video;
    final int position;

    PrivateVideoActionListener(PrivateActivity privateActivity, PrivateVideo privateVideo, int i) {
        activity = privateActivity;
        video = privateVideo;
        position = i;
    }

    /**
     * The list type is read from titleRg at click time, not at construction: rb_private maps to 0
     * and any other checked id to 1, matching PrivateTypeCheckListener.
     */
    @Override
    public void onClick(QMUIDialog dialog, int i) {
        ((PrivatePresenter) activity.mPresenter).deletePrivateVideo(video.getId(), activity.titleRg.getCheckedRadioButtonId() == R.id.rb_private ? 0 : 1, position);
        // The dialog closes right after the delete request is issued, without waiting for its
        // result.
        dialog.dismiss();
    }
}
