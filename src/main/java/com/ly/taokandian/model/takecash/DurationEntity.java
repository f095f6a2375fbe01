/*
 * Measures news reading and video watching time and keeps per-user totals under the preference
 * name "today". Callers bracket each span with startNews/endNews or startVideo/endVideo. The start
 * time sits in a static field, where 0 means no span is open, and the end call adds the elapsed
 * milliseconds through addNewsDuration or addVideoDuration. Each addition turns the total into
 * whole minutes; once that reaches a stored target above 0, it calls watchTheNews or watchVideos.
 * A reply code of 0 or 4002 clears the target, so later additions stop calling.
 */
package com.ly.taokandian.model.takecash;

import com.ly.taokandian.api.ApiService;
import com.ly.taokandian.app.TaoApplication;
import com.ly.taokandian.model.BaseEntity;
import com.ly.taokandian.model.user.UserEntity;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.SharedPreferencesUtil;
import com.ly.taokandian.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 记录新闻阅读与视频观看时长
 */

public class DurationEntity {
    private static DurationEntity mDurationEntity;
    private static final String TAG =DurationEntity.class.getSimpleName();
    //浏览时长
    private static long newsDuration;
    //观看视频时长
    private static long videoDuration;
    // 阅读时长
    private static final String SP_NEWSDURATION = "NEWSDURATION";
    // 视频时长
    private static final String SP_VIDEODURATION = "VIDEODURATION";
    /**
     * Lazily creates the single instance, rechecking for null inside the lock; the span start
     * times are static and live outside it.
     */
    public static  DurationEntity getInstance()
    {
        if (mDurationEntity==null)
        {
            synchronized (DurationEntity.class)
            {
                if (mDurationEntity==null)
                {
                    mDurationEntity=new DurationEntity();
                }
            }
        }
        return mDurationEntity;
    }
    /**
     * The start time sits in a static field. A second start before endNews first closes the open
     * span, so its time is kept.
     */
    public void startNews() {
        endNews();
        newsDuration = System.currentTimeMillis();
    }

    /**
     * Does nothing when no span is open. Otherwise it passes on the elapsed time and resets the
     * start to 0, even when addNewsDuration drops the time because no user is logged in.
     */
    public void endNews() {
        if (newsDuration != 0) {
            addNewsDuration(System.currentTimeMillis() - newsDuration);
            newsDuration = 0;
        }

    }

    private String getUserId() {
        UserEntity user= TaoApplication.getInstance().getUser_2();
        if (user!=null)
        {
            return user.getId();
        }
        return "";
    }

