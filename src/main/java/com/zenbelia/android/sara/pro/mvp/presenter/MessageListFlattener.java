/*
 * Expands a list of text-message entities into an Observable that emits each entity in list order.
 * It is shaped for flatMap, so the operators that follow receive messages one at a time. An empty
 * list gives a stream that completes without items.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class MessageListFlattener implements Function<List<TextMessageEntity>, ObservableSource<TextMessageEntity>> {

    final TextChatPresenter presenter;

    MessageListFlattener(TextChatPresenter textChatPresenter) {
        this.presenter = textChatPresenter;
    }

    @Override
    public ObservableSource<TextMessageEntity> apply(List<TextMessageEntity> textMessageEntities) throws Exception {
        return Observable.fromIterable(textMessageEntities);
    }
}
