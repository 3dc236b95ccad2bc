/*
 * Shows the length as n/maxLength and trims overflow; onTextChanged saves the full text that
 * afterTextChanged then measures.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class TextInputWatcher implements TextWatcher {
    final TextInputActivity activity;
    private int selectionStart;
    private int selectionEnd;

    TextInputWatcher(TextInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.originalText = s;
    }

    @Override
    public void afterTextChanged(Editable s) {
        int number = s.length();
        activity.tvTextCount.setText(number + "/" + activity.maxLength);

        selectionStart = activity.etContent.getSelectionStart();
        selectionEnd = activity.etContent.getSelectionEnd();
        // With maxLength 10 and an eleventh character typed at cursor 5, delete(4, 5) removes it.
        // The counter first shows 11/10, then setText reruns this watcher, which shows 10/10.
        if (activity.originalText.length() > activity.maxLength) {
            s.delete(selectionStart - 1, selectionEnd);
            // setText moves the cursor, so the old end is kept and restored.
            int tempSelection = selectionEnd;
            activity.etContent.setText(s);
            activity.etContent.setSelection(tempSelection);
        }
    }
}
