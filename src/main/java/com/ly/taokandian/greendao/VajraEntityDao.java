package com.ly.taokandian.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ly.taokandian.model.taskcenter.VajraEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VAJRA_ENTITY".
*/
public class VajraEntityDao extends AbstractDao<VajraEntity, String> {

    public static final String TABLENAME = "VAJRA_ENTITY";

    /**
     * Properties of entity VajraEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property RedirectType = new Property(2, int.class, "redirectType", false, "REDIRECT_TYPE");
        public final static Property ChannelId = new Property(3, int.class, "channelId", false, "CHANNEL_ID");
        public final static Property Url = new Property(4, String.class, "url", false, "URL");
        public final static Property File = new Property(5, String.class, "file", false, "FILE");
        public final static Property Sort = new Property(6, int.class, "sort", false, "SORT");
    }


    public VajraEntityDao(DaoConfig config) {
        super(config);
    }

    public VajraEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VAJRA_ENTITY\" (" + //
                "\"ID\" TEXT PRIMARY KEY ," + // 0: id
                "\"TITLE\" TEXT ," + // 1: title
                "\"REDIRECT_TYPE\" INTEGER NOT NULL ," + // 2: redirectType
                "\"CHANNEL_ID\" INTEGER NOT NULL ," + // 3: channelId
                "\"URL\" TEXT ," + // 4: url
                "\"FILE\" TEXT ," + // 5: file
                "\"SORT\" INTEGER NOT NULL);"); // 6: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VAJRA_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VajraEntity entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        stmt.bindLong(3, entity.getRedirectType());
        stmt.bindLong(4, entity.getChannelId());

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }

        String file = entity.getFile();
        if (file != null) {
            stmt.bindString(6, file);
        }
        stmt.bindLong(7, entity.getSort());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VajraEntity entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        stmt.bindLong(3, entity.getRedirectType());
        stmt.bindLong(4, entity.getChannelId());

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }

        String file = entity.getFile();
        if (file != null) {
            stmt.bindString(6, file);
        }
        stmt.bindLong(7, entity.getSort());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public VajraEntity readEntity(Cursor cursor, int offset) {
        VajraEntity entity = new VajraEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.getInt(offset + 2), // redirectType
            cursor.getInt(offset + 3), // channelId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // url
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // file
            cursor.getInt(offset + 6) // sort
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, VajraEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRedirectType(cursor.getInt(offset + 2));
        entity.setChannelId(cursor.getInt(offset + 3));
        entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFile(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSort(cursor.getInt(offset + 6));
     }

    @Override
    protected final String updateKeyAfterInsert(VajraEntity entity, long rowId) {
        // The key is the entity's own text id, so the rowid is not written back.
        return entity.getId();
    }

    @Override
    public String getKey(VajraEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VajraEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
