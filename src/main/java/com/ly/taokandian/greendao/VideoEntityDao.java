package com.ly.taokandian.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ly.taokandian.model.VideoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VIDEO_ENTITY".
*/
public class VideoEntityDao extends AbstractDao<VideoEntity, Long> {

    public static final String TABLENAME = "VIDEO_ENTITY";

    /**
     * Properties of entity VideoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Cover = new Property(4, String.class, "cover", false, "COVER");
        public final static Property Link = new Property(5, String.class, "link", false, "LINK");
        public final static Property Url = new Property(6, String.class, "url", false, "URL");
        public final static Property Play_count = new Property(7, int.class, "play_count", false, "PLAY_COUNT");
        public final static Property Channel = new Property(8, String.class, "channel", false, "CHANNEL");
        public final static Property Is_coll = new Property(9, int.class, "is_coll", false, "IS_COLL");
        public final static Property Ad_type = new Property(10, int.class, "ad_type", false, "AD_TYPE");
        public final static Property Save_type = new Property(11, int.class, "save_type", false, "SAVE_TYPE");
        public final static Property Save_time = new Property(12, long.class, "save_time", false, "SAVE_TIME");
    }


    public VideoEntityDao(DaoConfig config) {
        super(config);
    }

    public VideoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"ID\" TEXT ," + // 1: id
                "\"TYPE\" TEXT ," + // 2: type
                "\"TITLE\" TEXT ," + // 3: title
                "\"COVER\" TEXT ," + // 4: cover
                "\"LINK\" TEXT ," + // 5: link
                "\"URL\" TEXT ," + // 6: url
                "\"PLAY_COUNT\" INTEGER NOT NULL ," + // 7: play_count
                "\"CHANNEL\" TEXT ," + // 8: channel
                "\"IS_COLL\" INTEGER NOT NULL ," + // 9: is_coll
                "\"AD_TYPE\" INTEGER NOT NULL ," + // 10: ad_type
                "\"SAVE_TYPE\" INTEGER NOT NULL ," + // 11: save_type
                "\"SAVE_TIME\" INTEGER NOT NULL);"); // 12: save_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoEntity entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(5, cover);
        }

        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(6, link);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(7, url);
        }
        stmt.bindLong(8, entity.getPlay_count());

        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(9, channel);
        }
        stmt.bindLong(10, entity.getIs_coll());
        stmt.bindLong(11, entity.getAd_type());
        stmt.bindLong(12, entity.getSave_type());
        stmt.bindLong(13, entity.getSave_time());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoEntity entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(5, cover);
        }

        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(6, link);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(7, url);
        }
        stmt.bindLong(8, entity.getPlay_count());

        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(9, channel);
        }
        stmt.bindLong(10, entity.getIs_coll());
        stmt.bindLong(11, entity.getAd_type());
        stmt.bindLong(12, entity.getSave_type());
        stmt.bindLong(13, entity.getSave_time());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VideoEntity readEntity(Cursor cursor, int offset) {
        VideoEntity entity = new VideoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cover
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // link
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // url
            cursor.getInt(offset + 7), // play_count
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // channel
            cursor.getInt(offset + 9), // is_coll
            cursor.getInt(offset + 10), // ad_type
            cursor.getInt(offset + 11), // save_type
            cursor.getLong(offset + 12) // save_time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, VideoEntity entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCover(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLink(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPlay_count(cursor.getInt(offset + 7));
        entity.setChannel(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIs_coll(cursor.getInt(offset + 9));
        entity.setAd_type(cursor.getInt(offset + 10));
        entity.setSave_type(cursor.getInt(offset + 11));
        entity.setSave_time(cursor.getLong(offset + 12));
     }

    @Override
    protected final Long updateKeyAfterInsert(VideoEntity entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VideoEntity entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VideoEntity entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
