/*
 * Opens the app database through greenDAO's dev helper and, on a schema version change, hands the
 * existing tables to MigrationHelper instead of the dev helper's default drop. MigrationHelper
 * gets the listed DAO classes and callbacks that create and drop all tables through DaoMaster.
 */
package com.ly.taokandian.utils.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ly.taokandian.greendao.BannerEntityDao;
import com.ly.taokandian.greendao.CategoryEntityDao;
import com.ly.taokandian.greendao.DaoMaster;
import com.ly.taokandian.greendao.SwitchInfoEntityDao;
import com.ly.taokandian.greendao.UserEntityDao;
import com.ly.taokandian.greendao.VideoEntityDao;

import org.greenrobot.greendao.database.Database;

public class GreenDaoHelper extends DaoMaster.DevOpenHelper {

    /**
     * The cursor factory argument is accepted but not passed on; only the context and name reach
     * the superclass.
     */
    public GreenDaoHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // 操作数据库的更新，数据迁移(有表更改时)
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, BannerEntityDao.class, CategoryEntityDao.class,
                SwitchInfoEntityDao.class, UserEntityDao.class, VideoEntityDao.class);
    }
}
