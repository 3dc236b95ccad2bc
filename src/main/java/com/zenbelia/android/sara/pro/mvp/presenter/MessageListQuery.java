/*
 * Reads one page of conversation summaries from the local greenDAO message table and emits them as
 * a Single list for MessagesPresenter. Each row becomes a MessageEntity for one chat partner, and
 * the page offset is read from presenter.pageNum, which MessagesFetchConsumer advances.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.database.Cursor;

import com.zenbelia.android.sara.pro.app.JoApplication;
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntityDao;
import com.zenbelia.android.sara.pro.mvp.model.entity.MessageEntity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

class MessageListQuery implements SingleOnSubscribe<List<MessageEntity>> {
    private final MessagesPresenter presenter;

    MessageListQuery(MessagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(SingleEmitter<List<MessageEntity>> emitter) throws Exception {

        LogUtils.e("消息类型1："+emitter.toString());

        List<MessageEntity> messageEntities = new ArrayList<>();

        // one row per conversation partner, newest first, paged by 20
        String string = "select *, count(distinct " + TextMessageEntityDao.Properties.UserID.columnName
                + ") from TEXT_MESSAGE_ENTITY where " + TextMessageEntityDao.Properties.MeID.columnName + " = ? and "
                + TextMessageEntityDao.Properties.UserID.columnName + " > ? group BY " + TextMessageEntityDao.Properties.UserID.columnName
                + " order by " + TextMessageEntityDao.Properties.Time.columnName + " desc  limit 20 offset " + presenter.pageNum;
        // Binds the current user's id from SharedPreferences to MeID and 0 as the UserID floor, so
        // only positive partner ids match; the offset is concatenated rather than bound, so
        // pageNum 40 returns grouped rows 41 to 60.
        Cursor cursor = JoApplication.getDaoSession().getDatabase().rawQuery(string,
                new String[]{String.valueOf(SPStaticUtils.getInt("user_id")), String.valueOf(0)});
        if (cursor != null) {
            try {
                // An empty result skips the loop, so the Single still succeeds with an empty list.
                if (cursor.moveToFirst()) {
                    do {
                        MessageEntity textMessageEntity = new MessageEntity();
                        // The id is the partner's UserID, not the message row id, so one entity
                        // stands for a whole conversation.
                        textMessageEntity.setId(cursor.getInt(cursor.getColumnIndex(TextMessageEntityDao.Properties.UserID.columnName)));
                        textMessageEntity.setMessage_info(cursor.getString(cursor.getColumnIndex(TextMessageEntityDao.Properties.Message_info.columnName)));
                        textMessageEntity.setMessage_type(cursor.getInt(cursor.getColumnIndex(TextMessageEntityDao.Properties.Message_type.columnName)));
                        textMessageEntity.setNick_name(cursor.getString(cursor.getColumnIndex(TextMessageEntityDao.Properties.Other_nick_name.columnName)));
                        textMessageEntity.setPortrait(cursor.getString(cursor.getColumnIndex(TextMessageEntityDao.Properties.Other_portrait.columnName)));
                        textMessageEntity.setTime(cursor.getLong(cursor.getColumnIndex(TextMessageEntityDao.Properties.Time.columnName)));
                        textMessageEntity.setReaded(cursor.getInt(cursor.getColumnIndex(TextMessageEntityDao.Properties.Read.columnName)));
                        messageEntities.add(textMessageEntity);
                    } while (cursor.moveToNext());
                }
            } finally {
                // Closing in finally also releases the cursor when a column lookup throws.
                cursor.close(); // 记得关闭数据游标
            }
        }

        // Emits after the cursor is closed; an exception thrown earlier reaches subscribers as a
        // Single error instead.
        emitter.onSuccess(messageEntities);
    }
}