    /**
     * 添加 时长
     *
     * @param data 时长
     */
    public void addNewsDuration(long data) {

        if (!TaoApplication.getInstance().isLogin())
            return;
        // This local shadows the static start-time field and holds the stored total instead. For
        // example, 90000 ms stored plus 60000 ms of data saves 150000.
        long newsDuration = getNewsDuration();
        SharedPreferencesUtil.saveDataByName(TaoApplication.getInstance(),"today", SP_NEWSDURATION + "_" + getUserId(), data + newsDuration);

        // The target is in minutes and is compared with the total after this addition; a missing
        // target reads as 0 and sends nothing.
        int readTimes = (int) SharedPreferencesUtil.getDataByName(TaoApplication.getInstance(), "today", "SP_TASK_NEWS_TARGET_TIMES_" + getUserId(), 0);
        int newsDurationMin = getNewsDurationMin();
        // Until a reply clears the target, every addition that still meets it sends another
        // request.
        if (readTimes > 0 && newsDurationMin >= readTimes) {
            Map<String, String> map = new HashMap<>();
            map.put("token", TaoApplication.getInstance().getToken());
            ApiService.getInstance(TaoApplication.getInstance()).apiInterface.watchTheNews(StringUtil.getMapToString(map))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BaseEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.e(TAG,e);
                        }

                        @Override
                        public void onNext(BaseEntity baseEntity) {
                            // Only codes 0 and 4002 clear the target, so any other code leaves it
                            // and the next addition tries again. The key uses the user id current
                            // when the reply arrives, on the main thread.
                            if (baseEntity.code == 0 || baseEntity.code == 4002) {
                                SharedPreferencesUtil.saveDataByName(TaoApplication.getInstance(), "today", "SP_TASK_NEWS_TARGET_TIMES_" + getUserId(), 0);

                            }
                        }
                    });
        }

    }


    /**
     * 阅读时长
     */
    public long getNewsDuration() {

        if (!TaoApplication.getInstance().isLogin())
            return 0;
        // Read with a long default to match the long values written by addNewsDuration.
        return (long) SharedPreferencesUtil.getDataByName(TaoApplication.getInstance(), "today", SP_NEWSDURATION + "_" + getUserId(), 0L);

    }

    /**
     * 阅读时长－分钟
     */
    public int getNewsDurationMin() {
        // Integer division drops partial minutes: 150000 ms becomes 2.
        return (int) (getNewsDuration() / 60 / 1000);
    }




    /**
     * 记录当前时间
     */
    public void startVideo() {
        // Same rules as startNews: a second start first closes the open span.
        endVideo();
        videoDuration = System.currentTimeMillis();
    }


    /**
     * 计算时间
     */
    public void endVideo() {
        // Same pattern as endNews: 0 means no open span, and the start is reset after the time is
        // passed on.
        if (videoDuration != 0) {
            addVideoDuration(System.currentTimeMillis() - videoDuration);
            videoDuration = 0;
        }
    }

    /**
     * 添加 视频时长
     *
     * @param data 时长
     */
    public void addVideoDuration(long data)
    {
        if (!TaoApplication.getInstance().isLogin())
            return;
        // Shadows the static start time with the stored video total; the new total is this plus
        // data.
        long videoDuration=getVideoDuration();
        SharedPreferencesUtil.saveDataByName(TaoApplication.getInstance(),"today",SP_VIDEODURATION+"_"+getUserId(), data+videoDuration);

        int videoDurationTimes= (int) SharedPreferencesUtil.getDataByName(TaoApplication.getInstance(),"today","SP_TASK_VIDEO_TARGET_TIMES_"+getUserId(), 0);
        int videoDurationMin=getVideoDurationMin();
        // Same rule as news: a missing or 0 target sends nothing. Otherwise the request repeats on
        // each addition until a reply of 0 or 4002 clears the target.
        if (videoDurationTimes>0&&videoDurationMin>=videoDurationTimes)
        {
            Map<String,String> map=new HashMap<>();
            map.put("token", TaoApplication.getInstance().getToken());
            ApiService.getInstance(TaoApplication.getInstance()).apiInterface.watchVideos(StringUtil.getMapToString(map))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BaseEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.e(TAG,e);
                        }

                        @Override
                        public void onNext(BaseEntity baseEntity) {
                            if (baseEntity.code==0||baseEntity.code==4002)
                            {
                                SharedPreferencesUtil.saveDataByName(TaoApplication.getInstance(),"today","SP_TASK_VIDEO_TARGET_TIMES_"+getUserId(), 0);

                            }
                        }
                    });
        }
    }
    /**
     * 获取 视频时长
     *
     * @return 当天 视频时长
     */
    public long getVideoDuration()
    {
        if (!TaoApplication.getInstance().isLogin())
            return 0;
        return (long) SharedPreferencesUtil.getDataByName(TaoApplication.getInstance(),"today", SP_VIDEODURATION+"_"+getUserId(), 0L);

    }

    /**
     * 视频时间－－秒
     */
    public int getVideoDurationSec() {
        // Truncates to whole seconds: 150500 ms gives 150.
        return (int) (getVideoDuration() / 1000);
    }

    /**
     * 获取当前视频播放时间 min
     */
    public int getVideoDurationMin()
    {
        // Same truncation as getNewsDurationMin: 150000 ms gives 2.
        return (int) (getVideoDuration() / 60 / 1000);
    }


}
