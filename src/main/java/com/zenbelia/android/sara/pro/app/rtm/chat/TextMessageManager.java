package com.zenbelia.android.sara.pro.app.rtm.chat;

import com.zenbelia.android.sara.pro.app.JoApplication;
import com.zenbelia.android.sara.pro.app.greendao.DaoSession;
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntityDao;
import com.blankj.utilcode.util.SPStaticUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the chat messages stored in greenDAO.
 */
public class TextMessageManager {

    private static final TextMessageManager INSTANCE = new TextMessageManager();

    private TextMessageManager() {
    }

    public static TextMessageManager getInstance() {
        return INSTANCE;
    }

    /**
     * Every stored message of the signed-in user, with every peer, newest first; empty before the
     * database is open.
     */
    public List<TextMessageEntity> getAllMessages() {
        DaoSession session = JoApplication.getDaoSession();
        if (session == null) {
            return new ArrayList<>();
        }
        return session.getTextMessageEntityDao().queryBuilder()
                .where(TextMessageEntityDao.Properties.MeID.eq(SPStaticUtils.getInt("user_id")))
                .orderDesc(TextMessageEntityDao.Properties.Time)
                .list();
    }
}
