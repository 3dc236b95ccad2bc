/*
 * Builds the session's data access objects from a shared config map. The config for
 * TextMessageEntityDao is taken from the map, cloned, given this session's identity scope and
 * wrapped in the DAO. The DAO is then registered under TextMessageEntity so the base session's
 * generic methods find it.
 */
package com.zenbelia.android.sara.pro.app.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds the DAO of each entity for one identity scope, in the form greenDAO's generator writes.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig textMessageEntityDaoConfig;

    private final TextMessageEntityDao textMessageEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own copy of the config. The identity scope set on the
        // next line then belongs to this session, and sessions built from the same map do not
        // share cached entities.
        textMessageEntityDaoConfig = daoConfigMap.get(TextMessageEntityDao.class).clone();
        textMessageEntityDaoConfig.initIdentityScope(type);

        textMessageEntityDao = new TextMessageEntityDao(textMessageEntityDaoConfig, this);

        registerDao(TextMessageEntity.class, textMessageEntityDao);
    }

    public TextMessageEntityDao getTextMessageEntityDao() {
        return textMessageEntityDao;
    }
}
