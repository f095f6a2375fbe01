package com.ly.taokandian.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ly.taokandian.model.BannerEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BANNER_ENTITY".
*/
public class BannerEntityDao extends AbstractDao<BannerEntity, Long> {

    public static final String TABLENAME = "BANNER_ENTITY";

    /**
     * Properties of entity BannerEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Focus_pic = new Property(1, String.class, "focus_pic", false, "FOCUS_PIC");
        public final static Property Redirect_type = new Property(2, int.class, "redirect_type", false, "REDIRECT_TYPE");
        public final static Property Channel_id = new Property(3, int.class, "channel_id", false, "CHANNEL_ID");
        public final static Property Is_activity = new Property(4, int.class, "is_activity", false, "IS_ACTIVITY");
        public final static Property Url = new Property(5, String.class, "url", false, "URL");
        public final static Property Type = new Property(6, String.class, "type", false, "TYPE");
    }


    public BannerEntityDao(DaoConfig config) {
        super(config);
    }

    public BannerEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BANNER_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"FOCUS_PIC\" TEXT ," + // 1: focus_pic
                "\"REDIRECT_TYPE\" INTEGER NOT NULL ," + // 2: redirect_type
                "\"CHANNEL_ID\" INTEGER NOT NULL ," + // 3: channel_id
                "\"IS_ACTIVITY\" INTEGER NOT NULL ," + // 4: is_activity
                "\"URL\" TEXT ," + // 5: url
                "\"TYPE\" TEXT);"); // 6: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BANNER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BannerEntity entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String focus_pic = entity.getFocus_pic();
        if (focus_pic != null) {
            stmt.bindString(2, focus_pic);
        }
        stmt.bindLong(3, entity.getRedirect_type());
        stmt.bindLong(4, entity.getChannel_id());
        stmt.bindLong(5, entity.getIs_activity());

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(6, url);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BannerEntity entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String focus_pic = entity.getFocus_pic();
        if (focus_pic != null) {
            stmt.bindString(2, focus_pic);
        }
        stmt.bindLong(3, entity.getRedirect_type());
        stmt.bindLong(4, entity.getChannel_id());
        stmt.bindLong(5, entity.getIs_activity());

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(6, url);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BannerEntity readEntity(Cursor cursor, int offset) {
        BannerEntity entity = new BannerEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // focus_pic
            cursor.getInt(offset + 2), // redirect_type
            cursor.getInt(offset + 3), // channel_id
            cursor.getInt(offset + 4), // is_activity
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // url
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BannerEntity entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFocus_pic(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRedirect_type(cursor.getInt(offset + 2));
        entity.setChannel_id(cursor.getInt(offset + 3));
        entity.setIs_activity(cursor.getInt(offset + 4));
        entity.setUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }

    @Override
    protected final Long updateKeyAfterInsert(BannerEntity entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BannerEntity entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BannerEntity entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
