/*
 * Gives each session its own DAO instances for the three entities, each built on a private copy of
 * the master's DaoConfig so that identity caches are never shared between sessions. The
 * constructor clones each config, sets its identity scope, builds the DAO on it, then registers
 * the DAO under its entity class so the base session's generic insert and load calls find the
 * right one. clear() empties those per-session caches.
 */
package com.message.dao;

import com.message.entity.GongZuoJingLi;
import com.message.entity.JianLi;
import com.message.entity.Message;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig gongZuoJingLiDaoConfig;
    private final DaoConfig jianLiDaoConfig;
    private final DaoConfig messageDaoConfig;

    private final GongZuoJingLiDao gongZuoJingLiDao;
    private final JianLiDao jianLiDao;
    private final MessageDao messageDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // clone() matters because initIdentityScope stores a cache on the config; without the
        // copy, every session would share one cache. A DAO class missing from the map makes get
        // return null and this line throw NullPointerException.
        gongZuoJingLiDaoConfig = daoConfigMap.get(GongZuoJingLiDao.class).clone();
        gongZuoJingLiDaoConfig.initIdentityScope(type);

        jianLiDaoConfig = daoConfigMap.get(JianLiDao.class).clone();
        jianLiDaoConfig.initIdentityScope(type);

        messageDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        messageDaoConfig.initIdentityScope(type);

        gongZuoJingLiDao = new GongZuoJingLiDao(gongZuoJingLiDaoConfig, this);
        jianLiDao = new JianLiDao(jianLiDaoConfig, this);
        messageDao = new MessageDao(messageDaoConfig, this);

        registerDao(GongZuoJingLi.class, gongZuoJingLiDao);
        registerDao(JianLi.class, jianLiDao);
        registerDao(Message.class, messageDao);
    }

    /**
     * Empties cached objects only; rows in the database are untouched, and later loads build new
     * objects.
     */
    public void clear() {
        gongZuoJingLiDaoConfig.clearIdentityScope();
        jianLiDaoConfig.clearIdentityScope();
        messageDaoConfig.clearIdentityScope();
    }

    public GongZuoJingLiDao getGongZuoJingLiDao() {
        return gongZuoJingLiDao;
    }

    public JianLiDao getJianLiDao() {
        return jianLiDao;
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

}
