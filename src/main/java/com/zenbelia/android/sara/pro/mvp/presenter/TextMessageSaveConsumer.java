/*
 * Marks a received text message as read and writes it back through the application's DAO session.
 * When the presenter's refreshPending flag is set, it also posts one refresh_msg_list event.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.JoApplication;
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.blankj.utilcode.util.Utils;

import io.reactivex.functions.Consumer;

import org.simple.eventbus.EventBus;

class TextMessageSaveConsumer implements Consumer<TextMessageEntity> {
    final TextChatPresenter presenter;

    TextMessageSaveConsumer(TextChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(TextMessageEntity msg) throws Exception {
        // The read flag is set before the DAO write so the stored row carries it.
        msg.setReadFlag(1);
        JoApplication myApp = (JoApplication) Utils.getApp();
        myApp.getDaoSession().getTextMessageEntityDao().update(msg);
        // The flag is cleared before posting, so later messages skip the post until something sets
        // the flag again.
        if (presenter.refreshPending) {
            //重置标记
            presenter.refreshPending = false;
            //通知刷新消息列表
            EventBus.getDefault().post(true, "refresh_msg_list");
        }
    }
}
