/*
 * Maps Message objects to rows of the MESSAGE table: a Long key, three nullable TEXT columns, a
 * required int ICON and a nullable IS_READ flag stored as an integer. bindValues writes slots 1 to
 * 6 in column order and the readEntity methods read the same order back from a cursor offset,
 * converting the flag between Boolean and 1, 0 or NULL. After an insert the new row id is copied
 * into the object, and getKey and hasKey let the base DAO tell new objects from stored ones.
 */
package com.message.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.message.entity.Message;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE".
 */
public class MessageDao extends AbstractDao<Message, Long> {

    public static final String TABLENAME = "MESSAGE";

    /**
     * Properties of entity Message.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Details = new Property(2, String.class, "details", false, "DETAILS");
        public final static Property Time = new Property(3, String.class, "time", false, "TIME");
        /**
         * int.class rather than Integer, so ICON is declared NOT NULL and always has a value, 0 on
         * a fresh Message.
         */
        public final static Property Icon = new Property(4, int.class, "icon", false, "ICON");
        /**
         * Boolean object type, so IS_READ allows three states: true, false and NULL for never set.
         */
        public final static Property IsRead = new Property(5, Boolean.class, "isRead", false, "IS_READ");
    }

    public MessageDao(DaoConfig config) {
        super(config);
    }

    public MessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DETAILS\" TEXT," + // 2: details
                "\"TIME\" TEXT," + // 3: time
                "\"ICON\" INTEGER NOT NULL," + // 4: icon
                "\"IS_READ\" INTEGER);"); // 5: isRead
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Message entity) {
        // Needed so a null field left unbound becomes NULL rather than a value from a previous
        // entity on a reused statement.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(3, details);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(4, time);
        }
        // No null check because getIcon returns a primitive; an unset icon is stored as 0.
        stmt.bindLong(5, entity.getIcon());

        Boolean isRead = entity.getIsRead();
        if (isRead != null) {
            // true is stored as 1 and false as 0; a null isRead leaves slot 6 NULL.
            stmt.bindLong(6, isRead ? 1L : 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Message entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at the start of this table's columns; offset is nonzero when they follow
        // another table's columns in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Message readEntity(Cursor cursor, int offset) {
        Message entity = new Message( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // details
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // time
            cursor.getInt(offset + 4), // icon
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0 // isRead
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Message entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDetails(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIcon(cursor.getInt(offset + 4));
        // Mirrors the constructor path above, overwriting every field of the given object.
        entity.setIsRead(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(Message entity, long rowId) {
        // SQLite's rowid equals _id for an INTEGER PRIMARY KEY column, so the object now holds its
        // stored key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Message entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Message entity) {
        // Throws NullPointerException on a null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
