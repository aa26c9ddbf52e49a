package com.zaltanex.app.greendao.home.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zaltanex.app.WaPeiBapApplication;
import com.zaltanex.app.greendao.home.bean.RecentSearchBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The recent searches the search screens share, kept in the app's database in the order they
 * were made.
 */
public class RecentSearchDao {

    private static final String TABLE = "RECENT_SEARCH";
    private static Helper helper;

    private static synchronized SQLiteDatabase db() {
        if (helper == null) {
            helper = new Helper(WaPeiBapApplication.getInstance().getApplicationContext());
        }
        return helper.getWritableDatabase();
    }

    public static void insertRecentSearch(RecentSearchBean bean) {
        ContentValues values = new ContentValues();
        values.put("NAME", bean.getName());
        db().insert(TABLE, null, values);
    }

    /** All recent searches, oldest first. */
    public static List<RecentSearchBean> queryAll() {
        List<RecentSearchBean> list = new ArrayList<>();
        Cursor cursor = db().query(TABLE, new String[]{"_id", "NAME"}, null, null, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                list.add(new RecentSearchBean(cursor.getLong(0), cursor.getString(1)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public static void deleteAll() {
        db().delete(TABLE, null, null);
    }

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, "zaltanex.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
