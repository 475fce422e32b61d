/*
 * Maps GongZuoJingLi objects to rows of the GONG_ZUO_JING_LI table, which has an autoincrement
 * Long key and six nullable TEXT columns. Writes go through bindValues, which fills statement
 * slots 1 to 7 in the same order as the CREATE TABLE columns; reads go through readKey and the two
 * readEntity methods, which take cursor columns from a given offset in that same order. After an
 * insert, updateKeyAfterInsert writes the new row id back into the object, and getKey and hasKey
 * let the base DAO tell new objects from stored ones. Changing a column means changing Properties,
 * createTable, bindValues and both readEntity methods together.
 */
package com.message.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.message.entity.GongZuoJingLi;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GONG_ZUO_JING_LI".
 */
public class GongZuoJingLiDao extends AbstractDao<GongZuoJingLi, Long> {

    public static final String TABLENAME = "GONG_ZUO_JING_LI";

    /**
     * Properties of entity GongZuoJingLi.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 match the column order in createTable and the cursor positions used by
         * readEntity; a new property has to take the next ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Phone = new Property(1, String.class, "phone", false, "PHONE");
        public final static Property Gangwei = new Property(2, String.class, "gangwei", false, "GANGWEI");
        public final static Property Gangwei_name = new Property(3, String.class, "gangwei_name", false, "GANGWEI_NAME");
        public final static Property Begin_time = new Property(4, String.class, "begin_time", false, "BEGIN_TIME");
        public final static Property End_time = new Property(5, String.class, "end_time", false, "END_TIME");
        public final static Property Work_content = new Property(6, String.class, "work_content", false, "WORK_CONTENT");
    }

    public GongZuoJingLiDao(DaoConfig config) {
        super(config);
    }

    public GongZuoJingLiDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, running this against an existing table raises an SQL error
        // instead of doing nothing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"GONG_ZUO_JING_LI\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PHONE\" TEXT," + // 1: phone
                "\"GANGWEI\" TEXT," + // 2: gangwei
                "\"GANGWEI_NAME\" TEXT," + // 3: gangwei_name
                "\"BEGIN_TIME\" TEXT," + // 4: begin_time
                "\"END_TIME\" TEXT," + // 5: end_time
                "\"WORK_CONTENT\" TEXT);"); // 6: work_content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GONG_ZUO_JING_LI\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GongZuoJingLi entity) {
        // The base DAO may reuse one statement for many entities, and a null field skips its bind;
        // without this clear a null field would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves slot 1 as NULL, so SQLite assigns the next autoincrement key; a set id
        // is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }

        String gangwei = entity.getGangwei();
        if (gangwei != null) {
            stmt.bindString(3, gangwei);
        }

        String gangwei_name = entity.getGangwei_name();
        if (gangwei_name != null) {
            stmt.bindString(4, gangwei_name);
        }

        String begin_time = entity.getBegin_time();
        if (begin_time != null) {
            stmt.bindString(5, begin_time);
        }

        String end_time = entity.getEnd_time();
        if (end_time != null) {
            stmt.bindString(6, end_time);
        }

        String work_content = entity.getWork_content();
        if (work_content != null) {
            stmt.bindString(7, work_content);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GongZuoJingLi entity) {
        // Adapts the raw Android statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor, nonzero when they follow
        // another table's columns; offset + 0 is always _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GongZuoJingLi readEntity(Cursor cursor, int offset) {
        GongZuoJingLi entity = new GongZuoJingLi( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phone
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // gangwei
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // gangwei_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // begin_time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // end_time
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // work_content
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GongZuoJingLi entity, int offset) {
        // Fills an existing object in place, so holders of that reference see the refreshed row;
        // every field is overwritten, with null where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPhone(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGangwei(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGangwei_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBegin_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEnd_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setWork_content(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(GongZuoJingLi entity, long rowId) {
        // rowId is SQLite's rowid, which equals _id for an INTEGER PRIMARY KEY column, so the
        // object now carries its stored key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GongZuoJingLi entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GongZuoJingLi entity) {
        // Unlike getKey, this throws NullPointerException on a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
