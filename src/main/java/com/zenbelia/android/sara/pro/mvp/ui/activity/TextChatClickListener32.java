/*
 * Delivers a debounced click from a TextChatActivity view to onViewClicked, which switches on the
 * view id; clicks arriving before the debouncer resets are dropped.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextChatClickListener32 extends DebouncingOnClickListener {
    final TextChatActivity_ViewBinding binding;
    final TextChatActivity activity;

    TextChatClickListener32(TextChatActivity_ViewBinding binding, TextChatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
