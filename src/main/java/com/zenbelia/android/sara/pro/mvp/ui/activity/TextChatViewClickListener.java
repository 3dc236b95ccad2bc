/*
 * Forwards debounced Butter Knife clicks to TextChatActivity.onViewClicked, keeping the binding
 * and activity it was created with.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextChatViewClickListener extends DebouncingOnClickListener {
    final TextChatActivity_ViewBinding binding;
    final TextChatActivity activity;

    TextChatViewClickListener(TextChatActivity_ViewBinding binding, TextChatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
