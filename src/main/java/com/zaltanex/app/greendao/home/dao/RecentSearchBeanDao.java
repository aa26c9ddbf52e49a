/*
 * Maps RecentSearchBean onto two columns, _id and NAME. bindValues writes an entity into an insert
 * or update statement, readKey and readEntity read a cursor row back starting at a given column
 * offset, and updateKeyAfterInsert copies the generated row id into the entity. The column
 * ordinals in Properties match the statement parameter indexes (ordinal + 1) and the cursor
 * offsets. DaoMaster calls createTable and dropTable when the schema is made or replaced.
 */
package com.zaltanex.app.greendao.home.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zaltanex.app.greendao.home.bean.RecentSearchBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RECENT_SEARCH_BEAN" (one row a RecentSearchBean), in the form greenDAO's
 * generator gives it. Values go in through the bound statement's parameters.
 */
public class RecentSearchBeanDao extends AbstractDao<RecentSearchBean, Long> {

    public static final String TABLENAME = "RECENT_SEARCH_BEAN";

    /** Properties of entity RecentSearchBean, for use in queries. */
    public static class Properties {
        /**
         * Ordinals 0 and 1 must stay in step with bindValues and readEntity; the key column is
         * named _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }

    public RecentSearchBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, creating the table when it already exists does nothing instead of
        // failing with an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"RECENT_SEARCH_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT);"); // 1: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECENT_SEARCH_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecentSearchBean entity) {
        // Clearing first matters because the statement is reused: a null field must go in as NULL,
        // not as the value left bound by the previous entity.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id stays unbound, so SQLite stores NULL and AUTOINCREMENT assigns a new id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    /**
     * Same binding as above, for the platform SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RecentSearchBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset allows the entity's columns to start anywhere in the row, not only at column
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RecentSearchBean readEntity(Cursor cursor, int offset) {
        return new RecentSearchBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)); // name
    }

    /**
     * Refills an existing entity in place instead of creating a new one.
     */
    @Override
    public void readEntity(Cursor cursor, RecentSearchBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(RecentSearchBean entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, which in SQLite is the rowid, so the insert's row id is
        // the entity's key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RecentSearchBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(RecentSearchBean entity) {
        // An entity with a null id counts as having no key, so it has no row to be found by.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true allows greenDAO to update existing rows from changed entities.
        return true;
    }
}
