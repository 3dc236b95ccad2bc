/*
 * Hosts a caller-supplied Dialog in a retained DialogFragment and keeps DialogManager's tag
 * registry in step with it. show adds the tag before committing, and onDismiss removes it and then
 * calls the optional OnDismissListener. mViewDestroyed records whether dismiss may still act. It
 * is set after dismissAllowingStateLoss or onDestroyView and cleared in onStart when a dialog
 * exists, and dismiss returns early while it is set.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.mvp.ui.listener.OnDismissListener;

public class DismissableDialogFragment extends DialogFragment {

    private final String className = DismissableDialogFragment.class.getName();

    private boolean mViewDestroyed = false;

    private OnDismissListener dismissListener;
    private Dialog dialog;
    private String tag;

    /**
     * The dialog and listener are kept in plain fields, not in the arguments Bundle, so only this
     * instance holds them; setRetainInstance in onCreate keeps the instance across configuration
     * changes.
     */
    public static DismissableDialogFragment newInstance(Dialog dialog, OnDismissListener dismissListener) {
        Bundle args = new Bundle();
        DismissableDialogFragment fragment = new DismissableDialogFragment();
        fragment.dialog = dialog;
        fragment.dismissListener = dismissListener;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void dismiss() {
        // With no fragment manager the fragment is not attached, so the event is only logged and
        // nothing is dismissed.
        if (getFragmentManager() == null) {
            EventCounter.getInstance().logEvent("fragmetmanager_is_null");
            return;
        }

        if (mViewDestroyed) {
            // don't call dismiss if view is destroyed
            return;
        }

        // Goes through the override below, so the flag is set as soon as the dismiss is issued.
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        mViewDestroyed = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no supplied dialog, the default DialogFragment dialog is built instead.
        if (dialog == null)
            return super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewDestroyed = true;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Frees the tag so a later show with the same tag is accepted.
        DialogManager.getInstance().removeTag(tag);

        if (dismissListener != null) {
            dismissListener.onDismis();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            mViewDestroyed = false;
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Three checks in order, covering the registry, the fragment manager and this instance's
        // added state; if any of them matches, the method returns without adding anything.
        if (DialogManager.getInstance().containsTag(tag)) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (!(fragmentManager.findFragmentByTag(tag) == null)) {
            // prevent multiple instances
            return;
        }
        if (isAdded()) {
            // prevent multiple instances
            return;
        }
        // The tag is registered before the commit, which runs later, so a second show with the
        // same tag made before the transaction executes is still rejected by the registry check.
        this.tag = tag;
        DialogManager.getInstance().addTag(tag);
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
