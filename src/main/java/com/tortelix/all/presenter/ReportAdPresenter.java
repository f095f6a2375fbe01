/*
 * Sends fire-and-forget ad tracking requests. Each method fills placeholder tokens in a URL
 * template, logs the final URL and calls ApiService.reportAction on an IO thread. The outcome is
 * only logged and nothing is returned to the caller. With no observeOn, callbacks also run on the
 * IO scheduler. A null or empty template returns before any request is made.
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

public class ReportAdPresenter {
    /**
     * Values written into the __ACTION__ token by reprotDown.
     */
    public static final int ACTION_TYPE_DOWN_START = 30;
    public static final int ACTION_TYPE_DOWN_COMPLATE = 31;
    public static final int ACTION_TYPE_INSTALL_COMPLATE = 32;
    private final String TAG = ReportAdPresenter.class.getSimpleName();

    private static ReportAdPresenter mReportPresenter;

    private long playTime;

    /**
     * The first call creates the instance; later calls return the same one.
     */
    public static ReportAdPresenter getInstance() {
        if (mReportPresenter == null) {
            mReportPresenter = new ReportAdPresenter();
        }
        return mReportPresenter;
    }


    //点击上报
    public void reprotClick(String commonUrl, int adMode, int skipMode, float downX, float downY, float upX, float upY) {
        // A null or empty template returns with no request.
        if (StringUtils.isEmpty((CharSequence) commonUrl)) {
            return;
        }
        // The template's __WIDTH__ and __HEIGHT__ tokens receive adMode and skipMode. Floats print
        // through String.valueOf, so 12.5f gives 12.5 and 100f gives 100.0. replace hits every
        // occurrence, and tokens absent from the template are simply skipped.
        String url = commonUrl.replace("__WIDTH__", String.valueOf(adMode))
                .replace("__HEIGHT__", String.valueOf(skipMode))
                .replace("__DOWN_X__", String.valueOf(downX))
                .replace("__DOWN_Y__", String.valueOf(downY))
                .replace("__UP_X__", String.valueOf(upX))
                .replace("__UP_Y__", String.valueOf(upY));

        LogUtils.i(TAG, "reportAction->actionUrl:" + url);

        // No observeOn, so the observer below runs on the IO thread.
        ApiService.getInstance(GlobalManage.getInstance().getAppContext())
                .apiInterface
                .reportAction(url)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        // The response is only logged, never passed back to the caller.
                        LogUtils.i(TAG, "reportAction->result:" + entity.result + entity.errorMsg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged at info level and go no further.
                        LogUtils.i(TAG, "reportAction->" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    //下载状态上报
    public void  reprotDown(String commonUrl,int acitonType){
        if (StringUtils.isEmpty((CharSequence) commonUrl)) {
            return;
        }
        // Every __ACTION__ becomes the numeric code: ACTION_TYPE_DOWN_COMPLATE yields 31.
        String  url = commonUrl.replace("__ACTION__",String.valueOf(acitonType));
        LogUtils.i(TAG, "reportAction->actionUrl:" + url);
        ApiService.getInstance(GlobalManage.getInstance().getAppContext())
                .apiInterface
                .reportAction(url)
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

      //展示上报
    public void reprotShow(String url){
        // Unlike the other two methods, the URL is sent as given, with no token substitution.
        if (StringUtils.isEmpty((CharSequence) url)) {
            return;
        }
        LogUtils.i(TAG, "reportAction->actionUrl:" + url);
        ApiService.getInstance(GlobalManage.getInstance().getAppContext())
                .apiInterface
                .reportAction(url)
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
