/*
 * Routes a clicked view in TextChatActivity to its onViewClicked, after ButterKnife's debouncing
 * base has filtered out repeat clicks that arrive before it is re-enabled.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextChatClickListener5 extends DebouncingOnClickListener {
    final TextChatActivity_ViewBinding binding;
    final TextChatActivity activity;

    TextChatClickListener5(TextChatActivity_ViewBinding binding, TextChatActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
