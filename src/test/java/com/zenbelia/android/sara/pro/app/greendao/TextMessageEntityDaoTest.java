/*
 * Stores chat messages in the GreenDAO table and reads them back. The test inserts four messages,
 * reloads one through a new session on the same database and queries by user and peer. A new
 * session has no cached entity, so load() builds the row from the database instead of returning
 * the inserted object.
 */
package com.zenbelia.android.sara.pro.app.greendao;

import com.zenbelia.android.sara.pro.app.JoApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The chat store of incoming messages and the text chat: a message survives the database, and chats are read by user and peer. */
@RunWith(RobolectricTestRunner.class)
public class TextMessageEntityDaoTest {

    /**
     * Only the user (me), peer, text and time vary; the id is null so the database assigns one,
     * and every other column gets a fixed value the reload compares.
     */
    private static TextMessageEntity message(int me, int peer, String text, long time) {
        return new TextMessageEntity(null, me, peer, text, 3, time, "Lina", "p.jpg", 1, 1, 4, 2, "/tmp/v.aac");
    }

    @Test
    public void aMessageComesBackAsStoredAndIsFoundByUserAndPeer() {
        TextMessageEntityDao dao = JoApplication.getDaoSession().getTextMessageEntityDao();
        dao.insert(message(7, 1001, "old", 1000L));
        dao.insert(message(7, 1002, "other peer", 2000L));
        dao.insert(message(8, 1001, "other user", 3000L));
        // insert returns the id the database assigned.
        long id = dao.insert(message(7, 1001, "new", 4000L));

        TextMessageEntity back = new DaoMaster(JoApplication.getDaoSession().getDatabase()).newSession()
                .getTextMessageEntityDao().load(id);
        // Joins all columns into one string so a mismatch shows every field at once.
        assertEquals("new 3 4000 Lina p.jpg 1 1 4 2 /tmp/v.aac", back.getContent() + " " + back.getMessageType() + " "
                + back.getTime() + " " + back.getOther_nick_name() + " " + back.getOther_portrait() + " " + back.getRead() + " "
                + back.getSelf() + " " + back.getDuring() + " " + back.getState() + " " + back.getLocalPath());

        // User 7 with peer 1001 excludes the other-peer and other-user rows; the rest come newest
        // first.
        List<TextMessageEntity> chat = dao.queryBuilder()
                .where(TextMessageEntityDao.Properties.MeID.eq(7), TextMessageEntityDao.Properties.UserID.eq(1001))
                .orderDesc(TextMessageEntityDao.Properties.Time).list();
        assertEquals(2, chat.size());
        assertEquals("new", chat.get(0).getContent());
        assertEquals("old", chat.get(1).getContent());
    }
}
