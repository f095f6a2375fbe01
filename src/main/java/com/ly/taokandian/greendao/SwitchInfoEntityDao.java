/*
 * Maps SwitchInfoEntity objects to rows of the SQLite table SWITCH_INFO_ENTITY through greenDAO's
 * AbstractDao. Each row has a nullable Long _id primary key and forty boolean flags, each stored
 * as an INTEGER 0 or 1. createTable and dropTable manage the schema, the two bindValues methods
 * write an entity into a prepared statement, readKey and the two readEntity methods read a cursor
 * row back, and updateKeyAfterInsert, getKey and hasKey handle the key. All of these rely on one
 * shared column order: the Property ordinal, the column position in createTable, the bind
 * parameter index minus one, and the cursor offset. Adding, removing or reordering a column
 * therefore means changing every one of them together.
 */
package com.ly.taokandian.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ly.taokandian.model.SwitchInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SWITCH_INFO_ENTITY".
*/
public class SwitchInfoEntityDao extends AbstractDao<SwitchInfoEntity, Long> {

    /**
     * The same quoted table name is hard-coded in the SQL of createTable and dropTable. Renaming
     * it here alone would leave those statements pointing at the old table.
     */
    public static final String TABLENAME = "SWITCH_INFO_ENTITY";

    /**
     * Properties of entity SwitchInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, type Long so the key can be null, the primary-key flag set to true, and
         * column name "_id". The ordinal equals the column's position in createTable and its
         * cursor offset, and the bind parameter is ordinal plus one.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * Every flag property uses primitive boolean and is not a key. The third argument is the
         * entity field name and the last is the upper-case column used in SQL. For example, Video
         * has ordinal 1 and column VIDEO, is bound at parameter 2, and is read at offset + 1.
         */
        public final static Property Video = new Property(1, boolean.class, "video", false, "VIDEO");
        public final static Property Short_video = new Property(2, boolean.class, "short_video", false, "SHORT_VIDEO");
        public final static Property Small_video = new Property(3, boolean.class, "small_video", false, "SMALL_VIDEO");
        public final static Property Period = new Property(4, boolean.class, "period", false, "PERIOD");
        public final static Property Task = new Property(5, boolean.class, "task", false, "TASK");
        public final static Property Coin_balance = new Property(6, boolean.class, "coin_balance", false, "COIN_BALANCE");
        public final static Property Friend = new Property(7, boolean.class, "friend", false, "FRIEND");
        public final static Property Cash = new Property(8, boolean.class, "cash", false, "CASH");
        public final static Property Sign = new Property(9, boolean.class, "sign", false, "SIGN");
        public final static Property Invite = new Property(10, boolean.class, "invite", false, "INVITE");
        public final static Property Input_invite_code = new Property(11, boolean.class, "input_invite_code", false, "INPUT_INVITE_CODE");
        public final static Property Binding_mobile = new Property(12, boolean.class, "binding_mobile", false, "BINDING_MOBILE");
        public final static Property First_invite = new Property(13, boolean.class, "first_invite", false, "FIRST_INVITE");
        public final static Property First_share_video = new Property(14, boolean.class, "first_share_video", false, "FIRST_SHARE_VIDEO");
        public final static Property Newer_watch_short_video = new Property(15, boolean.class, "newer_watch_short_video", false, "NEWER_WATCH_SHORT_VIDEO");
        public final static Property Newer_watch_small_video = new Property(16, boolean.class, "newer_watch_small_video", false, "NEWER_WATCH_SMALL_VIDEO");
        public final static Property Day_invite = new Property(17, boolean.class, "day_invite", false, "DAY_INVITE");
        public final static Property Day_share = new Property(18, boolean.class, "day_share", false, "DAY_SHARE");
        public final static Property Day_watch_short_video = new Property(19, boolean.class, "day_watch_short_video", false, "DAY_WATCH_SHORT_VIDEO");
        public final static Property Day_watch_small_video = new Property(20, boolean.class, "day_watch_small_video", false, "DAY_WATCH_SMALL_VIDEO");
        public final static Property Cash_guide = new Property(21, boolean.class, "cash_guide", false, "CASH_GUIDE");
        public final static Property Task_banner = new Property(22, boolean.class, "task_banner", false, "TASK_BANNER");
        public final static Property Sdk_taoqu = new Property(23, boolean.class, "sdk_taoqu", false, "SDK_TAOQU");
        public final static Property Automatic_reward = new Property(24, boolean.class, "automatic_reward", false, "AUTOMATIC_REWARD");
        public final static Property Scratch_card_tab = new Property(25, boolean.class, "scratch_card_tab", false, "SCRATCH_CARD_TAB");
        public final static Property Cpl_game_tab = new Property(26, boolean.class, "cpl_game_tab", false, "CPL_GAME_TAB");
        public final static Property Scratch_card_task = new Property(27, boolean.class, "scratch_card_task", false, "SCRATCH_CARD_TASK");
        public final static Property Vajra_district = new Property(28, boolean.class, "vajra_district", false, "VAJRA_DISTRICT");
        public final static Property New_user_welfare_task = new Property(29, boolean.class, "new_user_welfare_task", false, "NEW_USER_WELFARE_TASK");
        public final static Property New_user_cash_withdrawal_task = new Property(30, boolean.class, "new_user_cash_withdrawal_task", false, "NEW_USER_CASH_WITHDRAWAL_TASK");
        public final static Property Watch_the_news_task = new Property(31, boolean.class, "watch_the_news_task", false, "WATCH_THE_NEWS_TASK");
        public final static Property Watch_videos_task = new Property(32, boolean.class, "watch_videos_task", false, "WATCH_VIDEOS_TASK");
        public final static Property Download_application_task = new Property(33, boolean.class, "download_application_task", false, "DOWNLOAD_APPLICATION_TASK");
        public final static Property Cpl_cash_withdrawal_task = new Property(34, boolean.class, "cpl_cash_withdrawal_task", false, "CPL_CASH_WITHDRAWAL_TASK");
        public final static Property My_tab = new Property(35, boolean.class, "my_tab", false, "MY_TAB");
        public final static Property Videos_tab = new Property(36, boolean.class, "videos_tab", false, "VIDEOS_TAB");
        public final static Property Sign_in_guide = new Property(37, boolean.class, "sign_in_guide", false, "SIGN_IN_GUIDE");
        public final static Property New_user_guid = new Property(38, boolean.class, "new_user_guid", false, "NEW_USER_GUID");
        public final static Property Cpl_game_guid = new Property(39, boolean.class, "cpl_game_guid", false, "CPL_GAME_GUID");
        /**
         * The last property has ordinal 40, which gives 41 columns in all. It is bound at
         * parameter 41 and read at offset + 40.
         */
        public final static Property Wallet_tab = new Property(40, boolean.class, "wallet_tab", false, "WALLET_TAB");
    }


    /**
     * Hands the table and column configuration to AbstractDao without a DaoSession.
     */
    public SwitchInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument form, but also passes the DaoSession to AbstractDao.
     */
    public SwitchInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement starts "CREATE TABLE IF NOT EXISTS
        // "SWITCH_INFO_ENTITY"", so a repeated call does nothing. With false, SQLite raises an
        // error when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which in SQLite is an alias for the rowid. A row
        // inserted with _id left NULL therefore gets a fresh rowid as its key. Every flag column
        // is NOT NULL, so each insert must bind all forty flag values.
        db.execSQL("CREATE TABLE " + constraint + "\"SWITCH_INFO_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"VIDEO\" INTEGER NOT NULL ," + // 1: video
                "\"SHORT_VIDEO\" INTEGER NOT NULL ," + // 2: short_video
                "\"SMALL_VIDEO\" INTEGER NOT NULL ," + // 3: small_video
                "\"PERIOD\" INTEGER NOT NULL ," + // 4: period
                "\"TASK\" INTEGER NOT NULL ," + // 5: task
                "\"COIN_BALANCE\" INTEGER NOT NULL ," + // 6: coin_balance
                "\"FRIEND\" INTEGER NOT NULL ," + // 7: friend
                "\"CASH\" INTEGER NOT NULL ," + // 8: cash
                "\"SIGN\" INTEGER NOT NULL ," + // 9: sign
                "\"INVITE\" INTEGER NOT NULL ," + // 10: invite
                "\"INPUT_INVITE_CODE\" INTEGER NOT NULL ," + // 11: input_invite_code
                "\"BINDING_MOBILE\" INTEGER NOT NULL ," + // 12: binding_mobile
                "\"FIRST_INVITE\" INTEGER NOT NULL ," + // 13: first_invite
                "\"FIRST_SHARE_VIDEO\" INTEGER NOT NULL ," + // 14: first_share_video
                "\"NEWER_WATCH_SHORT_VIDEO\" INTEGER NOT NULL ," + // 15: newer_watch_short_video
                "\"NEWER_WATCH_SMALL_VIDEO\" INTEGER NOT NULL ," + // 16: newer_watch_small_video
                "\"DAY_INVITE\" INTEGER NOT NULL ," + // 17: day_invite
                "\"DAY_SHARE\" INTEGER NOT NULL ," + // 18: day_share
                "\"DAY_WATCH_SHORT_VIDEO\" INTEGER NOT NULL ," + // 19: day_watch_short_video
                "\"DAY_WATCH_SMALL_VIDEO\" INTEGER NOT NULL ," + // 20: day_watch_small_video
                "\"CASH_GUIDE\" INTEGER NOT NULL ," + // 21: cash_guide
                "\"TASK_BANNER\" INTEGER NOT NULL ," + // 22: task_banner
                "\"SDK_TAOQU\" INTEGER NOT NULL ," + // 23: sdk_taoqu
                "\"AUTOMATIC_REWARD\" INTEGER NOT NULL ," + // 24: automatic_reward
                "\"SCRATCH_CARD_TAB\" INTEGER NOT NULL ," + // 25: scratch_card_tab
                "\"CPL_GAME_TAB\" INTEGER NOT NULL ," + // 26: cpl_game_tab
                "\"SCRATCH_CARD_TASK\" INTEGER NOT NULL ," + // 27: scratch_card_task
                "\"VAJRA_DISTRICT\" INTEGER NOT NULL ," + // 28: vajra_district
                "\"NEW_USER_WELFARE_TASK\" INTEGER NOT NULL ," + // 29: new_user_welfare_task
                "\"NEW_USER_CASH_WITHDRAWAL_TASK\" INTEGER NOT NULL ," + // 30: new_user_cash_withdrawal_task
                "\"WATCH_THE_NEWS_TASK\" INTEGER NOT NULL ," + // 31: watch_the_news_task
                "\"WATCH_VIDEOS_TASK\" INTEGER NOT NULL ," + // 32: watch_videos_task
                "\"DOWNLOAD_APPLICATION_TASK\" INTEGER NOT NULL ," + // 33: download_application_task
                "\"CPL_CASH_WITHDRAWAL_TASK\" INTEGER NOT NULL ," + // 34: cpl_cash_withdrawal_task
                "\"MY_TAB\" INTEGER NOT NULL ," + // 35: my_tab
                "\"VIDEOS_TAB\" INTEGER NOT NULL ," + // 36: videos_tab
                "\"SIGN_IN_GUIDE\" INTEGER NOT NULL ," + // 37: sign_in_guide
                "\"NEW_USER_GUID\" INTEGER NOT NULL ," + // 38: new_user_guid
                "\"CPL_GAME_GUID\" INTEGER NOT NULL ," + // 39: cpl_game_guid
                "\"WALLET_TAB\" INTEGER NOT NULL );"); // 40: wallet_tab
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent is a no-op; with false, SQLite
        // reports an error. Either way, all stored rows are lost once the table is dropped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SWITCH_INFO_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Writes one entity into greenDAO's DatabaseStatement wrapper. The SQLiteStatement overload
     * below does the same steps and must stay identical to this one, index for index.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SwitchInfoEntity entity) {
        // Clears every parameter first, so that when _id is null, parameter 1 is NULL rather than
        // a value bound earlier on this same statement.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // If _id is null, parameter 1 stays NULL after the clear, and on insert the INTEGER
        // PRIMARY KEY column takes a rowid chosen by SQLite.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // Each boolean is stored as 1L for true and 0L for false. The parameter index is the
        // Property ordinal plus one because SQLite parameters start at 1; for example, video has
        // ordinal 1 and is bound at parameter 2.
        stmt.bindLong(2, entity.getVideo() ? 1L: 0L);
        stmt.bindLong(3, entity.getShort_video() ? 1L: 0L);
        stmt.bindLong(4, entity.getSmall_video() ? 1L: 0L);
        stmt.bindLong(5, entity.getPeriod() ? 1L: 0L);
        stmt.bindLong(6, entity.getTask() ? 1L: 0L);
        stmt.bindLong(7, entity.getCoin_balance() ? 1L: 0L);
        stmt.bindLong(8, entity.getFriend() ? 1L: 0L);
        stmt.bindLong(9, entity.getCash() ? 1L: 0L);
        stmt.bindLong(10, entity.getSign() ? 1L: 0L);
        stmt.bindLong(11, entity.getInvite() ? 1L: 0L);
        stmt.bindLong(12, entity.getInput_invite_code() ? 1L: 0L);
        stmt.bindLong(13, entity.getBinding_mobile() ? 1L: 0L);
        stmt.bindLong(14, entity.getFirst_invite() ? 1L: 0L);
        stmt.bindLong(15, entity.getFirst_share_video() ? 1L: 0L);
        stmt.bindLong(16, entity.getNewer_watch_short_video() ? 1L: 0L);
        stmt.bindLong(17, entity.getNewer_watch_small_video() ? 1L: 0L);
        stmt.bindLong(18, entity.getDay_invite() ? 1L: 0L);
        stmt.bindLong(19, entity.getDay_share() ? 1L: 0L);
        stmt.bindLong(20, entity.getDay_watch_short_video() ? 1L: 0L);
        stmt.bindLong(21, entity.getDay_watch_small_video() ? 1L: 0L);
        stmt.bindLong(22, entity.getCash_guide() ? 1L: 0L);
        stmt.bindLong(23, entity.getTask_banner() ? 1L: 0L);
        stmt.bindLong(24, entity.getSdk_taoqu() ? 1L: 0L);
        stmt.bindLong(25, entity.getAutomatic_reward() ? 1L: 0L);
        stmt.bindLong(26, entity.getScratch_card_tab() ? 1L: 0L);
        stmt.bindLong(27, entity.getCpl_game_tab() ? 1L: 0L);
        stmt.bindLong(28, entity.getScratch_card_task() ? 1L: 0L);
        stmt.bindLong(29, entity.getVajra_district() ? 1L: 0L);
        stmt.bindLong(30, entity.getNew_user_welfare_task() ? 1L: 0L);
        stmt.bindLong(31, entity.getNew_user_cash_withdrawal_task() ? 1L: 0L);
        stmt.bindLong(32, entity.getWatch_the_news_task() ? 1L: 0L);
        stmt.bindLong(33, entity.getWatch_videos_task() ? 1L: 0L);
        stmt.bindLong(34, entity.getDownload_application_task() ? 1L: 0L);
        stmt.bindLong(35, entity.getCpl_cash_withdrawal_task() ? 1L: 0L);
        stmt.bindLong(36, entity.getMy_tab() ? 1L: 0L);
        stmt.bindLong(37, entity.getVideos_tab() ? 1L: 0L);
        stmt.bindLong(38, entity.getSign_in_guide() ? 1L: 0L);
        stmt.bindLong(39, entity.getNew_user_guid() ? 1L: 0L);
        stmt.bindLong(40, entity.getCpl_game_guid() ? 1L: 0L);
        // Parameter 41 is the last; it matches the 41 columns created in createTable.
        stmt.bindLong(41, entity.getWallet_tab() ? 1L: 0L);
    }

    /**
     * Writes one entity into an Android SQLiteStatement. Its steps match the DatabaseStatement
     * overload above, and any change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SwitchInfoEntity entity) {
        // Clears earlier values so that a null _id leaves parameter 1 as NULL.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // Only a non-null key is bound; otherwise SQLite assigns the rowid on insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // Flags are bound as 1L or 0L at the ordinal plus one, in the same order as the overload
        // above.
        stmt.bindLong(2, entity.getVideo() ? 1L: 0L);
        stmt.bindLong(3, entity.getShort_video() ? 1L: 0L);
        stmt.bindLong(4, entity.getSmall_video() ? 1L: 0L);
        stmt.bindLong(5, entity.getPeriod() ? 1L: 0L);
        stmt.bindLong(6, entity.getTask() ? 1L: 0L);
        stmt.bindLong(7, entity.getCoin_balance() ? 1L: 0L);
        stmt.bindLong(8, entity.getFriend() ? 1L: 0L);
        stmt.bindLong(9, entity.getCash() ? 1L: 0L);
        stmt.bindLong(10, entity.getSign() ? 1L: 0L);
        stmt.bindLong(11, entity.getInvite() ? 1L: 0L);
        stmt.bindLong(12, entity.getInput_invite_code() ? 1L: 0L);
        stmt.bindLong(13, entity.getBinding_mobile() ? 1L: 0L);
        stmt.bindLong(14, entity.getFirst_invite() ? 1L: 0L);
        stmt.bindLong(15, entity.getFirst_share_video() ? 1L: 0L);
        stmt.bindLong(16, entity.getNewer_watch_short_video() ? 1L: 0L);
        stmt.bindLong(17, entity.getNewer_watch_small_video() ? 1L: 0L);
        stmt.bindLong(18, entity.getDay_invite() ? 1L: 0L);
        stmt.bindLong(19, entity.getDay_share() ? 1L: 0L);
        stmt.bindLong(20, entity.getDay_watch_short_video() ? 1L: 0L);
        stmt.bindLong(21, entity.getDay_watch_small_video() ? 1L: 0L);
        stmt.bindLong(22, entity.getCash_guide() ? 1L: 0L);
        stmt.bindLong(23, entity.getTask_banner() ? 1L: 0L);
        stmt.bindLong(24, entity.getSdk_taoqu() ? 1L: 0L);
        stmt.bindLong(25, entity.getAutomatic_reward() ? 1L: 0L);
        stmt.bindLong(26, entity.getScratch_card_tab() ? 1L: 0L);
        stmt.bindLong(27, entity.getCpl_game_tab() ? 1L: 0L);
        stmt.bindLong(28, entity.getScratch_card_task() ? 1L: 0L);
        stmt.bindLong(29, entity.getVajra_district() ? 1L: 0L);
        stmt.bindLong(30, entity.getNew_user_welfare_task() ? 1L: 0L);
        stmt.bindLong(31, entity.getNew_user_cash_withdrawal_task() ? 1L: 0L);
        stmt.bindLong(32, entity.getWatch_the_news_task() ? 1L: 0L);
        stmt.bindLong(33, entity.getWatch_videos_task() ? 1L: 0L);
        stmt.bindLong(34, entity.getDownload_application_task() ? 1L: 0L);
        stmt.bindLong(35, entity.getCpl_cash_withdrawal_task() ? 1L: 0L);
        stmt.bindLong(36, entity.getMy_tab() ? 1L: 0L);
        stmt.bindLong(37, entity.getVideos_tab() ? 1L: 0L);
        stmt.bindLong(38, entity.getSign_in_guide() ? 1L: 0L);
        stmt.bindLong(39, entity.getNew_user_guid() ? 1L: 0L);
        stmt.bindLong(40, entity.getCpl_game_guid() ? 1L: 0L);
        // wallet_tab, ordinal 40, is bound at the final parameter, 41.
        stmt.bindLong(41, entity.getWallet_tab() ? 1L: 0L);
    }

    /**
     * Reads only the key column of a row. offset is the cursor column where this entity's columns
     * begin, so _id sits at offset + 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull test returns null for a NULL key instead of depending on what getLong yields
        // for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SwitchInfoEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its constructor, passing _id followed by the forty flags in
        // column order. Each flag is read as a short, and any nonzero value counts as true, so a
        // stored 1 becomes true and 0 becomes false. The flags need no isNull check because their
        // columns are NOT NULL. For example, with offset 0, VIDEO is read from column 1.
        SwitchInfoEntity entity = new SwitchInfoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getShort(offset + 1) != 0, // video
            cursor.getShort(offset + 2) != 0, // short_video
            cursor.getShort(offset + 3) != 0, // small_video
            cursor.getShort(offset + 4) != 0, // period
            cursor.getShort(offset + 5) != 0, // task
            cursor.getShort(offset + 6) != 0, // coin_balance
            cursor.getShort(offset + 7) != 0, // friend
            cursor.getShort(offset + 8) != 0, // cash
            cursor.getShort(offset + 9) != 0, // sign
            cursor.getShort(offset + 10) != 0, // invite
            cursor.getShort(offset + 11) != 0, // input_invite_code
            cursor.getShort(offset + 12) != 0, // binding_mobile
            cursor.getShort(offset + 13) != 0, // first_invite
            cursor.getShort(offset + 14) != 0, // first_share_video
            cursor.getShort(offset + 15) != 0, // newer_watch_short_video
            cursor.getShort(offset + 16) != 0, // newer_watch_small_video
            cursor.getShort(offset + 17) != 0, // day_invite
            cursor.getShort(offset + 18) != 0, // day_share
            cursor.getShort(offset + 19) != 0, // day_watch_short_video
            cursor.getShort(offset + 20) != 0, // day_watch_small_video
            cursor.getShort(offset + 21) != 0, // cash_guide
            cursor.getShort(offset + 22) != 0, // task_banner
            cursor.getShort(offset + 23) != 0, // sdk_taoqu
            cursor.getShort(offset + 24) != 0, // automatic_reward
            cursor.getShort(offset + 25) != 0, // scratch_card_tab
            cursor.getShort(offset + 26) != 0, // cpl_game_tab
            cursor.getShort(offset + 27) != 0, // scratch_card_task
            cursor.getShort(offset + 28) != 0, // vajra_district
            cursor.getShort(offset + 29) != 0, // new_user_welfare_task
            cursor.getShort(offset + 30) != 0, // new_user_cash_withdrawal_task
            cursor.getShort(offset + 31) != 0, // watch_the_news_task
            cursor.getShort(offset + 32) != 0, // watch_videos_task
            cursor.getShort(offset + 33) != 0, // download_application_task
            cursor.getShort(offset + 34) != 0, // cpl_cash_withdrawal_task
            cursor.getShort(offset + 35) != 0, // my_tab
            cursor.getShort(offset + 36) != 0, // videos_tab
            cursor.getShort(offset + 37) != 0, // sign_in_guide
            cursor.getShort(offset + 38) != 0, // new_user_guid
            cursor.getShort(offset + 39) != 0, // cpl_game_guid
            cursor.getShort(offset + 40) != 0 // wallet_tab
        );
        // The entity is returned as a new object; nothing here attaches or caches it.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SwitchInfoEntity entity, int offset) {
        // Like readKey, a NULL key column becomes a null _id rather than a number.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Flag columns are read as shorts, and any nonzero value sets the field to true. For
        // example, a stored 1 at offset + 1 sets video to true.
        entity.setVideo(cursor.getShort(offset + 1) != 0);
        entity.setShort_video(cursor.getShort(offset + 2) != 0);
        entity.setSmall_video(cursor.getShort(offset + 3) != 0);
        entity.setPeriod(cursor.getShort(offset + 4) != 0);
        entity.setTask(cursor.getShort(offset + 5) != 0);
        entity.setCoin_balance(cursor.getShort(offset + 6) != 0);
        entity.setFriend(cursor.getShort(offset + 7) != 0);
        entity.setCash(cursor.getShort(offset + 8) != 0);
        entity.setSign(cursor.getShort(offset + 9) != 0);
        entity.setInvite(cursor.getShort(offset + 10) != 0);
        entity.setInput_invite_code(cursor.getShort(offset + 11) != 0);
        entity.setBinding_mobile(cursor.getShort(offset + 12) != 0);
        entity.setFirst_invite(cursor.getShort(offset + 13) != 0);
        entity.setFirst_share_video(cursor.getShort(offset + 14) != 0);
        entity.setNewer_watch_short_video(cursor.getShort(offset + 15) != 0);
        entity.setNewer_watch_small_video(cursor.getShort(offset + 16) != 0);
        entity.setDay_invite(cursor.getShort(offset + 17) != 0);
        entity.setDay_share(cursor.getShort(offset + 18) != 0);
        entity.setDay_watch_short_video(cursor.getShort(offset + 19) != 0);
        entity.setDay_watch_small_video(cursor.getShort(offset + 20) != 0);
        entity.setCash_guide(cursor.getShort(offset + 21) != 0);
        entity.setTask_banner(cursor.getShort(offset + 22) != 0);
        entity.setSdk_taoqu(cursor.getShort(offset + 23) != 0);
        entity.setAutomatic_reward(cursor.getShort(offset + 24) != 0);
        entity.setScratch_card_tab(cursor.getShort(offset + 25) != 0);
        entity.setCpl_game_tab(cursor.getShort(offset + 26) != 0);
        entity.setScratch_card_task(cursor.getShort(offset + 27) != 0);
        entity.setVajra_district(cursor.getShort(offset + 28) != 0);
        entity.setNew_user_welfare_task(cursor.getShort(offset + 29) != 0);
        entity.setNew_user_cash_withdrawal_task(cursor.getShort(offset + 30) != 0);
        entity.setWatch_the_news_task(cursor.getShort(offset + 31) != 0);
        entity.setWatch_videos_task(cursor.getShort(offset + 32) != 0);
        entity.setDownload_application_task(cursor.getShort(offset + 33) != 0);
        entity.setCpl_cash_withdrawal_task(cursor.getShort(offset + 34) != 0);
        entity.setMy_tab(cursor.getShort(offset + 35) != 0);
        entity.setVideos_tab(cursor.getShort(offset + 36) != 0);
        entity.setSign_in_guide(cursor.getShort(offset + 37) != 0);
        entity.setNew_user_guid(cursor.getShort(offset + 38) != 0);
        entity.setCpl_game_guid(cursor.getShort(offset + 39) != 0);
        // Offset + 40 is the last column, which matches ordinal 40 in Properties.
        entity.setWallet_tab(cursor.getShort(offset + 40) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SwitchInfoEntity entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, the rowid is the key, so storing it keeps the entity
        // in step with its row. For example, rowId 7 makes get_id() return 7 and is also the value
        // returned.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SwitchInfoEntity entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SwitchInfoEntity entity) {
        // The entity must be non-null here, unlike in getKey. A null _id means the row has not
        // been inserted yet, or that it was built without a key.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks entities of this table as updatable in place, so AbstractDao
        // permits update calls for SwitchInfoEntity.
        return true;
    }
    
}
