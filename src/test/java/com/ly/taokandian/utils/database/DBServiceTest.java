package com.ly.taokandian.utils.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ly.taokandian.greendao.DaoMaster;
import com.ly.taokandian.greendao.DaoSession;
import com.ly.taokandian.greendao.UserEntityDao;
import com.ly.taokandian.model.SwitchInfoEntity;
import com.ly.taokandian.model.init.TabConfigure;
import com.ly.taokandian.model.taskcenter.VajraEntity;
import com.ly.taokandian.model.user.UserEntity;

import org.greenrobot.greendao.database.Database;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The init job's tables (tabs, switches, quick entries, user) stored in taokandian.db and read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DBServiceTest {

    private final List<GreenDaoHelper> helpers = new ArrayList<>();

    private Database open() {
        GreenDaoHelper helper = new GreenDaoHelper(RuntimeEnvironment.getApplication(), "taokandian.db", null);
        helpers.add(helper);
        return helper.getWritableDb();
    }

    /** DBService keeps its session in statics; a new test application needs a new one. */
    @Before
    public void resetDBService() throws ReflectiveOperationException {
        for (Field field : DBService.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
    }

    @After
    public void close() {
        for (GreenDaoHelper helper : helpers) {
            helper.close();
        }
    }

    private static UserEntity user(String id, String token) {
        UserEntity user = new UserEntity();
        user.id = id;
        user.token = token;
        user.coin = 120;
        user.atime = 1797400000L;
        user.new_reward_status = true;
        return user;
    }

    @Test
    public void initDataRoundTripThroughDBService() {
        DBService db = DBService.getInstance(RuntimeEnvironment.getApplication());
        TabConfigure video = new TabConfigure("1", "视频", "0", 1, 2, 1, 0, "", "1.0", "", "", 1, "2026-01-01", 0);
        TabConfigure task = new TabConfigure("2", "任务", "0", 1, 3, 2, 0, "", "1.0", "", "", 2, "2026-01-01", 0);
        db.insertTabConfigure(Arrays.asList(video, task));
        db.insertTabConfigure(Arrays.asList(task));
        SwitchInfoEntity first = new SwitchInfoEntity();
        first.wallet_tab = true;
        db.insertSwitchInfo(first);
        SwitchInfoEntity second = new SwitchInfoEntity();
        second.my_tab = true;
        db.insertSwitchInfo(second);
        db.insertVajraList(Arrays.asList(new VajraEntity("1", "去提现", 1, 7, "", "{}", 1)));
        db.saveUser(user("200001", "t-1"));
        db.saveUser(user("200001", "t-2"));
        UserEntity loaded = db.loadUserByToken("t-2");
        loaded.coin += 30;
        db.updateUser(loaded);

        // A fresh session reads what is on disk, not the identity scope of the one that wrote it.
        DaoSession fresh = new DaoMaster(open()).newSession();
        List<TabConfigure> tabs = fresh.getTabConfigureDao().loadAll();
        assertEquals(1, tabs.size());
        assertEquals(3, tabs.get(0).getChannelId());
        assertEquals(2, tabs.get(0).getShowRuleId());
        SwitchInfoEntity stored = fresh.getSwitchInfoEntityDao().queryBuilder().unique();
        assertTrue(stored.getMy_tab());
        assertFalse(stored.getWallet_tab());
        assertEquals(7, fresh.getVajraEntityDao().loadAll().get(0).getChannelId());
        // saveUser keys on the user id: the second login replaced the row and its token.
        assertEquals(1, fresh.getUserEntityDao().count());
        assertNull(fresh.getUserEntityDao().queryBuilder().where(UserEntityDao.Properties.Token.eq("t-1")).unique());
        UserEntity back = fresh.getUserEntityDao().queryBuilder().where(UserEntityDao.Properties.Token.eq("t-2")).unique();
        assertEquals(150, back.coin);
        assertEquals(1797400000L, back.atime);
        assertTrue(back.new_reward_status);
    }

    @Test
    public void upgradeKeepsRows() {
        Database db = open();
        new DaoMaster(db).newSession().getUserEntityDao().insert(user("200002", "t-3"));
        helpers.get(0).onUpgrade(db, 1, 2);
        UserEntity kept = new DaoMaster(db).newSession().getUserEntityDao().load("200002");
        assertEquals("t-3", kept.token);
    }
}
