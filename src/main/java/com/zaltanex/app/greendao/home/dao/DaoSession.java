/*
 * Built by DaoMaster.newSession, it clones the master's shared config for RecentSearchBeanDao,
 * gives the clone an identity scope of the requested type, and creates the DAO on that clone.
 * Registering the DAO under RecentSearchBean lets the session's generic entity methods route that
 * class to it.
 */
package com.zaltanex.app.greendao.home.dao;

import com.zaltanex.app.greendao.home.bean.RecentSearchBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The session of the recent-search store: holds its DAO, in the form greenDAO's generator gives
 * it.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig recentSearchBeanDaoConfig;
    private final RecentSearchBeanDao recentSearchBeanDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning gives each session its own identity scope instead of sharing one cache of
        // entities through the master's config.
        recentSearchBeanDaoConfig = daoConfigMap.get(RecentSearchBeanDao.class).clone();
        recentSearchBeanDaoConfig.initIdentityScope(type);
        recentSearchBeanDao = new RecentSearchBeanDao(recentSearchBeanDaoConfig, this);
        registerDao(RecentSearchBean.class, recentSearchBeanDao);
    }

    public RecentSearchBeanDao getRecentSearchBeanDao() {
        return recentSearchBeanDao;
    }
}
