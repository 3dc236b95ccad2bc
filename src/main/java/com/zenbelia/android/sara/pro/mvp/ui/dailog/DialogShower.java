/*
 * Static helpers that send every dialog through the DialogManager singleton, so a tag already in
 * use yields null instead of a second dialog. showLoading and showProgress build a QMUI tip dialog
 * and show it under a tag made from the current time in milliseconds. That tag differs between
 * calls unless two calls fall in the same millisecond.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.ui.listener.OnDismissListener;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class DialogShower {

    public static DialogFragment show(FragmentActivity activity,
                                      Dialog dialog,
                                      boolean cancelable,
                                      String tag) {
        // Delegates with no dismiss listener.
        return show(activity, dialog, cancelable, tag, null);
    }

    public static DialogFragment show(FragmentActivity activity,
                                      Dialog dialog,
                                      boolean cancelable,
                                      String tag,
                                      OnDismissListener onDismissListener) {
        return DialogManager.getInstance()
                .show(activity, onDismissListener, dialog, cancelable, tag);
    }

    public static DialogFragment showLoading(FragmentActivity activity) {
        return showProgress(activity, activity.getString(R.string.loading), false);
    }

    public static DialogFragment showProgress(FragmentActivity activity,
                                              String message,
                                              boolean cancelable) {

        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(activity);
        // loading icon type
        builder.setIconType(1);
        builder.setTipWord(message);
        // create(cancelable) sets whether the tip dialog itself can be cancelled, while the false
        // passed here always makes the hosting fragment non-cancelable.
        return DialogShower.show(activity, builder.create(cancelable), false, String.valueOf(System.currentTimeMillis()));
    }
}
