package com.ly.taokandian.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ly.taokandian.model.user.UserEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_ENTITY".
*/
public class UserEntityDao extends AbstractDao<UserEntity, String> {

    public static final String TABLENAME = "USER_ENTITY";

    /**
     * Properties of entity UserEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Icon = new Property(1, String.class, "icon", false, "ICON");
        public final static Property Nick_name = new Property(2, String.class, "nick_name", false, "NICK_NAME");
        public final static Property Sex = new Property(3, String.class, "sex", false, "SEX");
        public final static Property Mobile = new Property(4, String.class, "mobile", false, "MOBILE");
        public final static Property Coin = new Property(5, int.class, "coin", false, "COIN");
        public final static Property F_user_id = new Property(6, int.class, "f_user_id", false, "F_USER_ID");
        public final static Property Add_up_cash = new Property(7, float.class, "add_up_cash", false, "ADD_UP_CASH");
        public final static Property Atime = new Property(8, long.class, "atime", false, "ATIME");
        public final static Property Invite_code = new Property(9, String.class, "invite_code", false, "INVITE_CODE");
        public final static Property Weixin_nick_name = new Property(10, String.class, "weixin_nick_name", false, "WEIXIN_NICK_NAME");
        public final static Property Weixin_real_name = new Property(11, String.class, "weixin_real_name", false, "WEIXIN_REAL_NAME");
        public final static Property Weixin_id_card = new Property(12, String.class, "weixin_id_card", false, "WEIXIN_ID_CARD");
        public final static Property Weixin_icon = new Property(13, String.class, "weixin_icon", false, "WEIXIN_ICON");
        public final static Property Alipay_account = new Property(14, String.class, "alipay_account", false, "ALIPAY_ACCOUNT");
        public final static Property Alipay_real_name = new Property(15, String.class, "alipay_real_name", false, "ALIPAY_REAL_NAME");
        public final static Property Alipay_id_card = new Property(16, String.class, "alipay_id_card", false, "ALIPAY_ID_CARD");
        public final static Property Son_num = new Property(17, int.class, "son_num", false, "SON_NUM");
        public final static Property Has_cash = new Property(18, int.class, "has_cash", false, "HAS_CASH");
        public final static Property Token = new Property(19, String.class, "token", false, "TOKEN");
        public final static Property New_reward_status = new Property(20, boolean.class, "new_reward_status", false, "NEW_REWARD_STATUS");
    }


    public UserEntityDao(DaoConfig config) {
        super(config);
    }

    public UserEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_ENTITY\" (" + //
                "\"ID\" TEXT PRIMARY KEY ," + // 0: id
                "\"ICON\" TEXT ," + // 1: icon
                "\"NICK_NAME\" TEXT ," + // 2: nick_name
                "\"SEX\" TEXT ," + // 3: sex
                "\"MOBILE\" TEXT ," + // 4: mobile
                "\"COIN\" INTEGER NOT NULL ," + // 5: coin
                "\"F_USER_ID\" INTEGER NOT NULL ," + // 6: f_user_id
                "\"ADD_UP_CASH\" REAL NOT NULL ," + // 7: add_up_cash
                "\"ATIME\" INTEGER NOT NULL ," + // 8: atime
                "\"INVITE_CODE\" TEXT ," + // 9: invite_code
                "\"WEIXIN_NICK_NAME\" TEXT ," + // 10: weixin_nick_name
                "\"WEIXIN_REAL_NAME\" TEXT ," + // 11: weixin_real_name
                "\"WEIXIN_ID_CARD\" TEXT ," + // 12: weixin_id_card
                "\"WEIXIN_ICON\" TEXT ," + // 13: weixin_icon
                "\"ALIPAY_ACCOUNT\" TEXT ," + // 14: alipay_account
                "\"ALIPAY_REAL_NAME\" TEXT ," + // 15: alipay_real_name
                "\"ALIPAY_ID_CARD\" TEXT ," + // 16: alipay_id_card
                "\"SON_NUM\" INTEGER NOT NULL ," + // 17: son_num
                "\"HAS_CASH\" INTEGER NOT NULL ," + // 18: has_cash
                "\"TOKEN\" TEXT ," + // 19: token
                "\"NEW_REWARD_STATUS\" INTEGER NOT NULL);"); // 20: new_reward_status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserEntity entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(2, icon);
        }

        String nick_name = entity.getNick_name();
        if (nick_name != null) {
            stmt.bindString(3, nick_name);
        }

        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(4, sex);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(5, mobile);
        }
        stmt.bindLong(6, entity.getCoin());
        stmt.bindLong(7, entity.getF_user_id());
        stmt.bindDouble(8, entity.getAdd_up_cash());
        stmt.bindLong(9, entity.getAtime());

        String invite_code = entity.getInvite_code();
        if (invite_code != null) {
            stmt.bindString(10, invite_code);
        }

        String weixin_nick_name = entity.getWeixin_nick_name();
        if (weixin_nick_name != null) {
            stmt.bindString(11, weixin_nick_name);
        }

        String weixin_real_name = entity.getWeixin_real_name();
        if (weixin_real_name != null) {
            stmt.bindString(12, weixin_real_name);
        }

        String weixin_id_card = entity.getWeixin_id_card();
        if (weixin_id_card != null) {
            stmt.bindString(13, weixin_id_card);
        }

        String weixin_icon = entity.getWeixin_icon();
        if (weixin_icon != null) {
            stmt.bindString(14, weixin_icon);
        }

        String alipay_account = entity.getAlipay_account();
        if (alipay_account != null) {
            stmt.bindString(15, alipay_account);
        }

        String alipay_real_name = entity.getAlipay_real_name();
        if (alipay_real_name != null) {
            stmt.bindString(16, alipay_real_name);
        }

        String alipay_id_card = entity.getAlipay_id_card();
        if (alipay_id_card != null) {
            stmt.bindString(17, alipay_id_card);
        }
        stmt.bindLong(18, entity.getSon_num());
        stmt.bindLong(19, entity.getHas_cash());

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(20, token);
        }
        stmt.bindLong(21, entity.getNew_reward_status() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserEntity entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(2, icon);
        }

        String nick_name = entity.getNick_name();
        if (nick_name != null) {
            stmt.bindString(3, nick_name);
        }

        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(4, sex);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(5, mobile);
        }
        stmt.bindLong(6, entity.getCoin());
        stmt.bindLong(7, entity.getF_user_id());
        stmt.bindDouble(8, entity.getAdd_up_cash());
        stmt.bindLong(9, entity.getAtime());

        String invite_code = entity.getInvite_code();
        if (invite_code != null) {
            stmt.bindString(10, invite_code);
        }

        String weixin_nick_name = entity.getWeixin_nick_name();
        if (weixin_nick_name != null) {
            stmt.bindString(11, weixin_nick_name);
        }

        String weixin_real_name = entity.getWeixin_real_name();
        if (weixin_real_name != null) {
            stmt.bindString(12, weixin_real_name);
        }

        String weixin_id_card = entity.getWeixin_id_card();
        if (weixin_id_card != null) {
            stmt.bindString(13, weixin_id_card);
        }

        String weixin_icon = entity.getWeixin_icon();
        if (weixin_icon != null) {
            stmt.bindString(14, weixin_icon);
        }

        String alipay_account = entity.getAlipay_account();
        if (alipay_account != null) {
            stmt.bindString(15, alipay_account);
        }

        String alipay_real_name = entity.getAlipay_real_name();
        if (alipay_real_name != null) {
            stmt.bindString(16, alipay_real_name);
        }

        String alipay_id_card = entity.getAlipay_id_card();
        if (alipay_id_card != null) {
            stmt.bindString(17, alipay_id_card);
        }
        stmt.bindLong(18, entity.getSon_num());
        stmt.bindLong(19, entity.getHas_cash());

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(20, token);
        }
        stmt.bindLong(21, entity.getNew_reward_status() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public UserEntity readEntity(Cursor cursor, int offset) {
        UserEntity entity = new UserEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // icon
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nick_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sex
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mobile
            cursor.getInt(offset + 5), // coin
            cursor.getInt(offset + 6), // f_user_id
            cursor.getFloat(offset + 7), // add_up_cash
            cursor.getLong(offset + 8), // atime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // invite_code
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // weixin_nick_name
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // weixin_real_name
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // weixin_id_card
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // weixin_icon
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // alipay_account
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // alipay_real_name
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // alipay_id_card
            cursor.getInt(offset + 17), // son_num
            cursor.getInt(offset + 18), // has_cash
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // token
            cursor.getShort(offset + 20) != 0 // new_reward_status
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIcon(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNick_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSex(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMobile(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCoin(cursor.getInt(offset + 5));
        entity.setF_user_id(cursor.getInt(offset + 6));
        entity.setAdd_up_cash(cursor.getFloat(offset + 7));
        entity.setAtime(cursor.getLong(offset + 8));
        entity.setInvite_code(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setWeixin_nick_name(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setWeixin_real_name(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setWeixin_id_card(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setWeixin_icon(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAlipay_account(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAlipay_real_name(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAlipay_id_card(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSon_num(cursor.getInt(offset + 17));
        entity.setHas_cash(cursor.getInt(offset + 18));
        entity.setToken(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setNew_reward_status(cursor.getShort(offset + 20) != 0);
     }

    @Override
    protected final String updateKeyAfterInsert(UserEntity entity, long rowId) {
        // The key is the entity's own text id, so the rowid is not written back.
        return entity.getId();
    }

    @Override
    public String getKey(UserEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
