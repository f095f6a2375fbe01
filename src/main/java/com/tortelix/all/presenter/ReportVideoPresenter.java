/*
 * Reports video playback events. Each event fills a tracking URL template and sends it through
 * ApiService.reportAction on an IO thread, and the response is only logged. One shared instance
 * keeps playTime across calls: exposure resets it to 0, start stores the current epoch millis, and
 * finish turns it into elapsed millis. The expected order is therefore exposure, start, finish,
 * with like measuring time since start. A finish or like after exposure but without a start
 * subtracts 0 and reports the whole epoch time.
 */
package com.tortelix.all.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.tortelix.all.GlobalManage;
import com.tortelix.all.api.ApiService;
import com.tortelix.all.entity.BaseEntity;
import com.tortelix.all.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ReportVideoPresenter {
    /**
     * Written into the __ACTION_TYPE__ token by the report methods below.
     */
    public static final int ACTION_TYPE_EXPOSURE = 1;
    public static final int ACTION_TYPE_START_PLAYING = 2;
    public static final int ACTION_TYPE_PLAY_FINISH = 4;
    public static final int ACTION_TYPE_LIKE = 3;
    private final String TAG = ReportVideoPresenter.class.getSimpleName();

    private static ReportVideoPresenter mReportPresenter;

    /**
     * Shared by every video reported through this instance. It holds start epoch millis between
     * start and finish, and the elapsed duration after finish.
     */
    private long playTime;

    public static ReportVideoPresenter getInstance() {
        if (mReportPresenter == null) {
            mReportPresenter = new ReportVideoPresenter();
        }
        return mReportPresenter;
    }

    public  void reportActionExposure(String actionUrl, int index) {
        playTime = 0;
        reprotAction(actionUrl, ACTION_TYPE_EXPOSURE, 0, index, 0, 0, 0, 0, 0, 0);
    }

    public  void reportActionStartPlaying(String actionUrl, int index) {
        playTime = System.currentTimeMillis();
        // The start timestamp is also sent as the __S_DURATION__ value.
        reprotAction(actionUrl, ACTION_TYPE_START_PLAYING, 0, index, 0, playTime, 0, 0, 0, 0);
    }

    public  void reportActionPlayFinish(String actionUrl, int index) {
        // Start at 1000000 ms and finish at 1045000 ms gives 45000, sent with isEnd 1. playTime
        // then holds a duration until the next start.
        playTime = System.currentTimeMillis() - playTime;
        reprotAction(actionUrl, ACTION_TYPE_PLAY_FINISH, playTime, index, 1, 0, 0, 0, 0, 0);
    }

    public  void reportActionLike(String actionUrl, int index) {
        // Leaves playTime unchanged; between start and finish this is the millis played so far.
        long likePlayTime = System.currentTimeMillis() - playTime;
        reprotAction(actionUrl, ACTION_TYPE_LIKE, likePlayTime, index, 0, 0, 0, 0, 0, 0);
    }

    /**
     * The playTime parameter shadows the field, so this method reports exactly the values it is
     * given.
     */
    public void reprotAction(String commonActionUrl, int actionType, long playTime, int position, int isEnd,
                                    long sDuration, long bDuration, int bTimes, int pTimes, long stayDuration) {
        if (StringUtils.isEmpty((CharSequence) commonActionUrl)) {
            return;
        }
        // __PAGE__ is always 1, __P_MODE__ always 2, and __TS__ is the send time in epoch millis.
        // Every call from this class passes 0 for bDuration, bTimes, pTimes and stayDuration.
        String actionUrl = commonActionUrl.replace("__ACTION_TYPE__", String.valueOf(actionType))
                .replace("__PLAY_TIME__", String.valueOf(playTime))
                .replace("__POSITION__", String.valueOf(position))
                .replace("__IS_END__", String.valueOf(isEnd))
                .replace("__TS__", String.valueOf(System.currentTimeMillis()))
                .replace("__PAGE__", "1")
                .replace("__S_DURATION__", String.valueOf(sDuration))
                .replace("__B_DURATION__", String.valueOf(bDuration))
                .replace("__B_TIMES__", String.valueOf(bTimes))
                .replace("__P_MODE__", "2")
                .replace("__P_TIMES__", String.valueOf(pTimes))
                .replace("__STAY_D__", String.valueOf(stayDuration));

        LogUtils.i(TAG, "reportAction->actionUrl:" + actionUrl);
        ApiService.getInstance(GlobalManage.getInstance().getAppContext())
                .apiInterface
                .reportAction(actionUrl)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        LogUtils.i(TAG, "reportAction->result:" + entity.result + entity.errorMsg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i(TAG, "reportAction->" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
