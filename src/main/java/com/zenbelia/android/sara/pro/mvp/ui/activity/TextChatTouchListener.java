/*
 * Hides the gift panel and the soft keyboard when the chat view is touched.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

class TextChatTouchListener implements View.OnTouchListener {
    final TextChatActivity activity;
    TextChatTouchListener(TextChatActivity activity) { this.activity = activity; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Fires on a down touch while llGift is visible, or on any touch while the soft keyboard
        // is showing.
        if ((event.getAction() == MotionEvent.ACTION_DOWN && activity.llGift.getVisibility() == View.VISIBLE) || KeyboardUtils.isSoftInputVisible(activity)) {
            activity.llGift.setVisibility(View.GONE);
            KeyboardUtils.hideSoftInput(activity.etTextChat);
        }
        // Returning false leaves the touch unconsumed, so the view still handles it.
        return false;
    }
}
