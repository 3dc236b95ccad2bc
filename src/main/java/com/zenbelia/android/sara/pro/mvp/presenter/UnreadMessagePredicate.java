package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;

import io.reactivex.functions.Predicate;

/**
 * Passes only messages whose status is 0. Every other status is filtered out.
 */
class UnreadMessagePredicate implements Predicate<TextMessageEntity> {

    final TextChatPresenter presenter;

    UnreadMessagePredicate(TextChatPresenter textChatPresenter) {
        this.presenter = textChatPresenter;
    }

    @Override
    public boolean test(TextMessageEntity textMessageEntity) throws Exception {
        return textMessageEntity.getStatus() == 0;
    }

}
