/*
 * Counts completed ad downloads per user under the preference name "today". While a per-user
 * download target is still above the previous count, each finished download also calls
 * drawMoneyAgain. The target key is only read in this class. getDownloadTaskTimes reads that same
 * key with a default of 3, while addDownloadCount uses 0.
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
 * 本地存储下载广告个数
 */

public class DownloadAdEntity {
    private static DownloadAdEntity mDownloadAdEntity;
    private static final String TAG = DownloadAdEntity.class.getSimpleName();


    /**
     * Lazily creates the single instance, rechecking for null inside the lock.
     */
    public static  DownloadAdEntity getInstance()
    {
        if (mDownloadAdEntity==null)
        {
            synchronized (DownloadAdEntity.class)
            {
                if (mDownloadAdEntity==null)
                {
                    mDownloadAdEntity=new DownloadAdEntity();
                }
            }
        }
        return mDownloadAdEntity;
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
     * 添加  完成下载个数
     */
    public void addDownloadCount()
    {

        // Without a login nothing is counted and no request is sent.
        if (!TaoApplication.getInstance().isLogin())
            return;
        int count=getDownloadCount();
        SharedPreferencesUtil.saveDataByName(TaoApplication.getInstance(),"today","SP_DOWNLOADAD_COUNT_"+getUserId(), count+1);

        //补充下载数量
        int addDownloadAdNum= (int) SharedPreferencesUtil.getDataByName(TaoApplication.getInstance(),"today","SP_TASK_DOWNLOADAD_TIMES_"+getUserId(), 0);
        // count is the value before this increment. With a target of 3, a request goes out when
        // the stored count was 0, 1 or 2, and stops once it was 3. A missing target reads as 0 and
        // sends nothing.
        if (addDownloadAdNum>0&&count<addDownloadAdNum)
        {
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("token", TaoApplication.getInstance( ).getToken());
             // The call runs on the io scheduler and reports on the main thread. The response is
             // ignored and errors are only logged, so the local count stays incremented either
             // way.
             ApiService.getInstance(TaoApplication.getInstance()).apiInterface.drawMoneyAgain(StringUtil.getMapToString(hashMap))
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
                        }
                    });
        }
    }

    /**
     * 获取完成下载个数
     */
    public int getDownloadCount()
    {
        // Unlike addDownloadCount, this reads without checking login.
        return (int) SharedPreferencesUtil.getDataByName(TaoApplication.getInstance(),"today","SP_DOWNLOADAD_COUNT_"+getUserId(), 0);
    }

    /*获取下载频次*/
    public int getDownloadTaskTimes(){
        return (int) SharedPreferencesUtil.getDataByName(TaoApplication.getInstance(),"today","SP_TASK_DOWNLOADAD_TIMES_"+getUserId(), 3);
    }
}
