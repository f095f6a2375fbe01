package com.ly.taokandian.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ly.taokandian.model.init.TabConfigure;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAB_CONFIGURE".
*/
public class TabConfigureDao extends AbstractDao<TabConfigure, String> {

    public static final String TABLENAME = "TAB_CONFIGURE";

    /**
     * Properties of entity TabConfigure.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property PlatformType = new Property(2, String.class, "platformType", false, "PLATFORM_TYPE");
        public final static Property RedirectType = new Property(3, int.class, "redirectType", false, "REDIRECT_TYPE");
        public final static Property ChannelId = new Property(4, int.class, "channelId", false, "CHANNEL_ID");
        public final static Property ShowRuleId = new Property(5, int.class, "showRuleId", false, "SHOW_RULE_ID");
        public final static Property HideRuleId = new Property(6, int.class, "hideRuleId", false, "HIDE_RULE_ID");
        public final static Property Url = new Property(7, String.class, "url", false, "URL");
        public final static Property Version = new Property(8, String.class, "version", false, "VERSION");
        public final static Property FileSelect = new Property(9, String.class, "fileSelect", false, "FILE_SELECT");
        public final static Property FileUnselect = new Property(10, String.class, "fileUnselect", false, "FILE_UNSELECT");
        public final static Property Sort = new Property(11, int.class, "sort", false, "SORT");
        public final static Property Atime = new Property(12, String.class, "atime", false, "ATIME");
        public final static Property IsDelete = new Property(13, int.class, "isDelete", false, "IS_DELETE");
    }


    public TabConfigureDao(DaoConfig config) {
        super(config);
    }

    public TabConfigureDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_CONFIGURE\" (" + //
                "\"ID\" TEXT PRIMARY KEY ," + // 0: id
                "\"TITLE\" TEXT ," + // 1: title
                "\"PLATFORM_TYPE\" TEXT ," + // 2: platformType
                "\"REDIRECT_TYPE\" INTEGER NOT NULL ," + // 3: redirectType
                "\"CHANNEL_ID\" INTEGER NOT NULL ," + // 4: channelId
                "\"SHOW_RULE_ID\" INTEGER NOT NULL ," + // 5: showRuleId
                "\"HIDE_RULE_ID\" INTEGER NOT NULL ," + // 6: hideRuleId
                "\"URL\" TEXT ," + // 7: url
                "\"VERSION\" TEXT ," + // 8: version
                "\"FILE_SELECT\" TEXT ," + // 9: fileSelect
                "\"FILE_UNSELECT\" TEXT ," + // 10: fileUnselect
                "\"SORT\" INTEGER NOT NULL ," + // 11: sort
                "\"ATIME\" TEXT ," + // 12: atime
                "\"IS_DELETE\" INTEGER NOT NULL);"); // 13: isDelete
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_CONFIGURE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TabConfigure entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String platformType = entity.getPlatformType();
        if (platformType != null) {
            stmt.bindString(3, platformType);
        }
        stmt.bindLong(4, entity.getRedirectType());
        stmt.bindLong(5, entity.getChannelId());
        stmt.bindLong(6, entity.getShowRuleId());
        stmt.bindLong(7, entity.getHideRuleId());

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(8, url);
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(9, version);
        }

        String fileSelect = entity.getFileSelect();
        if (fileSelect != null) {
            stmt.bindString(10, fileSelect);
        }

        String fileUnselect = entity.getFileUnselect();
        if (fileUnselect != null) {
            stmt.bindString(11, fileUnselect);
        }
        stmt.bindLong(12, entity.getSort());

        String atime = entity.getAtime();
        if (atime != null) {
            stmt.bindString(13, atime);
        }
        stmt.bindLong(14, entity.getIsDelete());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TabConfigure entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String platformType = entity.getPlatformType();
        if (platformType != null) {
            stmt.bindString(3, platformType);
        }
        stmt.bindLong(4, entity.getRedirectType());
        stmt.bindLong(5, entity.getChannelId());
        stmt.bindLong(6, entity.getShowRuleId());
        stmt.bindLong(7, entity.getHideRuleId());

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(8, url);
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(9, version);
        }

        String fileSelect = entity.getFileSelect();
        if (fileSelect != null) {
            stmt.bindString(10, fileSelect);
        }

        String fileUnselect = entity.getFileUnselect();
        if (fileUnselect != null) {
            stmt.bindString(11, fileUnselect);
        }
        stmt.bindLong(12, entity.getSort());

        String atime = entity.getAtime();
        if (atime != null) {
            stmt.bindString(13, atime);
        }
        stmt.bindLong(14, entity.getIsDelete());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public TabConfigure readEntity(Cursor cursor, int offset) {
        TabConfigure entity = new TabConfigure( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // platformType
            cursor.getInt(offset + 3), // redirectType
            cursor.getInt(offset + 4), // channelId
            cursor.getInt(offset + 5), // showRuleId
            cursor.getInt(offset + 6), // hideRuleId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // url
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // version
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // fileSelect
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // fileUnselect
            cursor.getInt(offset + 11), // sort
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // atime
            cursor.getInt(offset + 13) // isDelete
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TabConfigure entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPlatformType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRedirectType(cursor.getInt(offset + 3));
        entity.setChannelId(cursor.getInt(offset + 4));
        entity.setShowRuleId(cursor.getInt(offset + 5));
        entity.setHideRuleId(cursor.getInt(offset + 6));
        entity.setUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVersion(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFileSelect(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFileUnselect(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSort(cursor.getInt(offset + 11));
        entity.setAtime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIsDelete(cursor.getInt(offset + 13));
     }

    @Override
    protected final String updateKeyAfterInsert(TabConfigure entity, long rowId) {
        // The key is the entity's own text id, so the rowid is not written back.
        return entity.getId();
    }

    @Override
    public String getKey(TabConfigure entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TabConfigure entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
