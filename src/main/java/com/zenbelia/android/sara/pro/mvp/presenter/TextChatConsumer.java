package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.JoApplication;
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.mvp.contract.TextChatContract;
import com.blankj.utilcode.util.Utils;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Delivers a loaded batch of chat messages to the view and marks the newest one.
 */
class TextChatConsumer implements Consumer<List<TextMessageEntity>> {
    final TextChatPresenter presenter;
    final boolean refresh;

    TextChatConsumer(TextChatPresenter p, boolean isRefresh) {
        presenter = p;
        refresh = isRefresh;
    }

    @Override
    public void accept(List<TextMessageEntity> list) throws Exception {
        // The offset advances by a fixed 50 whatever the batch size: two loads move it by 100 even
        // if fewer rows came back.
        presenter.offset += 50;
        if (presenter.mRootView != null) {
            ((TextChatContract.View) presenter.mRootView).fetchData(refresh, list);
        }

        // A null or empty batch skips marking.
        if (list != null && !list.isEmpty()) {
            // mark the newest message read and save it
            TextMessageEntity textMessageEntity = list.get(list.size() - 1);
            // Written only on the change from unread (0) to read (1), so delivering the same
            // message again does not save it again.
            if (textMessageEntity.getReadStatus() == 0) {
                textMessageEntity.setReadFlag(1);
                    JoApplication app = (JoApplication) Utils.getApp();
                    JoApplication.getDaoSession().update(textMessageEntity);
            }
        }
    }
}
