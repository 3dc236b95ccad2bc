/*
 * Filter condition that takes a TextChatPresenter but decides from each entity's own read status
 * alone.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;

import io.reactivex.functions.Predicate;

/**
 * Passes only unread messages (read flag 0); read ones are filtered out.
 */
class UnreadMessagePredicate implements Predicate<TextMessageEntity> {

    final TextChatPresenter presenter;

    UnreadMessagePredicate(TextChatPresenter textChatPresenter) {
        this.presenter = textChatPresenter;
    }

    @Override
    public boolean test(TextMessageEntity textMessageEntity) throws Exception {
        // Only an exact 0 passes. Any other value, for example 1 or 2, is treated as read and
        // dropped.
        return textMessageEntity.getReadStatus() == 0;
    }

}
