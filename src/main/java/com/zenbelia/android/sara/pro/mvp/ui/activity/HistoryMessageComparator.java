package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;

import java.util.Comparator;

/**
 * Orders a page of chat history from the oldest to the newest message, so the page's last entry
 * is the one next to the messages already shown.
 */
class HistoryMessageComparator implements Comparator<TextMessageEntity> {
    final TextChatActivity activity;

    HistoryMessageComparator(TextChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(TextMessageEntity first, TextMessageEntity second) {
        return Long.compare(first.getTime(), second.getTime());
    }
}
