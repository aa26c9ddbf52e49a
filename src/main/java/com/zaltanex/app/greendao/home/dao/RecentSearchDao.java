package com.zaltanex.app.greendao.home.dao;

import android.content.Context;

import com.zaltanex.app.WaPeiBapApplication;
import com.zaltanex.app.greendao.home.bean.RecentSearchBean;

import java.util.List;

/**
 * The app's recent-search store, shared by the search screens: keywords kept in a greenDAO
 * database of the application, oldest first.
 */
public class RecentSearchDao {

    private static final String DB_NAME = "recent_search.db";

    private static Context sessionContext;
    private static DaoSession daoSession;

    /** The DAO, on a session opened once for the running application. */
    private static synchronized RecentSearchBeanDao dao() {
        Context context = WaPeiBapApplication.getInstance();
        if (daoSession == null || sessionContext != context) {
            DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(context, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
            sessionContext = context;
        }
        return daoSession.getRecentSearchBeanDao();
    }

    public static void insertRecentSearch(RecentSearchBean bean) {
        dao().insert(bean);
    }

    /** Every stored search, in the order they were stored. */
    public static List<RecentSearchBean> queryAll() {
        return dao().loadAll();
    }

    public static void deleteAll() {
        dao().deleteAll();
    }
}
