/*
 * Applies a loaded page of conversations for MessagesPresenter: it advances the page offset, hands
 * the list to the view, and runs a pending message check.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.MessagesContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.MessageEntity;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

class MessagesFetchConsumer implements Consumer<List<MessageEntity>> {
    private final MessagesPresenter presenter;
    private final boolean refresh;

    MessagesFetchConsumer(MessagesPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void accept(List<MessageEntity> messageEntities) throws Exception {

        LogUtils.e("消息类型："+messageEntities.toString());

        // The offset grows by 20 even for an empty or short page and even with no view, matching
        // MessageListQuery's limit of 20.
        presenter.pageNum += 20;

        if (presenter.mRootView != null) {
            ((MessagesContract.View) (presenter.mRootView)).fetchData(refresh, messageEntities);

            if (!messageEntities.isEmpty()) {
                presenter.processMessages(messageEntities);
            }
        }

        // The notified flag is cleared before checkMessages runs, so the deferred check happens
        // once per fetch.
        if (presenter.notified) {
            presenter.notified = false;
            presenter.checkMessages();
        }
    }
}
