package com.ly.taokandian.greendao;

import com.ly.taokandian.model.BannerEntity;
import com.ly.taokandian.model.CategoryEntity;
import com.ly.taokandian.model.SwitchInfoEntity;
import com.ly.taokandian.model.VideoEntity;
import com.ly.taokandian.model.init.TabConfigure;
import com.ly.taokandian.model.taskcenter.VajraEntity;
import com.ly.taokandian.model.user.UserEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig bannerEntityDaoConfig;
    private final DaoConfig categoryEntityDaoConfig;
    private final DaoConfig switchInfoEntityDaoConfig;
    private final DaoConfig tabConfigureDaoConfig;
    private final DaoConfig userEntityDaoConfig;
    private final DaoConfig vajraEntityDaoConfig;
    private final DaoConfig videoEntityDaoConfig;

    private final BannerEntityDao bannerEntityDao;
    private final CategoryEntityDao categoryEntityDao;
    private final SwitchInfoEntityDao switchInfoEntityDao;
    private final TabConfigureDao tabConfigureDao;
    private final UserEntityDao userEntityDao;
    private final VajraEntityDao vajraEntityDao;
    private final VideoEntityDao videoEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        bannerEntityDaoConfig = daoConfigMap.get(BannerEntityDao.class).clone();
        bannerEntityDaoConfig.initIdentityScope(type);

        categoryEntityDaoConfig = daoConfigMap.get(CategoryEntityDao.class).clone();
        categoryEntityDaoConfig.initIdentityScope(type);

        switchInfoEntityDaoConfig = daoConfigMap.get(SwitchInfoEntityDao.class).clone();
        switchInfoEntityDaoConfig.initIdentityScope(type);

        tabConfigureDaoConfig = daoConfigMap.get(TabConfigureDao.class).clone();
        tabConfigureDaoConfig.initIdentityScope(type);

        userEntityDaoConfig = daoConfigMap.get(UserEntityDao.class).clone();
        userEntityDaoConfig.initIdentityScope(type);

        vajraEntityDaoConfig = daoConfigMap.get(VajraEntityDao.class).clone();
        vajraEntityDaoConfig.initIdentityScope(type);

        videoEntityDaoConfig = daoConfigMap.get(VideoEntityDao.class).clone();
        videoEntityDaoConfig.initIdentityScope(type);

        bannerEntityDao = new BannerEntityDao(bannerEntityDaoConfig, this);
        categoryEntityDao = new CategoryEntityDao(categoryEntityDaoConfig, this);
        switchInfoEntityDao = new SwitchInfoEntityDao(switchInfoEntityDaoConfig, this);
        tabConfigureDao = new TabConfigureDao(tabConfigureDaoConfig, this);
        userEntityDao = new UserEntityDao(userEntityDaoConfig, this);
        vajraEntityDao = new VajraEntityDao(vajraEntityDaoConfig, this);
        videoEntityDao = new VideoEntityDao(videoEntityDaoConfig, this);

        registerDao(BannerEntity.class, bannerEntityDao);
        registerDao(CategoryEntity.class, categoryEntityDao);
        registerDao(SwitchInfoEntity.class, switchInfoEntityDao);
        registerDao(TabConfigure.class, tabConfigureDao);
        registerDao(UserEntity.class, userEntityDao);
        registerDao(VajraEntity.class, vajraEntityDao);
        registerDao(VideoEntity.class, videoEntityDao);
    }

    public void clear() {
        bannerEntityDaoConfig.clearIdentityScope();
        categoryEntityDaoConfig.clearIdentityScope();
        switchInfoEntityDaoConfig.clearIdentityScope();
        tabConfigureDaoConfig.clearIdentityScope();
        userEntityDaoConfig.clearIdentityScope();
        vajraEntityDaoConfig.clearIdentityScope();
        videoEntityDaoConfig.clearIdentityScope();
    }

    public BannerEntityDao getBannerEntityDao() {
        return bannerEntityDao;
    }

    public CategoryEntityDao getCategoryEntityDao() {
        return categoryEntityDao;
    }

    public SwitchInfoEntityDao getSwitchInfoEntityDao() {
        return switchInfoEntityDao;
    }

    public TabConfigureDao getTabConfigureDao() {
        return tabConfigureDao;
    }

    public UserEntityDao getUserEntityDao() {
        return userEntityDao;
    }

    public VajraEntityDao getVajraEntityDao() {
        return vajraEntityDao;
    }

    public VideoEntityDao getVideoEntityDao() {
        return videoEntityDao;
    }

}
