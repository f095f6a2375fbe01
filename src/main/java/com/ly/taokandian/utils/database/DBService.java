/*
 * Wraps one greenDAO database for local app data (tab configuration, Vajra entries, a switch-info
 * record, video channels, the user, banners and saved videos) and sends like, unlike,
 * clear-collection and view-count actions to remote endpoints. getInstance opens the database
 * through GreenDaoHelper, builds one shared DaoSession and caches a DAO per table; every later
 * method works on those cached DAOs. Saved videos share one table and are told apart by save_type
 * (1 liked, 2 history) and type (1 small, 2 short), and their lists are read newest first. The
 * remote methods read login state from TaoApplication and send two requests per action. Only the
 * second request's outcome reaches CollectionCallBack, on the Android main thread.
 */
package com.ly.taokandian.utils.database;

import android.content.Context;
import android.text.TextUtils;

import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.greendao.BannerEntityDao;
import com.ly.taokandian.greendao.CategoryEntityDao;
import com.ly.taokandian.greendao.DaoMaster;
import com.ly.taokandian.greendao.DaoSession;
import com.ly.taokandian.greendao.SwitchInfoEntityDao;
import com.ly.taokandian.greendao.TabConfigureDao;
import com.ly.taokandian.greendao.UserEntityDao;
import com.ly.taokandian.greendao.VajraEntityDao;
import com.ly.taokandian.greendao.VideoEntityDao;
import com.ly.taokandian.model.BannerEntity;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.CategoryEntity;
import com.ly.taokandian.model.SwitchInfoEntity;
import com.ly.taokandian.model.VideoEntity;
import com.ly.taokandian.model.init.TabConfigure;
import com.ly.taokandian.model.taskcenter.VajraEntity;
import com.ly.taokandian.model.user.UserEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DBService {

    private static DaoMaster daoMaster;//灵魂，创建数据库，表
    private static DaoSession daoSession;//用db读写表
    private static DBService instance;
    /**
     * Holds the same object as the static daoSession. getInstance takes every DAO field below from
     * it once and keeps them for the life of the singleton.
     */
    private DaoSession session;
    private CategoryEntityDao categoryEntityDao;
    private UserEntityDao userEntityDao;
    private VideoEntityDao videoEntityDao;
    private SwitchInfoEntityDao switchInfoEntityDao;
    private BannerEntityDao bannerEntityDao;
    private VajraEntityDao vajraEntityDao;
    private TabConfigureDao tabConfigureDao;

    /**
     * Opens taokandian.db through GreenDaoHelper on the first call only, so the context of that
     * first call decides the database and later contexts are ignored. The master is bound to a
     * writable database, so every session made from it can both read and write.
     */
    private static DaoMaster getDaoMaster(Context context) {
        if (daoMaster == null) {
            GreenDaoHelper helper = new GreenDaoHelper(context, "taokandian.db", null);  //taokandian.db是数据库的名字
            daoMaster = new DaoMaster(helper.getWritableDb());
        }
        return daoMaster;
    }

    /**
     * Creates the session from the master only once; every later call returns that same session.
     */
    private static DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            daoSession = getDaoMaster(context).newSession();
        }
        return daoSession;
    }

    /**
     * Builds the single instance lazily and fetches every DAO from the shared session; later calls
     * return it unchanged whatever context is passed. Every other method depends on the DAO fields
     * set here, so this must run first.
     */
    public static DBService getInstance(Context context) {
        if (instance == null) {
            instance = new DBService();
            instance.session = getDaoSession(context);
            instance.categoryEntityDao = instance.session.getCategoryEntityDao();
            instance.userEntityDao = instance.session.getUserEntityDao();
            instance.videoEntityDao = instance.session.getVideoEntityDao();
            instance.switchInfoEntityDao = instance.session.getSwitchInfoEntityDao();
            instance.bannerEntityDao = instance.session.getBannerEntityDao();
            instance.vajraEntityDao = instance.session.getVajraEntityDao();
            instance.tabConfigureDao = instance.session.getTabConfigureDao();
        }
        return instance;
    }


    /**
     * TAB 配置 *************************************************************************************************
     */
    public void insertTabConfigure(List<TabConfigure> tabConfigures) {
        // A null list is ignored and leaves the stored configuration in place. An empty list
        // passes this check and ends with an empty table.
        if (tabConfigures == null) {
            return;
        }
        // Replaces the whole table instead of merging, so entries missing from the new list
        // disappear. Only the insert batch runs inside one transaction.
        tabConfigureDao.deleteAll();
        tabConfigureDao.insertInTx(tabConfigures);
    }

    public List<TabConfigure> getTabConfigureList() {
        // Returns every stored row unfiltered, in the database's default order.
        return tabConfigureDao.queryBuilder().list();
    }

    /**
     * 金刚区 *************************************************************************************************
     */
    public void insertVajraList(List<VajraEntity> entities) {
        // Same replace-all rule as insertTabConfigure: null keeps the old Vajra rows, and anything
        // else, including an empty list, replaces them.
        if (entities == null) {
            return;
        }
        vajraEntityDao.deleteAll();
        vajraEntityDao.insertInTx(entities);
    }

    public List<VajraEntity> getVajraList() {
        return vajraEntityDao.queryBuilder().list();
    }

    /**
     * 开关配置 *************************************************************************************************
     */
    public void insertSwitchInfo(SwitchInfoEntity switchInfoEntity) {
        // Clears any existing rows first, so getSwitchInfo, which reads only the first row,
        // returns the entry inserted here.
        if (getSwitchInfo() != null) {
            clearSwitchInfo();
        }
        switchInfoEntityDao.insert(switchInfoEntity);
    }

    public SwitchInfoEntity getSwitchInfo() {
        // Loads all rows and returns the first one, or null when the table is empty.
        List<SwitchInfoEntity> switchInfoEntities = switchInfoEntityDao.queryBuilder().list();
        if (switchInfoEntities != null && switchInfoEntities.size() > 0) {
            return switchInfoEntities.get(0);
        }
        return null;
    }

    private void clearSwitchInfo() {
        switchInfoEntityDao.deleteAll();
    }

    /**
     * 视频频道 *************************************************************************************************
     */
    public void insertVideoChannel(CategoryEntity channel) {
        // Plain insert with no replace step, unlike saveUser, which uses insertOrReplace.
        categoryEntityDao.insert(channel);
    }

    public void insertVideoChannelList(List<CategoryEntity> channelList) {
        // Inserts one row at a time in list order, each as its own statement rather than one
        // transaction. A null list throws at size().
        for (int i = 0; i < channelList.size(); i++) {
            insertVideoChannel(channelList.get(i));
        }
    }

    /**
     * Removes every channel row, so a full reload is this call followed by insertVideoChannelList.
     */
    public void clearVideoChannel() {
        categoryEntityDao.deleteAll();
    }

    /**
     * Writes each channel's list index into position, gives every channel the same isChoose value,
     * then updates its row by key; nothing is inserted. Example: [A, B, C] with type 1 stores
     * positions 0, 1, 2, so getVideoChannelList(1) returns A, B, C in that order.
     */
    public void updateVideoChannel(List<CategoryEntity> channels, int type) {
        for (int i = 0; i < channels.size(); i++) {
            CategoryEntity channel = channels.get(i);
            channel.setPosition(i);
            channel.setIsChoose(type);
            categoryEntityDao.update(channel);
        }
    }

    public List<CategoryEntity> listAllVideoChannel() {
        return categoryEntityDao.queryBuilder().list();
    }

    /**
     * Filters on isChoose and sorts by position ascending, matching the positions assigned in
     * updateVideoChannel.
     */
    public List<CategoryEntity> getVideoChannelList(int type) {
        return categoryEntityDao.queryBuilder()
                .where(CategoryEntityDao.Properties.IsChoose.eq(type))
                .orderAsc(CategoryEntityDao.Properties.Position)
                .list();
    }

    /**
     * 用户 *************************************************************************************************
     */
    public void saveUser(UserEntity user) {
        // insertOrReplace overwrites a stored user with the same key instead of adding a second
        // row.
        userEntityDao.insertOrReplace(user);
    }

    /**
     * Removes every stored user, so loadUserByToken returns null afterwards for any token.
     */
    public void clearUser() {
        userEntityDao.deleteAll();
    }

    /**
     * Returns null for a null token, for no match, and when the query fails. unique() throws when
     * more than one row has the token, and the catch turns that into null.
     */
    public UserEntity loadUserByToken(String token) {
        if (token == null) {
            return null;
        }
        try {
            UserEntity user = userEntityDao.queryBuilder()
                    .where(UserEntityDao.Properties.Token.eq(token))
                    .build()
                    .unique();
            return user;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Updates by key, so the user must already be stored, for example by saveUser.
     */
    public void updateUser(UserEntity user) {
        userEntityDao.update(user);
    }

    /**
     * 轮播图 *************************************************************************************************
     */
    public void saveMyBanner(List<BannerEntity> bannerList) {
        // Only appends and leaves existing banners in place, so a full refresh needs clearMyBanner
        // before this.
        for (int i = 0; i < bannerList.size(); i++) {
            BannerEntity bannerEntity = bannerList.get(i);
            bannerEntityDao.insert(bannerEntity);
        }
    }

    public void clearMyBanner() {
        bannerEntityDao.deleteAll();
    }

    public List<BannerEntity> getBannerList() {
        // The type filter is fixed to "1" here. getFocusList applies the same filter with the type
        // passed in.
        return bannerEntityDao.queryBuilder().where(BannerEntityDao.Properties.Type.eq("1")).list();
    }

    public List<BannerEntity> getFocusList(int type) {
        return bannerEntityDao.queryBuilder().where(BannerEntityDao.Properties.Type.eq(type)).list();
    }

    /**
     * 收藏 喜欢的视频 *************************************************************************************************
     */
    //save_type 1 喜欢 2 历史
    @Deprecated
    public boolean saveVideoCollection(VideoEntity video) {
        // Acts as a local toggle on liked rows (save_type 1). If this video id is already liked,
        // the first matching row is deleted and false is returned. Otherwise the passed object
        // itself is marked liked, timestamped and stored, and true is returned.
        List<VideoEntity> temp = videoEntityDao.queryBuilder().where(VideoEntityDao.Properties.Id.eq(video.id),
                VideoEntityDao.Properties.Save_type.eq(1)).list();
        if (temp != null && temp.size() > 0) {
            videoEntityDao.delete(temp.get(0));
            return false;
        }
        video.setSave_type(1);
        video.setSave_time(System.currentTimeMillis());
        // Clearing the local key makes save insert a new row instead of updating whatever row the
        // object was loaded from.
        video.set_id(null);
        videoEntityDao.save(video);
        return true;
    }

    //type 1 小视频 2 短视频
    public void saveVideoCollection(VideoEntity video, CollectionCallBack callback) {
        // The like is made only on the server, and the local video table is not touched. Without a
        // logged-in user the callback gets a failure with a please-log-in message at once, and no
        // request is sent.
        TaoApplication app = TaoApplication.getInstance();
        UserEntity user = app.getUser_2();

        if (app.isLogin() && user != null) {
            //云端去操作
            Map<String, String> params = new HashMap<>();
            params.put("member_id", user.id);
            params.put("vid", video.id);
            params.put("type", video.type);
            params.put("appid", "1");
            // This first request's outcome is dropped: its subscriber does nothing, so a failure
            // here is never reported.
            ApiService.getInstance(app).apiInterface.addVideoCollection(params)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(BaseEntity baseEntity) {

                }
            });
            Map<String, String> params_2 = new HashMap<>();
            params_2.put("token", app.getToken());
            params_2.put("vid", video.id);
            params_2.put("type", video.type);
            // Only this second request drives the callback, on the main thread. Code 0 means
            // success; any other code, a null body or an error reports failure with a generic busy
            // message.
            ApiService.getInstance(app).apiInterface.addVideoCollection_TKD(params_2)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    if (callback != null) {
                        callback.onCallBack(false, "系统繁忙，请稍后再试");
                    }
                }

                @Override
                public void onNext(BaseEntity baseEntity) {
                    if (baseEntity != null && baseEntity.code == 0) {
                        if (callback != null) {
                            callback.onCallBack(true, "已加入喜欢列表");
                        }
                    } else {
                        if (callback != null) {
                            callback.onCallBack(false, "系统繁忙，请稍后再试");
                        }
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onCallBack(false, "请先登录");
            }
        }

    }

    /**
     * Removes a like, following saveVideoCollection: the same login check, the same two requests,
     * and only the second request's result reaches the callback.
     */
    public void delVideoCollection(VideoEntity video, CollectionCallBack callback) {
        TaoApplication app = TaoApplication.getInstance();
        UserEntity user = app.getUser_2();

        if (app.isLogin() && user != null) {
            //云端去操作
            Map<String, String> params = new HashMap<>();
            params.put("member_id", user.id);
            params.put("vid", video.id);
            params.put("type", video.type);
            params.put("appid", "1");
            ApiService.getInstance(app).apiInterface.delVideoCollection(params)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(BaseEntity baseEntity) {

                }
            });
            Map<String, String> params_2 = new HashMap<>();
            params_2.put("token", app.getToken());
            params_2.put("vid", video.id);
            params_2.put("type", video.type);
            ApiService.getInstance(app).apiInterface.delVideoCollection_TKD(params_2)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    if (callback != null) {
                        callback.onCallBack(false, "系统繁忙，请稍后再试");
                    }
                }

                @Override
                public void onNext(BaseEntity baseEntity) {
                    if (baseEntity == null || baseEntity.code != 0) {
                        if (callback != null) {
                            callback.onCallBack(false, "系统繁忙，请稍后再试");
                        }
                    } else {
                        if (callback != null) {
                            callback.onCallBack(true, "取消喜欢成功");
                        }
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onCallBack(false, "请先登录");
            }
        }
    }

    /**
     * Server-side counterpart of clearVideo(String). It clears the user's collection of the given
     * type remotely with the same two-request pattern and leaves local rows alone.
     */
    public void clearVideo(String type, CollectionCallBack callback) {
        TaoApplication app = TaoApplication.getInstance();
        UserEntity user = app.getUser_2();

        if (app.isLogin() && user != null) {
            //云端去操作
            Map<String, String> params = new HashMap<>();
            params.put("member_id", user.id);
            params.put("type", type);
            params.put("appid", "1");
            ApiService.getInstance(app).apiInterface.clearVideoCollection(params)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(BaseEntity baseEntity) {

                }
            });
            Map<String, String> params_2 = new HashMap<>();
            params_2.put("token", app.getToken());
            params_2.put("type", type);
            ApiService.getInstance(app).apiInterface.clearVideoCollection_TKD(params_2)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    if (callback != null) {
                        callback.onCallBack(false, "系统繁忙，请稍后再试");
                    }
                }

                @Override
                public void onNext(BaseEntity baseEntity) {
                    if (baseEntity == null || baseEntity.code != 0) {
                        if (callback != null) {
                            callback.onCallBack(false, "系统繁忙，请稍后再试");
                        }
                    } else {
                        if (callback != null) {
                            callback.onCallBack(true, "清除收藏成功");
                        }
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onCallBack(false, "请先登录");
            }
        }
    }

    /**
     * 上报视频状态，未登录时以 id "0" 和空 token 上报
     */
    public void videoCount(String status, String vid, CollectionCallBack callback) {
        TaoApplication app = TaoApplication.getInstance();
        UserEntity user = app.getUser_2();

        // The placeholder is a fresh UserEntity built only to fill the request parameters, and
        // nothing is saved.
        if (!app.isLogin() || user == null) {
            user = new UserEntity();
            user.id = "0";
            user.token = "";
        }
        Map<String, String> params = new HashMap<>();
        params.put("member_id", user.id);
        params.put("vid", vid);
        params.put("status", status);
        // Unlike the collection methods, this runs whether or not anyone is logged in. The first
        // request's result is again ignored.
        ApiService.getInstance(app).apiInterface.setVideoCount(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseEntity baseEntity) {

            }
        });
        Map<String, String> params_2 = new HashMap<>();
        params_2.put("token", user.token);
        params_2.put("vid", vid);
        params_2.put("status", status);
        ApiService.getInstance(app).apiInterface.setVideoCount_TKD(params_2)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity>() {
            @Override
            public void onCompleted() {

            }

            // Failures pass the exception's message, a non-zero or null response passes an empty
            // message, and success passes the server's own message.
            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onCallBack(false, e.getMessage());
                }
            }

            @Override
            public void onNext(BaseEntity baseEntity) {
                if (baseEntity == null || baseEntity.code != 0) {
                    if (callback != null) {
                        callback.onCallBack(false, "");
                    }
                } else {
                    if (callback != null) {
                        callback.onCallBack(true, baseEntity.message);
                    }
                }
            }
        });
    }

    /**
     * Receives the outcome of the remote methods. It is called straight away when no user is
     * logged in. Otherwise it is called from the second request, whose results are observed on
     * AndroidSchedulers.mainThread(), so views can be touched in it.
     */
    public interface CollectionCallBack {
        public void onCallBack(boolean success, String message);
    }

    //存播放记录，save_type 2
    public void saveVideoHistory(VideoEntity video) {
        // Videos without an id are skipped, because history rows are matched by id.
        if (video == null || TextUtils.isEmpty(video.id)) {
            return;
        }
        List<VideoEntity> temp = videoEntityDao.queryBuilder().where(VideoEntityDao.Properties.Id.eq(video.id),
                VideoEntityDao.Properties.Save_type.eq(2)).list();
        // An existing history row only gets a new save time, which moves it to the top of the
        // newest-first lists. The other fields of the passed video are not written.
        if (temp != null && temp.size() > 0) {
            VideoEntity videoEntity = temp.get(0);
            videoEntity.setSave_time(System.currentTimeMillis());
            videoEntityDao.update(videoEntity);
            return;
        }
        video.setSave_type(2);
        video.setSave_time(System.currentTimeMillis());
        // The key is cleared so the history entry goes in as a new row, separate from any liked
        // row of the same video.
        video.set_id(null);
        videoEntityDao.save(video);
    }

    public List<VideoEntity> getShortVideoCollection() {
        return getVideoList(2, 1);
    }

    public List<VideoEntity> getSmallVideoCollection() {
        return getVideoList(1, 1);
    }

    public List<VideoEntity> getShortVideoHistory() {
        return getVideoList(2, 2);
    }

    public List<VideoEntity> getSmallVideoHistory() {
        return getVideoList(1, 2);
    }

    /**
     * videoType picks small (1) or short (2) videos and type picks liked (1) or history (2). Rows
     * come back with the newest save_time first.
     */
    private List<VideoEntity> getVideoList(int videoType, int type) {
        List<VideoEntity> list = videoEntityDao.queryBuilder().where(VideoEntityDao.Properties.Type.eq(videoType),
                VideoEntityDao.Properties.Save_type.eq(type)).orderDesc(VideoEntityDao.Properties.Save_time).list();
        return list;
    }

    /**
     * Returns the first liked row with this video's id, or null, which makes it an is-liked check.
     */
    public VideoEntity getVideoCollection(VideoEntity video) {
        List<VideoEntity> temp = videoEntityDao.queryBuilder().where(VideoEntityDao.Properties.Id.eq(video.id),
                VideoEntityDao.Properties.Save_type.eq(1)).list();
        if (temp != null && temp.size() > 0) {
            return temp.get(0);
        }
        return null;
    }

    public void clearVideo(String type) {
        // Deletes only history rows (save_type 2) of the given video type, one delete per row;
        // liked rows stay.
        List<VideoEntity> temp = videoEntityDao.queryBuilder().where(VideoEntityDao.Properties.Save_type.eq(2),
                VideoEntityDao.Properties.Type.eq(type)).list();
        if (temp != null && temp.size() > 0) {
            for (int i = 0; i < temp.size(); i++) {
                videoEntityDao.delete(temp.get(i));
            }
        }
    }

    public void deleteVideo(VideoEntity video) {
        // Deletes by the entity's key, so the object should be one loaded from this table, such as
        // a row from the list methods.
        videoEntityDao.delete(video);
    }

}
