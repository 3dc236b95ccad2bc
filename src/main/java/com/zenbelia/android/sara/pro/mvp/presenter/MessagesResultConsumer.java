/*
 * Receives a Boolean result for MessagesPresenter. Because accept has an empty body, subscribing
 * it only consumes the emission and has no effect.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import io.reactivex.functions.Consumer;

class MessagesResultConsumer implements Consumer<Boolean> {
    final MessagesPresenter presenter;

    MessagesResultConsumer(MessagesPresenter messagesPresenter) {
        this.presenter = messagesPresenter;
    }

    @Override
    public void accept(Boolean result) throws Exception {

    }
}
