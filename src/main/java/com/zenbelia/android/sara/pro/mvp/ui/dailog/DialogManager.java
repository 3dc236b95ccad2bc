/*
 * Keeps one shared registry of the tags of dialogs currently on screen, and refuses to show a
 * dialog whose tag is already registered. show wraps the Dialog in a DismissableDialogFragment.
 * That fragment adds the tag in its own show and removes it in onDismiss, so the fragment fills
 * and empties the registry, not this method.
 */
package com.zenbelia.android.sara.pro.mvp.ui.dailog;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.zenbelia.android.sara.pro.mvp.ui.listener.OnDismissListener;

import java.util.HashMap;
import java.util.Map;

public class DialogManager {

    private final String className = DialogManager.class.getName();

    /**
     * Used as a set: each entry stores the tag as both key and value.
     */
    private final Map<String, String> dialogTags = new HashMap<>();

    private static DialogManager instance;

    /**
     * The instance is created lazily on first call and then shared by every caller.
     */
    public static DialogManager getInstance() {
        if (instance == null) {
            synchronized (DialogManager.class) {
                if (instance == null) {
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }

    public synchronized void addTag(String tag) {
        dialogTags.put(tag, tag);
    }

    public synchronized void removeTag(String tag) {
        dialogTags.remove(tag);
    }

    /**
     * Returns false for any tag that was never added or was already removed.
     */
    public boolean containsTag(String tag) {
        return dialogTags.get(tag) != null;
    }

    /**
     * Shows a dialog inside a fragment unless one with the same tag is already shown.
     */
    public DialogFragment show(FragmentActivity activity,
                               OnDismissListener dismissListener,
                               Dialog dialog,
                               boolean cancelable,
                               String tag) {
        // Returns null instead of a fragment when the tag is taken, so callers must allow for a
        // null result.
        if (containsTag(tag)) return null;

        DismissableDialogFragment newFragment = DismissableDialogFragment.
                newInstance(dialog, dismissListener);
        newFragment.setCancelable(cancelable);
        // The fragment's own show registers the tag here before it commits the transaction.
        newFragment.show(activity.getSupportFragmentManager(), tag);

        return newFragment;
    }
}
