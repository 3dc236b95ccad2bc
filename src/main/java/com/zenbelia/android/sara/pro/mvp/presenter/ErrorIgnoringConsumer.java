/*
 * Discards any Throwable it receives. Passing it as a stream's error callback ends that stream
 * silently, with no log and no report of an unhandled error.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import io.reactivex.functions.Consumer;

class ErrorIgnoringConsumer implements Consumer<Throwable> {

    final TextChatPresenter presenter;

    ErrorIgnoringConsumer(TextChatPresenter textChatPresenter) {
        this.presenter = textChatPresenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }

}
