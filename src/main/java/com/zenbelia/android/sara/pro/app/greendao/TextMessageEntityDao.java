/*
 * Maps TextMessageEntity objects to rows of one SQLite table and back. Properties gives each
 * column its ordinal and name, and createTable and dropTable manage the schema. bindValues writes
 * an entity's fields into insert or update statements in column order, and readEntity rebuilds or
 * refills an entity from a cursor row starting at a given offset. The key methods tie the
 * autoincrement _id column to the entity's id, so a row inserted once can later be updated or
 * deleted by that id.
 */
package com.zenbelia.android.sara.pro.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TEXT_MESSAGE_ENTITY", in the form greenDAO's generator writes.
 */
public class TextMessageEntityDao extends AbstractDao<TextMessageEntity, Long> {

    public static final String TABLENAME = "TEXT_MESSAGE_ENTITY";

    /**
     * Properties of entity TextMessageEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals must match the column order in createTable and the cursor offsets in
         * readEntity, and bindValues uses ordinal plus one because statement parameters start at
         * 1. Reordering one place means changing all three. Only Id is marked as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MeID = new Property(1, int.class, "meID", false, "ME_ID");
        public final static Property UserID = new Property(2, int.class, "userID", false, "USER_ID");
        public final static Property Message_info = new Property(3, String.class, "message_info", false, "MESSAGE_INFO");
        public final static Property Message_type = new Property(4, int.class, "message_type", false, "MESSAGE_TYPE");
        public final static Property Time = new Property(5, long.class, "time", false, "TIME");
        public final static Property Other_nick_name = new Property(6, String.class, "other_nick_name", false, "OTHER_NICK_NAME");
        public final static Property Other_portrait = new Property(7, String.class, "other_portrait", false, "OTHER_PORTRAIT");
        public final static Property Read = new Property(8, int.class, "read", false, "READ");
        public final static Property Self = new Property(9, int.class, "self", false, "SELF");
        public final static Property During = new Property(10, int.class, "during", false, "DURING");
        public final static Property State = new Property(11, int.class, "state", false, "STATE");
        public final static Property LocalPath = new Property(12, String.class, "localPath", false, "LOCAL_PATH");
    }

    /**
     * The config passed in by DaoSession carries this table's columns and the identity scope the
     * session set on its own copy.
     */
    public TextMessageEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The int and long fields get NOT NULL because primitives cannot hold null. The id and the
        // four String columns may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TEXT_MESSAGE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ME_ID\" INTEGER NOT NULL ," + // 1: meID
                "\"USER_ID\" INTEGER NOT NULL ," + // 2: userID
                "\"MESSAGE_INFO\" TEXT," + // 3: message_info
                "\"MESSAGE_TYPE\" INTEGER NOT NULL ," + // 4: message_type
                "\"TIME\" INTEGER NOT NULL ," + // 5: time
                "\"OTHER_NICK_NAME\" TEXT," + // 6: other_nick_name
                "\"OTHER_PORTRAIT\" TEXT," + // 7: other_portrait
                "\"READ\" INTEGER NOT NULL ," + // 8: read
                "\"SELF\" INTEGER NOT NULL ," + // 9: self
                "\"DURING\" INTEGER NOT NULL ," + // 10: during
                "\"STATE\" INTEGER NOT NULL ," + // 11: state
                "\"LOCAL_PATH\" TEXT);"); // 12: localPath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEXT_MESSAGE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TextMessageEntity entity) {
        // The statement is reused for every entity, and null Strings are skipped rather than
        // bound. Without clearing, a skipped parameter would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so on insert SQLite assigns the next autoincrement
        // row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMeID());
        stmt.bindLong(3, entity.getUserID());

        String message_info = entity.getMessage_info();
        if (message_info != null) {
            stmt.bindString(4, message_info);
        }
        stmt.bindLong(5, entity.getMessage_type());
        stmt.bindLong(6, entity.getTime());

        String other_nick_name = entity.getOther_nick_name();
        if (other_nick_name != null) {
            stmt.bindString(7, other_nick_name);
        }

        String other_portrait = entity.getOther_portrait();
        if (other_portrait != null) {
            stmt.bindString(8, other_portrait);
        }
        stmt.bindLong(9, entity.getRead());
        stmt.bindLong(10, entity.getSelf());
        stmt.bindLong(11, entity.getDuring());
        stmt.bindLong(12, entity.getState());

        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(13, localPath);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TextMessageEntity entity) {
        // Wraps the raw statement and delegates, so both statement types bind the same way.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. It is 0 for a plain query
        // and larger when other columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TextMessageEntity readEntity(Cursor cursor, int offset) {
        // Primitive columns are read without null checks because the schema forbids NULL there.
        // Nullable columns turn SQL NULL back into Java null.
        TextMessageEntity entity = new TextMessageEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // meID
                cursor.getInt(offset + 2), // userID
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // message_info
                cursor.getInt(offset + 4), // message_type
                cursor.getLong(offset + 5), // time
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // other_nick_name
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // other_portrait
                cursor.getInt(offset + 8), // read
                cursor.getInt(offset + 9), // self
                cursor.getInt(offset + 10), // during
                cursor.getInt(offset + 11), // state
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // localPath
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TextMessageEntity entity, int offset) {
        // Uses the same mapping as the method above, but writes into an existing instance, so an
        // object already held can be refreshed in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMeID(cursor.getInt(offset + 1));
        entity.setUserID(cursor.getInt(offset + 2));
        entity.setMessage_info(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMessage_type(cursor.getInt(offset + 4));
        entity.setTime(cursor.getLong(offset + 5));
        entity.setOther_nick_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOther_portrait(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRead(cursor.getInt(offset + 8));
        entity.setSelf(cursor.getInt(offset + 9));
        entity.setDuring(cursor.getInt(offset + 10));
        entity.setState(cursor.getInt(offset + 11));
        entity.setLocalPath(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    @Override
    protected final Long updateKeyAfterInsert(TextMessageEntity entity, long rowId) {
        // The row id SQLite assigned becomes the entity's id, so later updates and deletes by key
        // find the row. For example, the first row in a newly created table gets 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TextMessageEntity entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TextMessageEntity entity) {
        // Unlike getKey, this dereferences the entity, so it must not be null. A null id marks an
        // entity with no stored row id yet, such as one built before insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update on this type, which matches rows by the _id primary key.
        return true;
    }
}
