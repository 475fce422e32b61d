/*
 * Maps JianLi objects to rows of the JIAN_LI table: an autoincrement Long _id followed by twelve
 * nullable TEXT columns. bindValues turns an object into statement slots 1 to 13, readEntity turns
 * cursor columns back into an object, and updateKeyAfterInsert copies the key SQLite assigns into
 * the object, so the three must agree on one column order. The session builds this DAO from a
 * cloned config, and the base DAO decides insert versus update from hasKey. Every field, including
 * age, height and weight values, is kept as a string, so the table itself never checks or converts
 * any value.
 */
package com.message.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.message.entity.JianLi;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "JIAN_LI".
 */
public class JianLiDao extends AbstractDao<JianLi, Long> {

    public static final String TABLENAME = "JIAN_LI";

    /**
     * Properties of entity JianLi.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 12 are both the column positions in createTable and the cursor offsets
         * readEntity adds; Id is the only primary-key property and maps to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Phone = new Property(1, String.class, "phone", false, "PHONE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Sex = new Property(3, String.class, "sex", false, "SEX");
        /**
         * AGE is TEXT like the other columns, so ORDER BY on it compares as text: "9" sorts after
         * "10".
         */
        public final static Property Age = new Property(4, String.class, "age", false, "AGE");
        public final static Property Adrrese = new Property(5, String.class, "adrrese", false, "ADRRESE");
        public final static Property People_type = new Property(6, String.class, "people_type", false, "PEOPLE_TYPE");
        public final static Property Zhuanye = new Property(7, String.class, "zhuanye", false, "ZHUANYE");
        public final static Property Xueli = new Property(8, String.class, "xueli", false, "XUELI");
        public final static Property Shengao = new Property(9, String.class, "shengao", false, "SHENGAO");
        public final static Property Tizhong = new Property(10, String.class, "tizhong", false, "TIZHONG");
        public final static Property Yx_gangwei = new Property(11, String.class, "yx_gangwei", false, "YX_GANGWEI");
        public final static Property Yx_quyu = new Property(12, String.class, "yx_quyu", false, "YX_QUYU");
    }

    public JianLiDao(DaoConfig config) {
        super(config);
    }

    public JianLiDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here fixes the statement slots and cursor positions used below: _id is slot
        // 1 and cursor offset + 0, YX_QUYU is slot 13 and offset + 12.
        db.execSQL("CREATE TABLE " + constraint + "\"JIAN_LI\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PHONE\" TEXT," + // 1: phone
                "\"NAME\" TEXT," + // 2: name
                "\"SEX\" TEXT," + // 3: sex
                "\"AGE\" TEXT," + // 4: age
                "\"ADRRESE\" TEXT," + // 5: adrrese
                "\"PEOPLE_TYPE\" TEXT," + // 6: people_type
                "\"ZHUANYE\" TEXT," + // 7: zhuanye
                "\"XUELI\" TEXT," + // 8: xueli
                "\"SHENGAO\" TEXT," + // 9: shengao
                "\"TIZHONG\" TEXT," + // 10: tizhong
                "\"YX_GANGWEI\" TEXT," + // 11: yx_gangwei
                "\"YX_QUYU\" TEXT);"); // 12: yx_quyu
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JIAN_LI\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, JianLi entity) {
        // For an entity with only phone and name set, slots 2 and 3 get strings, slot 1 and slots
        // 4 to 13 stay NULL after this clear, and SQLite assigns a new _id; without the clear,
        // leftovers from an earlier bind could be written instead.
        stmt.clearBindings();
        Long id = entity.getId();
        // Binding the id when present lets a stored object's key reach the statement, so updates
        // and replaces target that row.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(4, sex);
        }

        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(5, age);
        }

        String adrrese = entity.getAdrrese();
        if (adrrese != null) {
            stmt.bindString(6, adrrese);
        }

        String people_type = entity.getPeople_type();
        if (people_type != null) {
            stmt.bindString(7, people_type);
        }

        String zhuanye = entity.getZhuanye();
        if (zhuanye != null) {
            stmt.bindString(8, zhuanye);
        }

        String xueli = entity.getXueli();
        if (xueli != null) {
            stmt.bindString(9, xueli);
        }

        String shengao = entity.getShengao();
        if (shengao != null) {
            stmt.bindString(10, shengao);
        }

        String tizhong = entity.getTizhong();
        if (tizhong != null) {
            stmt.bindString(11, tizhong);
        }

        String yx_gangwei = entity.getYx_gangwei();
        if (yx_gangwei != null) {
            stmt.bindString(12, yx_gangwei);
        }

        String yx_quyu = entity.getYx_quyu();
        if (yx_quyu != null) {
            // Slot 13 is the last of the thirteen columns; adding a column means adding a bind at
            // slot 14 and a matching cursor read at offset + 13.
            stmt.bindString(13, yx_quyu);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, JianLi entity) {
        // Both overloads end up in the DatabaseStatement version, so null handling lives in one
        // place.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null only when _id is NULL in the cursor, which the primary key column never
        // holds for a stored row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public JianLi readEntity(Cursor cursor, int offset) {
        // With offset 3, for example, id comes from cursor column 3, phone from column 4 and
        // yx_quyu from column 15; each NULL column becomes a null field rather than an empty
        // string.
        JianLi entity = new JianLi( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phone
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sex
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // age
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // adrrese
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // people_type
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // zhuanye
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // xueli
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // shengao
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // tizhong
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // yx_gangwei
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // yx_quyu
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, JianLi entity, int offset) {
        // Overwrites every field of the given object, so values it held before are lost even where
        // the row has NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPhone(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSex(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAge(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAdrrese(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPeople_type(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setZhuanye(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setXueli(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setShengao(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTizhong(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setYx_gangwei(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setYx_quyu(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    @Override
    protected final Long updateKeyAfterInsert(JianLi entity, long rowId) {
        // SQLite's rowid is the _id value for an INTEGER PRIMARY KEY column, so after an insert
        // the object and its row share the same key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(JianLi entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(JianLi entity) {
        // A null entity throws NullPointerException here, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
