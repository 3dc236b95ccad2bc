/*
 * Moves focus forward through a row of single-character code boxes. Each box has its own watcher
 * that knows its index in the shared array. After a box's text changes, focus goes to the next box
 * only if this box is not empty and the next one is.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class VerifyCodeWatcher implements TextWatcher {
    final EditText[] editTexts;
    final int index;
    final PhoneBindingInputCodeFragment fragment;

    VerifyCodeWatcher(PhoneBindingInputCodeFragment fragment, int index, EditText[] editTexts) {
        this.fragment = fragment;
        this.index = index;
        this.editTexts = editTexts;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The last box has no next box to move to.
        if (index == editTexts.length - 1) return;
        // An empty box, e.g. after a deletion, keeps focus where it is.
        if ("".equals(editTexts[index].getText().toString())) return;
        // Example: when box 1 is filled while box 2 already holds a digit, focus is not moved.
        if ("".equals(editTexts[index + 1].getText().toString())) {
            editTexts[index + 1].requestFocus();
        }
    }
}
